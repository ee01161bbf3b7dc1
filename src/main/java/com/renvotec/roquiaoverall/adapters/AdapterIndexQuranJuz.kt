/*
 * Shows a list of IndexQuranJaz rows in a RecyclerView, styled from the "mydata" shared
 * preferences. The style key read at construction prefixes every preference name, so each saved
 * style has its own font, size and colour values. loadStylePreferences fills the font fields
 * during init and again from updateStyle, which then rebinds every row so the new values take
 * effect. Each bind restyles the row, fills its texts and uses the item's werd value to pick a
 * badge background and one of three layouts. A row tap reports the row's adapter position to
 * onItemClick.
 */
package com.renvotec.roquiaoverall.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.R
import com.renvotec.roquiaoverall.databinding.ListIndexQuranJuzBinding
import com.renvotec.roquiaoverall.room.IndexQuranJaz
import com.renvotec.roquiaoverall.tools.AlertDialogs

class AdapterIndexQuranJuz(
    private val context: Context,
    private var items: List<IndexQuranJaz>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<AdapterIndexQuranJuz.ViewHolder>() {

    private val prefs = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
    /**
     * Read only once, when the adapter is built; updateStyle reuses this prefix, so a different
     * saved style only takes effect in a new adapter.
     */
    val styleKey = prefs.getString("style", "a")  ?: "a"

    /**
     * These starting values are overwritten by loadStylePreferences in init before any row is
     * bound.
     */
    private var fontResId: Int = R.font.hafs
    private var fontSize = 16f
    private var fontColor = 0
    private var fontColor2 = 0
    init {
        loadStylePreferences()
    }

    private fun loadStylePreferences() {
        // With style "a" the key is "aindexQuranfonttypeface"; the stored name, "hafs" by default,
        // is turned into a font resource id by AlertDialogs.loadFonts.
        fontResId = AlertDialogs.loadFonts(prefs.getString(styleKey+"indexQuranfonttypeface","hafs")?:"hafs")
        fontSize = prefs.getFloat(styleKey+"indexQuransize",16f)
        // fontColor is for the main text and fontColor2 for the two secondary lines; both default
        // to white when nothing is stored.
        fontColor = prefs.getInt(styleKey+"indexQurancolor1","#ffffff".toColorInt())
        fontColor2 = prefs.getInt(styleKey+"indexQurancolor2","#ffffff".toColorInt())
    }

    inner class ViewHolder(val binding: ListIndexQuranJuzBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: IndexQuranJaz) {
            // The secondary lines are 3 sp smaller than the main text, so the default 16 gives 13.
            binding.textView17.textSize = fontSize
            binding.textView18.textSize = fontSize -3f
            binding.textView88.textSize = fontSize -3f
            binding.textView17.setTextColor(fontColor)
            binding.textView18.setTextColor(fontColor2)
            binding.textView88.setTextColor(fontColor2)
            // Only the main text gets the chosen typeface; the other views keep the layout's font.
            binding.textView17.typeface = ResourcesCompat.getFont(context, fontResId)
            binding.textView17.text = item.aya
            // Gives text such as "name : 5", with the sura name and verse number.
            binding.textView18.text = item.suraName + " : " + item.idAya
            binding.textView88.text = "الصفحات : " +"من "+ item.startPage+" إلى "+ item.endPage
            binding.textView90.text = item.startPage.toString()
            binding.textView.text = item.suraName
            binding.textView2.text = item.idAya.toString()
            // Only werd values 1 to 4 set a badge; other values leave textView16's background as
            // it was, and the next block hides it for 0 and 5.
            when(item.werd){
                1->{binding.textView16.setBackgroundResource(R.drawable.a36)}
                2-> {binding.textView16.setBackgroundResource(R.drawable.a37)}
                3-> {binding.textView16.setBackgroundResource(R.drawable.a38)}
                4-> {binding.textView16.setBackgroundResource(R.drawable.a39)}
            }
            // Every branch sets visibility, background, gravity and colour, because a recycled
            // holder still carries whatever a row of another kind left behind. Values 0 and 5
            // reduce the row to the centred main text: INVISIBLE keeps the badge's space, while
            // GONE removes the other lines from the layout.
            when(item.werd){
                0->{
                    binding.textView16.visibility= View.INVISIBLE
                    binding.textView18.visibility= View.GONE
                    binding.textView88.visibility= View.GONE
                    binding.textView195.visibility= View.GONE
                    binding.textView17.setBackgroundResource(R.drawable.background_padding)
                    binding.textView17.gravity = Gravity.CENTER
                    // This overrides the fontColor set at the top of bind, so these rows ignore
                    // the saved colour.
                    binding.textView17.setTextColor("#FFFFFFFF".toColorInt())
                }
                5->{
                    binding.textView16.visibility= View.INVISIBLE
                    binding.textView18.visibility= View.GONE
                    binding.textView88.visibility= View.GONE
                    binding.textView195.visibility= View.GONE
                    binding.textView17.background = null
                    binding.textView17.gravity = Gravity.CENTER
                    binding.textView17.setTextColor("#FFC107".toColorInt())
                }
                else->{
                    binding.textView16.visibility= View.VISIBLE
                    binding.textView18.visibility= View.VISIBLE
                    binding.textView88.visibility= View.VISIBLE
                    binding.textView195.visibility= View.VISIBLE
                    binding.textView17.background = null
                    binding.textView17.gravity = Gravity.RIGHT
                    // Restores the saved colour and right alignment after a holder was last used
                    // for a 0 or 5 row.
                    binding.textView17.setTextColor(fontColor)
                }
            }
            // The listener is set again on each bind, but adapterPosition is read when the row is
            // tapped, not when it is bound.
            binding.root.setOnClickListener { onItemClick(adapterPosition) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the list itself.
        val binding = ListIndexQuranJuzBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Reloads the style values and rebinds every row, since already bound rows keep the old size,
     * colour and font until rebound.
     */
    fun updateStyle() {
        loadStylePreferences()
        notifyDataSetChanged()
    }

}
