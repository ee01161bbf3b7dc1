/*
 * Displays UserData rows with five text columns and three action views. Taps on the action views
 * go to an OnQuranMarkClickListener as edit, info or delete, and a tap elsewhere on the row goes
 * to itemClickListener. Every callback receives the position and item captured when the row was
 * bound, not looked up at tap time. updateList copies the new entries into the adapter's own list
 * and rebinds all rows.
 */
package com.renvotec.roquiaoverall.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListQuranMarkBinding
import com.renvotec.roquiaoverall.room.UserData

class AdapterQuranMark(
    private var items: ArrayList<UserData>,
    private val listener: OnQuranMarkClickListener,
    private val itemClickListener: (position: Int, item: UserData) -> Unit
) : RecyclerView.Adapter<AdapterQuranMark.QuranMarkViewHolder>() {
    /**
     * Implemented by the screen that owns the list; each method receives the bound position and
     * the item of the row.
     */
    interface OnQuranMarkClickListener {
        fun onEditClick(position: Int, item: UserData)
        fun onInfoClick(position: Int, item: UserData)
        fun onDeleteClick(position: Int, item: UserData)
    }

    inner class QuranMarkViewHolder(private val binding: ListQuranMarkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * All four listeners are replaced on every bind, so a recycled holder reports the item it
         * currently shows.
         */
        fun bind(item: UserData, position: Int) {
            // Set text
            binding.textView91.text = item.col1
            binding.textView108.text = item.col2
            binding.textView106.text = item.col3
            binding.textView104.text = item.col4
            binding.textView110.text = item.col5

            // Click listeners
            binding.textView103.setOnClickListener {
                listener.onEditClick(position, item)
            }

            binding.textView102.setOnClickListener {
                listener.onInfoClick(position, item)
            }

            binding.textView402.setOnClickListener {
                listener.onDeleteClick(position, item)
            }

            // Item click listener
            binding.root.setOnClickListener {
                itemClickListener(position, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranMarkViewHolder {
        val binding = ListQuranMarkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuranMarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuranMarkViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Fills the list given to the constructor in place, so any caller holding that list sees the
     * change too; passing that same list here empties it, because clear runs before addAll.
     */
    fun updateList(newList: ArrayList<UserData>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
