/*
 * Lists Roqua entries as styled title rows and sends a tapped row's Roqua to onItemClick. Each row
 * also has an info button that opens a bottom sheet with that entry's info text. The style string
 * is read from the "mydata" preferences on the first onCreateViewHolder and then names every row
 * and sheet drawable. The context passed to the constructor, not the parent's, inflates the rows
 * and builds the sheets. updateData replaces the list and refreshes every row.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.databinding.ListLibraryBinding
import com.renvotec.roquiaoverall.databinding.SheetInfoBinding
import com.renvotec.roquiaoverall.room.Roqua

class AdapterRuqyahText(
    private val context: Context,
    private var items: List<Roqua>?,
    private val onItemClick: (Roqua) -> Unit
) : RecyclerView.Adapter<AdapterRuqyahText.AdapterRuqyahTextViewHolder>() {

    private var prefs: SharedPreferences? = null
    /**
     * Set in onCreateViewHolder before any bind. The prefs null check keeps it from being read
     * again, so a later change to the preference does not reach this adapter.
     */
    private lateinit var style:String
    inner class AdapterRuqyahTextViewHolder(val binding: ListLibraryBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Between a data change and the next layout the row has no position yet.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(items!![adapterPosition])
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterRuqyahTextViewHolder {
        val binding = ListLibraryBinding.inflate(
            LayoutInflater.from(context), parent, false
        )

        if (prefs == null) {
            prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
            style = prefs?.getString("style","a").toString()
        }

        return AdapterRuqyahTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AdapterRuqyahTextViewHolder, position: Int) {
        val item = items!![position]
        holder.binding.titleTxt.text = item.roqua
        // Forced visible on every bind, so a row never keeps a different state from its layout.
        holder.binding.infoBtn.visibility = View.VISIBLE
        // Drawable names join the style and a fixed suffix. For example, style "a" gives a35 for
        // the title and a17 for the info button.
        holder.binding.titleTxt.setBackgroundResource(
            context.resources.getIdentifier("${style}35", "drawable", context.packageName)
        )

        holder.binding.infoBtn.setBackgroundResource(
            context.resources.getIdentifier("${style}17", "drawable", context.packageName)
        )
        // The listener is replaced on each bind and captures that bind's item, so a recycled row
        // opens the info of the entry it now shows.
        holder.binding.infoBtn.setOnClickListener {
            // A new sheet is built on each tap, and nothing keeps a reference to it after it is
            // dismissed.
            val dialog = BottomSheetDialog(context)

            val sheetBinding = SheetInfoBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(sheetBinding.root)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()
            // These backgrounds are set after show(). Under style "a" they resolve to a21, a22 and
            // a23, the same suffixes AdapterSound uses for its sheets.
            sheetBinding.textView21.setBackgroundResource(
                context.resources.getIdentifier(
                    "${style}21",
                    "drawable",
                    context.packageName
                )
            )
            sheetBinding.lin3.setBackgroundResource(
                context.resources.getIdentifier(
                    "${style}22",
                    "drawable",
                    context.packageName
                )
            )
            sheetBinding.textView12.setBackgroundResource(
                context.resources.getIdentifier(
                    "${style}23",
                    "drawable",
                    context.packageName
                )
            )
            sheetBinding.textView14.text = "فائدة الرقية"
            sheetBinding.infoTxt.text = item.info

        }

    }

    override fun getItemCount(): Int = items!!.size

    fun updateData(newItems: List<Roqua>?) {
        items = newItems
        notifyDataSetChanged()
    }

}
