/*
 * Shows Quran search results with the verse text, sura, verse number and page, and reports the
 * tapped item through the optional onItemClickListener. The click handler is installed once per
 * holder in init and reads adapterPosition at tap time, so it follows the row's current position.
 * While no listener is set, taps do nothing.
 */
package com.renvotec.roquiaoverall.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListQuranSearchBinding
import com.renvotec.roquiaoverall.room.Quran

class AdapterQuranSearch(
    private var items: List<Quran>
) : RecyclerView.Adapter<AdapterQuranSearch.ViewHolder>() {

    /**
     * Can be assigned or replaced at any time, because each tap reads the current value.
     */
    var onItemClickListener: ((Quran) -> Unit)? = null

    inner class ViewHolder(val binding: ListQuranSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(items[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListQuranSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The numbers are turned into strings, because TextView.setText with an Int would treat it
        // as a string resource id.
        val item = items[position]
        holder.binding.apply {
            textView94.text = item.aya
            textView95.text = item.sura
            textView98.text = item.ayaNum.toString()
            textView100.text = item.pageAya.toString()
        }
    }

    override fun getItemCount(): Int = items.size
}
