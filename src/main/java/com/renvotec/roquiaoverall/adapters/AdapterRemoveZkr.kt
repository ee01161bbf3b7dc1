/*
 * Shows a list of Azkar rows and passes the tapped Azkar to the caller's onItemClick. Each row
 * shows its zekr text and a background drawable picked by the saved style preference. The style is
 * read from the "mydata" preferences on the first onCreateViewHolder and reused for every later
 * bind. updateData swaps the list and redraws every row.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListRemoveZkrBinding
import com.renvotec.roquiaoverall.room.Azkar

class AdapterRemoveZkr(private var items: List<Azkar>?,
                                               private val onItemClick: (Azkar) -> Unit
) : RecyclerView.Adapter<AdapterRemoveZkr.RemoveZkrViewHolder>() {

    /**
     * Assigned only in onCreateViewHolder, which RecyclerView always runs before the
     * onBindViewHolder that reads it.
     */
    private lateinit var style:String
    private var prefs: SharedPreferences? = null

    inner class RemoveZkrViewHolder(val binding: ListRemoveZkrBinding,val context:Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Between a data change and the next layout the row has no position yet.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(items!![adapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoveZkrViewHolder {
        val binding =
            ListRemoveZkrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The null prefs field acts as the marker for a style not yet read, so the preference
        // lookup happens once per adapter.
        if (prefs==null){
            prefs = parent.context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
            style=prefs?.getString("style", "a").toString()
        }
        return RemoveZkrViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: RemoveZkrViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.txt.text = item.zekr
        // With the default style "a" this looks up the drawable a24. getIdentifier returns 0 when
        // no drawable has that name.
        val imageResId = holder.context.resources.getIdentifier(
            "${style}24", // اسم الصورة بناءً على الأسلوب
            "drawable",
            holder.context.packageName
        )
        holder.binding.textView45.setBackgroundResource(imageResId)

    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun updateData(newItems: List<Azkar>?) {
        items = newItems
        notifyDataSetChanged()
    }
}
