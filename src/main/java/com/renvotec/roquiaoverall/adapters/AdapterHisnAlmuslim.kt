/*
 * Shows each HisnAlmuslim record as a list row. The row's body text switches between the record's
 * zkr, hadith, vocabulary and sharhHadith through four tab buttons, and the lit tab is drawn in
 * amber. Font, size and colour come from the "mydata" preferences, under keys built from the saved
 * style letter. Row and dialog backgrounds are looked up as drawables named from that letter plus
 * a number. The copy and share buttons open a dialog where the user toggles which sections to
 * include; its action button joins the chosen sections and either puts them on the clipboard or
 * sends them through a share chooser.
 */
package com.renvotec.roquiaoverall.adapters

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.renvotec.roquiaoverall.R
import com.renvotec.roquiaoverall.databinding.AlertHisnAlmuslimBinding
import com.renvotec.roquiaoverall.databinding.ListHisnalmuslimBinding
import com.renvotec.roquiaoverall.room.HisnAlmuslim
import com.renvotec.roquiaoverall.tools.AlertDialogs

/**
 * Assigning a new list to items does not redraw anything here, so a notify call has to follow any
 * swap.
 */
class AdapterHisnAlmuslim(private val context: Context, internal var items: List<HisnAlmuslim>) :
    RecyclerView.Adapter<AdapterHisnAlmuslim.HisnAlmuslimViewHolder>() {

    private var prefs: SharedPreferences = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
    /**
     * Read once at construction, so later changes to the "style" preference do not alter the
     * drawable names that bind and the dialog build from this value.
     */
    val styleKey = prefs.getString("style", "a") ?: "a"

    private var fontResId = R.font.sakkalmajalla
    private var fontSize = 20f
    private var fontColor = Color.WHITE

    init {
        // With style "a" the prefix is "ahisnalmuslim", so the lookups read
        // "ahisnalmuslimfonttypeface", "ahisnalmuslimsize" and "ahisnalmuslimcolor1".
        updateStyleFromPreferences("${styleKey}hisnalmuslim")
    }

    /**
     * The parameter shadows the styleKey property, so it is the full key prefix, not the style
     * letter. Each missing preference falls back to the same default as the field it fills, and
     * notifyDataSetChanged makes every visible row rebind with the new values.
     */
    fun updateStyleFromPreferences(styleKey: String) {
        fontResId = AlertDialogs.loadFonts(prefs.getString("${styleKey}fonttypeface", "sakkalmajalla") ?: "sakkalmajalla")
        fontSize = prefs.getFloat("${styleKey}size", 20f)
        fontColor = prefs.getInt("${styleKey}color1", Color.WHITE)
        notifyDataSetChanged()
    }

    inner class HisnAlmuslimViewHolder(private val binding: ListHisnalmuslimBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val selectedColor = Color.parseColor("#FFC107") // Amber
        private val defaultColor = Color.parseColor("#FFFFFF") // White
        /**
         * Built once per holder on first use; selectButton resets all four of these before
         * lighting one.
         */
        private val allButtons by lazy {
            listOf(binding.zkrBtn, binding.hadithBtn, binding.hadithWordsBtn, binding.zkrInfoBtn)
        }

        fun bind(item: HisnAlmuslim) {
            binding.zkrTxt.text = item.zkr
            // A recycled row shows the zkr again, so its button is the one lit.
            selectButton(binding.zkrBtn)
            binding.titleTxt.text = item.title
            // Style is reapplied on every bind, so rows created before updateStyleFromPreferences
            // pick up its values when they are rebound.
            binding.zkrTxt.textSize = fontSize
            binding.zkrTxt.setTextColor(fontColor)
            binding.zkrTxt.typeface = ResourcesCompat.getFont(context, fontResId)

            // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
            // then clears the background instead of failing. With style "a" this first name is
            // "a21".
            binding.textView6.setBackgroundResource(context.resources.getIdentifier("${styleKey}21", "drawable", context.packageName))
            binding.lin3.setBackgroundResource(context.resources.getIdentifier("${styleKey}22", "drawable", context.packageName))
            binding.textView9.setBackgroundResource(context.resources.getIdentifier("${styleKey}23", "drawable", context.packageName))

            binding.shareBtn.setBackgroundResource(context.resources.getIdentifier("${styleKey}7", "drawable", context.packageName))
            binding.copyBtn.setBackgroundResource(context.resources.getIdentifier("${styleKey}8", "drawable", context.packageName))
            binding.lin4.setBackgroundResource(context.resources.getIdentifier("${styleKey}35", "drawable", context.packageName))

            // Set click listeners for filter buttons
            binding.zkrBtn.setOnClickListener {
                // Listeners are replaced on each bind, so a recycled row's buttons always act on
                // the item that row now shows.
                selectButton(binding.zkrBtn)
                binding.zkrTxt.text = item.zkr
            }
            binding.hadithBtn.setOnClickListener {
                selectButton(binding.hadithBtn)
                binding.zkrTxt.text = item.hadith
            }
            binding.hadithWordsBtn.setOnClickListener {
                selectButton(binding.hadithWordsBtn)
                binding.zkrTxt.text = item.vocabulary
            }
            binding.zkrInfoBtn.setOnClickListener {
                selectButton(binding.zkrInfoBtn)
                binding.zkrTxt.text = item.sharhHadith
            }
            binding.copyBtn.setOnClickListener {
                // true gives the copy version of the dialog; the share button passes false.
                showCopyOrShareDialog(item, true)
            }
            binding.shareBtn.setOnClickListener {
                showCopyOrShareDialog(item, false)
            }
        }

        /**
         * Only changes colours and leaves zkrTxt alone, so each caller sets the matching text
         * itself.
         */
        private fun selectButton(selected: TextView) {
            allButtons.forEach { it.setTextColor(defaultColor) }
            selected.setTextColor(selectedColor)
        }

        /**
         * Inside this method, binding names the dialog's own AlertHisnAlmuslimBinding and shadows
         * the row's binding, so every view touched below, zkrBtn and the other section views
         * included, belongs to the dialog. A new Dialog is built and shown on each tap before its
         * views are filled in.
         */
        private fun showCopyOrShareDialog(item: HisnAlmuslim, isCopy: Boolean) {
            val dialog = Dialog(context)
            val binding = AlertHisnAlmuslimBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(binding.root)
            // With the window's default frame made transparent, only the layout's own backgrounds
            // are visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()

            // Set dialog title and action button text
            binding.title.text = if (isCopy) "نسخ الذكر" else "مشاركة الذكر"
            binding.saveBtn.text = if (isCopy) "نسخ" else "مشاركة"

            // Set style-based drawables
            binding.textView3.setBackgroundResource(context.resources.getIdentifier("${styleKey}21", "drawable", context.packageName))
            binding.lin3.setBackgroundResource(context.resources.getIdentifier("${styleKey}22", "drawable", context.packageName))
            binding.textView269.setBackgroundResource(context.resources.getIdentifier("${styleKey}23", "drawable", context.packageName))
            binding.saveBtn.setBackgroundResource(context.resources.getIdentifier("${styleKey}4", "drawable", context.packageName))
            binding.closeBtn.setBackgroundResource(context.resources.getIdentifier("${styleKey}5", "drawable", context.packageName))

            binding.closeBtn.setOnClickListener { dialog.cancel() }

            // Each clickable control in the dialog is paired with the view whose background
            // records whether its section is chosen.
            val imageViews = mapOf(
                binding.zkrAlertBtn to binding.zkrBtn,
                binding.hadithAlertBtn to binding.hadithBtn,
                binding.zkrInfoAlertBtn to binding.zkrInfoBtn,
                binding.hadithWordsAlertBtn to binding.hadithWordsBtn
            )

            imageViews.forEach { (imageView, textView) ->
                imageView.setOnClickListener {
                    // Toggle image based on current state
                    val targetDrawable = ContextCompat.getDrawable(context, R.drawable.a30)
                    // Drawables loaded from the same resource share a ConstantState, so this
                    // equality tells whether the background came from a30. A view on a30 flips to
                    // a29, and any other background flips to a30.
                    val isTargetImage = textView.background.constantState == targetDrawable?.constantState
                    textView.setBackgroundResource(if (isTargetImage) R.drawable.a29 else R.drawable.a30)
                }
            }

            binding.saveBtn.setOnClickListener {
                val targetDrawable = ContextCompat.getDrawable(context, R.drawable.a30)
                // Sections are appended in the fixed order zkr, hadith, vocabulary, sharhHadith,
                // whatever order they were clicked in. Every section but zkr brings a blank line
                // and a heading, so choosing only the hadith gives text that starts with two
                // newlines.
                var textToCopyShare = ""

                if (binding.zkrBtn.background.constantState == targetDrawable?.constantState) {
                    textToCopyShare += item.zkr
                }
                if (binding.hadithBtn.background.constantState == targetDrawable?.constantState) {
                    textToCopyShare += "\n\nالحديث\n${item.hadith}"
                }
                if (binding.hadithWordsBtn.background.constantState == targetDrawable?.constantState) {
                    textToCopyShare += "\n\nمفردات الحديث\n${item.vocabulary}"
                }
                if (binding.zkrInfoBtn.background.constantState == targetDrawable?.constantState) {
                    textToCopyShare += "\n\nفوائد الذكر\n${item.sharhHadith}"
                }

                // Blank only when no section view is on a30, or when only zkr is chosen and it is
                // blank. The toast then asks for a choice and the dialog stays open with its
                // toggles kept.
                if (textToCopyShare.isBlank()) {
                    Toast.makeText(
                        context,
                        if (isCopy) "إختر نوع للنسخ" else "إختر نوع للمشاركة",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (isCopy) {
                        // Copy to clipboard
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The label only describes the clip; what gets pasted is textToCopyShare.
                        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", textToCopyShare))
                        Toast.makeText(context, "تم نسخ الذكر", Toast.LENGTH_SHORT).show()
                    } else {
                        // Share content
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, textToCopyShare)
                        }
                        // Wrapping the intent in a chooser shows the app picker every time instead
                        // of using a remembered default.
                        context.startActivity(Intent.createChooser(shareIntent, "مشاركة ذكر من الرقية الشرعية الشاملة مع :"))
                    }
                    // Reached only after a copy or a share launch, never after the empty-selection
                    // toast.
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HisnAlmuslimViewHolder {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val binding = ListHisnalmuslimBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HisnAlmuslimViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HisnAlmuslimViewHolder, position: Int) {
        // position stays below getItemCount, which reads this same list.
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
