/*
 * Shows a dialog for editing one display setting group, whose shared-preference keys in "mydata"
 * all start with name: one or two colours, a font size and a font face. It reads the stored values
 * into a live preview, and the seek bar, spinner and colour pickers change that preview. It writes
 * the keys back only when Save is pressed with a size above 15. The picked colours live in the
 * local vars color1 and color2, which the picker callbacks update and the save handler reads.
 * loadFonts maps the four font names to font resources, both for the first preview and for spinner
 * changes.
 */
package com.renvotec.roquiaoverall.tools

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.renvotec.roquiaoverall.R
import com.renvotec.roquiaoverall.databinding.AlertEditDesignBinding

import yuku.ambilwarna.AmbilWarnaDialog

object AlertDialogs {

    fun editColorAndSize(
        context: Context, name:String, countColor:Int,  onSaveAction: () -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = AlertEditDesignBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        val share = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
        val style = share.getString("style", "a")
        // Drawable names are built from the stored style prefix plus a fixed suffix, e.g. style
        // "a" gives "a21"; getIdentifier returns 0 when no such drawable exists.
        binding.textView20.setBackgroundResource(context.resources.getIdentifier(style+"21","drawable",context.packageName))
        binding.lin3.setBackgroundResource(context.resources.getIdentifier(style+"22","drawable",context.packageName))
        binding.textView23.setBackgroundResource(context.resources.getIdentifier(style+"23","drawable",context.packageName))
        binding.textView38.setBackgroundResource(context.resources.getIdentifier(style+"4","drawable",context.packageName))
        binding.textView41.setBackgroundResource(context.resources.getIdentifier(style+"5","drawable",context.packageName))

        var color1 = share.getInt("${name}color1",Color.WHITE)
        // color2 is read and saved only when countColor is 1; otherwise it stays 0 and its colour
        // row is hidden below.
        var color2 = 0
        if (countColor==1){
            color2 = share.getInt("${name}color2",-0x661854)
        }
        binding.textView39.setBackgroundColor(color1)
        if (countColor==1){
            binding.textView36.setBackgroundColor(color2)
        }else{
            binding.lincolor.visibility = View.GONE
            binding.textView35.text = "لون الخط"
        }

        val fontSize = share.getFloat("${name}size",20F)

        binding.textView40.textSize = fontSize
        binding.textView24.text = "حجم الخط: $fontSize"
        // Progress is an Int, so a stored 20.5 shows as 20; the seek bar listener is attached
        // later, so setting progress here does not run onProgressChanged.
        binding.seekBar.progress = fontSize.toInt()
        //قائمة Spinner بأسماء الخطوط
        val fontNames = listOf("sakkalmajalla", "hafs", "amiriquran", "almushaf")

// إعداد ArrayAdapter
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, fontNames)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinner.adapter = adapter

        // تحميل القيمة المحفوظة للخط (افتراضي sakkalmajalla إذا لم يكن محفوظًا)
        val savedFont = share.getString("${name}fonttypeface", "sakkalmajalla") ?: "sakkalmajalla"
        // savedFont must be one of the four names in loadFonts, or the lookup there throws.
        binding.textView40.typeface = ResourcesCompat.getFont(context, loadFonts(savedFont))
        // The default index 0 selects "sakkalmajalla", the preview's default font. The stored index
        // must stay within the four entries of fontNames.
        binding.spinner.setSelection(share.getInt("${name}typefacenum", 0)) // تعيين الخط المحفوظ كاختيار افتراضي

        // --- التعامل مع تحديد عنصر في Spinner ---
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The adapter was built from fontNames, so position indexes the same list.
                val selectedFontName = fontNames[position]
                val fontResId = loadFonts(selectedFontName)
                binding.textView40.setTypeface(ResourcesCompat.getFont(context, fontResId))
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // لا يجب أن يحدث هذا مع Spinner
            }
        }
        // زر الإغلاق
        binding.textView41.setOnClickListener {
            dialog.dismiss()
        }



        // زر الحفظ
        binding.textView38.setOnClickListener {
            // Saving needs a size of 16 or more; the stop-tracking warning fires for the same
            // sizes.
            if(binding.seekBar.progress>15) {
                share.edit().apply{
                    // Stored as a float so the getFloat read above finds the same type under this
                    // key.
                    putFloat("${name}size", binding.seekBar.progress.toFloat())
                    putInt("${name}color1",color1)
                    if (countColor ==1){
                        putInt("${name}color2",color2)
                        }
                    // selectedItem is the font name string, which the next opening passes to
                    // loadFonts; the position is kept separately for setSelection.
                    putString("${name}fonttypeface", "${binding.spinner.selectedItem}")
                    putInt("${name}typefacenum", binding.spinner.selectedItemPosition)
                }.apply()
                Toast.makeText(context, "تم الحفظ", Toast.LENGTH_SHORT).show()
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so the callback already reads the new values.
                onSaveAction() // استدعاء callback بعد الحفظ
                dialog.dismiss()
            } else{

                Toast.makeText(context, "حجم الخط صغير جدا", Toast.LENGTH_SHORT).show()
            }
        }

        // Local helper shared by both colour rows; cancelling the picker leaves the colour
        // unchanged.
        fun showColorPicker(
            context: Context,
            initialColor: Int,
            onColorSelected: (Int) -> Unit
        ) {
            AmbilWarnaDialog(
                context, initialColor, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                    override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                        onColorSelected(color)
                        println(color)
                    }

                    override fun onCancel(dialog: AmbilWarnaDialog) {
                        // لا يتم فعل شيء عند الإلغاء
                    }
                }).show()
        }

        binding.textView39.setOnClickListener {
            // Assigning the captured var color1 makes the save handler write the latest pick
            // rather than the stored one.
            showColorPicker(context, initialColor = color1) { selectedColor ->
                color1 = selectedColor
                binding.textView39.setBackgroundColor(selectedColor)
                binding.textView40.setTextColor(selectedColor) // تطبيق اللون المباشر للمعاينة
            }
        }

        // --- تطبيق على color2 ---
        binding.textView36.setOnClickListener {
            // Picking color2 also recolours the preview text, so the preview shows whichever
            // colour was picked last.
            showColorPicker(context = context, initialColor = color2) { selectedColor ->
                color2 = selectedColor
                binding.textView36.setBackgroundColor(selectedColor)
                binding.textView40.setTextColor(selectedColor) // تحديث معاينة النص مباشرة
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // هذا الجزء يُنفذ أثناء تحريك شريط التمرير
                binding.textView24.text = "حجم الخط: $progress"
                // TextView.textSize is in sp, the same unit as the stored size value.
                binding.textView40.textSize = progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // يُنفذ عند بدء لمس شريط التمرير
            }

            // Uses the same threshold as save, so 15 warns and 16 passes.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // هذا الجزء هو الذي يُنفذ عند رفع اليد عن شريط التمرير

                // بدء Toast مع الرسالة المطلوبة
                if(seekBar.progress<=15) {
                    Toast.makeText(context, "حجم الخط صغير جدا", Toast.LENGTH_SHORT).show()
                }
            }
        })

    }
    /**
     * Rebuilds the name-to-resource map on each call; a name outside the four keys makes !! throw
     * a NullPointerException.
     */
    fun loadFonts(font:String):Int{
        val fonts = mapOf(
            "sakkalmajalla" to R.font.sakkalmajalla,
            "hafs" to R.font.hafs,
            "amiriquran" to R.font.amiriquran,
            "almushaf" to R.font.almushaf
        )
        return fonts[font]!!

    }
}
