/*
 * Lists Library books by title in a RecyclerView and passes the tapped book to onItemClick. The
 * preference store and the style prefix are fetched on the first onCreateViewHolder, where a
 * Context first becomes available from the parent. onBindViewHolder then uses that prefix to look
 * up the title and info drawables by name. updateData swaps the whole list and rebinds every row.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListLibraryBinding
import com.renvotec.roquiaoverall.room.Library

class AdapterLibrary(
    private var items: List<Library>?,
    private val onItemClick: (Library) -> Unit
) : RecyclerView.Adapter<AdapterLibrary.AdapterLibraryViewHolder>() {
    private var prefs: SharedPreferences? = null
    /**
     * Set in onCreateViewHolder, which runs before any holder it creates is bound, so binding
     * never reads it uninitialised.
     */
    private lateinit var style : String
    inner class AdapterLibraryViewHolder(val binding: ListLibraryBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Between a data change and the next layout the row has no position yet.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(items!![adapterPosition])
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterLibraryViewHolder {
        val context = parent.context
        val binding = ListLibraryBinding.inflate(LayoutInflater.from(context), parent, false)
        if (prefs == null) {
            prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
            style = prefs!!.getString("style", "a").toString()
        }
        return AdapterLibraryViewHolder(binding,context)
    }

    override fun onBindViewHolder(holder: AdapterLibraryViewHolder, position: Int) {
        val book = items!![position]
        holder.binding.titleTxt.text = book.title
        // With style "a" this looks up drawables named "a35" and, below, "a17"; getIdentifier
        // returns 0 when no such drawable exists, and a resource id of 0 clears the background.
        holder.binding.titleTxt.setBackgroundResource(holder.context.resources.getIdentifier("${style}35", "drawable", holder.context.packageName))
        holder.binding.infoBtn.setBackgroundResource(holder.context.resources.getIdentifier("${style}17", "drawable", holder.context.packageName))
    }

    override fun getItemCount(): Int = items!!.size
    /**
     * Replaces the list reference instead of copying it, so the adapter then reads the caller's
     * list.
     */
    fun updateData(newItems: List<Library>?) {
        items = newItems
        notifyDataSetChanged()
    }
}
