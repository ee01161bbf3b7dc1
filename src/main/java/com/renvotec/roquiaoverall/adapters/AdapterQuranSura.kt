/*
 * Lists Quran verses as single styled text rows and keeps at most one row highlighted.
 * selectedPosition is the shared selection state: a tap, selectItem, clearSelection and
 * updateItems change it, then notify the affected rows so bind redraws their backgrounds. Font,
 * size and colour come from style-prefixed keys in the "mydata" preferences, loaded in init and
 * again by updateStyle, which then rebinds all rows.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.R
import com.renvotec.roquiaoverall.databinding.ListQuranSuraBinding
import com.renvotec.roquiaoverall.room.Quran
import com.renvotec.roquiaoverall.tools.AlertDialogs

class AdapterQuranSura(
    private val context: Context,
    private var items: List<Quran>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<AdapterQuranSura.QuranSuraViewHolder>() {

    private val prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
    /**
     * Read only once, when the adapter is built; updateStyle reuses this prefix.
     */
    val styleKey = prefs.getString("style", "a")  ?: "a"

    private var fontResId: Int = R.font.hafs
    private var fontSize = 16f
    private var fontColor = 0
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    init {
        loadStylePreferences()
    }

    private fun loadStylePreferences() {
        // With style "a" the key is "aquranfonttypeface"; the stored name, "hafs" by default, is
        // mapped to a font resource by AlertDialogs.loadFonts.
        fontResId = AlertDialogs.loadFonts(prefs.getString(styleKey+"quranfonttypeface","hafs")?:"hafs")
        fontSize = prefs.getFloat(styleKey+"quransize",16f)
        fontColor = prefs.getInt(styleKey+"qurancolor1","#ffffff".toColorInt())
    }


    /**
     * Needed because rows already on screen keep the old font values until they are rebound.
     */
    fun updateStyle() {
        loadStylePreferences()
        notifyDataSetChanged()
    }

    inner class QuranSuraViewHolder(val binding: ListQuranSuraBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Quran) {
            binding.textView777.text = item.ayaWithNum
            binding.textView777.textSize = fontSize
            binding.textView777.setTextColor(fontColor)
            binding.textView777.typeface = ResourcesCompat.getFont(context, fontResId)

            // Highlight the selected item
            binding.root.setBackgroundColor(
                if (bindingAdapterPosition == selectedPosition) "#2803A9F4".toColorInt() else Color.TRANSPARENT
            )

            binding.root.setOnClickListener {
                val pos = bindingAdapterPosition
                // A row being removed or not yet laid out has NO_POSITION, and the tap is then
                // ignored.
                if (pos != RecyclerView.NO_POSITION) {
                    val previousPosition = selectedPosition
                    selectedPosition = pos
                    // Only the old and new rows are rebound; tapping the row already selected
                    // notifies the same row twice and it stays highlighted.
                    notifyItemChanged(previousPosition)  // Deselect old
                    notifyItemChanged(selectedPosition)  // Select new
                    // The caller is told after the highlight is already scheduled to move.
                    onItemClick(pos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranSuraViewHolder {
        val binding = ListQuranSuraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuranSuraViewHolder(binding)
    }

    override fun onBindViewHolder(holder: QuranSuraViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The selection is cleared because the old index may point to a different verse in the new
     * list.
     */
    fun updateItems(newItems: List<Quran>) {
        items = newItems
        selectedPosition = -1  // Reset selection
        notifyDataSetChanged()
    }

    /**
     * Moves the highlight from code without calling onItemClick, unlike a tap.
     */
    fun selectItem(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Only the previously selected row needs rebinding to drop its highlight.
     */
    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previousPosition)
    }
}
