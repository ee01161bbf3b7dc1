/*
 * Shows a list of Quran rows, each with the verse text followed by its number, and beneath it
 * either the tafsirMoysar or the ma3nyAya text, chosen by type. Each bind reads the font, the text
 * size and both colours again from the "mydata" preferences, under keys that start with the saved
 * style. Settings changed elsewhere therefore take effect as soon as rows are bound again.
 * updateData replaces the whole list, while refreshAdapter only binds the current rows again.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.databinding.ListTafsirBinding
import com.renvotec.roquiaoverall.room.Quran
import com.renvotec.roquiaoverall.tools.AlertDialogs

class AdapterTafsir(
    private val type: Int,
    private val context: Context,
    private var items: List<Quran>?
): RecyclerView.Adapter<AdapterTafsir.TafsirViewHolder>() {
    inner class TafsirViewHolder(private val binding: ListTafsirBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Quran) {
            binding.ayaTxt.text = "${item.aya} ( ${item.ayaNum} )"
            // A type of 1 picks tafsirMoysar, and any other value picks ma3nyAya.
            binding.infoTxt.text = if (type == 1) item.tafsirMoysar else item.ma3nyAya

            val prefs = context.getSharedPreferences("mydata", AppCompatActivity.MODE_PRIVATE)
            val style = prefs.getString("style","a") ?: "a"
            // The style works as a key prefix: with style "a" the font name is read from
            // "atafsirfonttypeface", and the size and colours are read from "atafsirsize",
            // "atafsircolor1" and "atafsircolor2".
            val fontResId = AlertDialogs.loadFonts(prefs.getString("${style}tafsirfonttypeface", "sakkalmajalla") ?: "sakkalmajalla")
            val textSize = prefs.getFloat("${style}tafsirsize", 20f)
            val color1 = prefs.getInt("${style}tafsircolor1", Color.WHITE)
            val color2 = prefs.getInt("${style}tafsircolor2", 0xFF99E7AC.toInt())

            binding.ayaTxt.textSize = textSize
            binding.infoTxt.textSize = textSize
            binding.ayaTxt.setTextColor(color1)
            binding.infoTxt.setTextColor(color2)

            // If getFont returns null, both views keep whatever typeface they already had.
            val typeface = ResourcesCompat.getFont(context, fontResId)
            typeface?.let {
                binding.ayaTxt.typeface = it
                binding.infoTxt.typeface = it
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TafsirViewHolder {
        val binding = ListTafsirBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TafsirViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TafsirViewHolder, position: Int) {
        // With a null list nothing is bound, and getItemCount reports 0.
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun updateData(newItems: List<Quran>?) {
        items = newItems
        notifyDataSetChanged()
    }

    fun refreshAdapter() {
        // Binds every row again with the same list, so that bind picks up any preferences saved
        // since the last bind.
        notifyItemRangeChanged(0, itemCount)
    }
}
