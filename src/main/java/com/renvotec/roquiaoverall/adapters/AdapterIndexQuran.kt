/*
 * Lists SuraIndexEntry rows, filling four labels from decodedSuraIdCode, decodedSuraName,
 * decodedAyatCount and decodedPage and reporting taps to onItemClick by adapter position. Font,
 * size and colour for the name label are read from the "mydata" preferences under keys prefixed by
 * the saved style letter plus "indexQuran". They are loaded once at construction and again on each
 * updateStyle call.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvotec.roquiaoverall.R
import com.renvotec.roquiaoverall.databinding.ListIndexQuranBinding
import com.renvotec.roquiaoverall.room.SuraIndexEntry
import com.renvotec.roquiaoverall.tools.AlertDialogs

class AdapterIndexQuran(
    private var context: Context,
    private val items: List<SuraIndexEntry>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<AdapterIndexQuran.ViewHolder>() {

    private var prefs: SharedPreferences = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
    val styleKey = prefs.getString("style", "a") ?: "a"

    private var fontResId = R.font.hafs
    private var fontSize = 16f
    private var fontColor = Color.WHITE

    init {
        loadStylePreferences()
    }

    private fun loadStylePreferences() {
        // With style "a" the keys are "aindexQuranfonttypeface", "aindexQuransize" and
        // "aindexQurancolor1"; each default matches its field's initial value.
        fontResId = AlertDialogs.loadFonts(prefs.getString("${styleKey}indexQuranfonttypeface", "hafs") ?: "hafs")
        fontSize = prefs.getFloat("${styleKey}indexQuransize", 16f)
        fontColor = prefs.getInt("${styleKey}indexQurancolor1", Color.WHITE)
    }

    inner class ViewHolder(private val binding: ListIndexQuranBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuraIndexEntry) {
            binding.textView86.textSize = fontSize
            // The two side labels run 3 units smaller than the name, so with the default size of
            // 16 they get 13.
            binding.textView87.textSize = fontSize - 3f
            binding.textView85.textSize = fontSize - 3f
            binding.textView86.setTextColor(fontColor)
            binding.textView86.typeface = ResourcesCompat.getFont(context, fontResId)
            binding.textView87.text = item.decodedSuraIdCode
            binding.textView86.text = item.decodedSuraName
            binding.textView85.text = item.decodedAyatCount
            binding.textView89.text = item.decodedPage
            // A type of 2 gets a45, and every other value gets a46.
            if (item.decodedSuraType.toInt() == 2) {
                binding.textView84.setBackgroundResource(R.drawable.a45)
            } else {
                binding.textView84.setBackgroundResource(R.drawable.a46)
            }
            binding.root.setOnClickListener {
                // adapterPosition is read when the click happens, not captured at bind, so the
                // callback gets the row's current position.
                onItemClick(adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListIndexQuranBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Unlike init, this also calls notifyDataSetChanged, so bound rows redraw with the reloaded
     * font, size and colour; styleKey itself is not read again.
     */
    fun updateStyle() {
        loadStylePreferences()
        notifyDataSetChanged()
    }
}
