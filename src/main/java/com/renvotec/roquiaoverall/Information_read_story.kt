/*
 * Shows one text entry fetched from the database, picked by the fragment's arguments, and offers a
 * menu to share it, copy it, and change its background and text colours. onViewCreated sets db and
 * prefs before anything else, then fills the text and calls getstyle, which reads prefs, so that
 * order must hold. Each colour picked in the two dialogs is applied at once and written to the
 * "mydata" preferences under info_back_color or story_text_color. getstyle reads those keys back
 * each time the view is created, so choices persist across visits. Button backgrounds come from
 * drawables whose names join the saved "style" prefix with a fixed number.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

class Information_read_story : Fragment() {
    /**
     * Assigned in onViewCreated and used only there to read the entry text.
     */
    lateinit var db:DatabaseHelper
    /**
     * Assigned in onViewCreated before getstyle runs; calling getstyle before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.information_read_story, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new helper is built on every view creation, bound to the host activity.
        db=DatabaseHelper(requireActivity())
        // The same "mydata" file is opened again inside both colour dialogs, so every read and
        // write here shares one store.
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)


        // If arguments is null, both ids are null, and the id2 == null branch runs with id1 null.
        val id1:String?=arguments?.getString("lib_num")
        val id2:String?=arguments?.getString("lib_num2")
        // Stays empty when id2 is neither null, "2" nor "3" (for example "5"); the TextView then
        // shows nothing and share and copy use an empty string.
        var title=""
        if(id2==null) {
            // The template "$id1" turns a null id1 into the text "null" rather than passing null
            // to the helper.
            title = db.get_lib_story("$id1")
        }
        // Only "2" reads through get_lib_ruqia; a missing id2 and "3" both go to get_lib_story
        // with the same key.
        if(id2=="2"){
            title = db.get_lib_ruqia("$id1")
        }
        if(id2=="3"){
            title = db.get_lib_story("$id1")
        }

        (requireView().findViewById(R.id.story) as TextView).text=title
        // Runs after the text is set; it applies the stored background and text colours and the
        // button drawables.
        getstyle()

        // The font is loaded from assets on each view creation; createFromAsset throws if the file
        // is absent.
        val myfont=Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        (requireView().findViewById(R.id.story) as TextView).typeface=myfont

        (requireView().findViewById(R.id.share1) as TextView).setOnClickListener{
            // The lambda captures title, which is not reassigned after the branches above, so it
            // shares the loaded text.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // The promotional sentence is appended directly after the text with no separator, so
            // the two run together in the shared message.
            shareIntent.putExtra(Intent.EXTRA_TEXT,title+"لتحميل معلومات أكثر حمل تطبيق الرقية الشرعية مجانا  https://download.example/app                       ")
            // A chooser is shown every time, so no default share target is remembered; the menu is
            // then hidden.
            startActivity(Intent.createChooser(shareIntent, "مشاركة مقال الرقية الشرعية الشاملة مع "))
            (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.GONE}

        (requireView().findViewById(R.id.menu_btn) as TextView).setOnClickListener{
            // Toggles the menu: GONE becomes VISIBLE, and any other state, including INVISIBLE,
            // becomes GONE.
            if((requireView().findViewById(R.id.lin_story) as LinearLayout).visibility==View.GONE)
            (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.VISIBLE else
                (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.GONE


        }

        (requireView().findViewById(R.id.copy_text) as TextView).setOnClickListener {
            // The service is cast to ClipboardManager; the clip replaces whatever was on the
            // clipboard.
            val clipboard = requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "Copied Text" is the clip's label, not its content; the content is the loaded title.
            val clip = ClipData.newPlainText("Copied Text", title)
            clipboard.setPrimaryClip(clip)


            // Confirms the copy, then the menu is closed like after sharing.
            Toast.makeText(activity, "تم نسخ النص", Toast.LENGTH_SHORT).show()
            (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.GONE
        }


        (requireView().findViewById(R.id.text_background) as TextView).setOnClickListener{
            // The background picker and the text picker use the same alert_text_color layout and
            // the same nine swatch ids; only the target view and preference key differ.
            val dialog = Dialog(requireActivity())
            dialog.setContentView(R.layout.alert_text_color)
            // Clears the window's own background so only what the dialog layout draws is visible.
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()

            // Each swatch view below is tied to one fixed hex colour in its listener.
            val color1=dialog.findViewById(R.id.textView267) as TextView
            val color2=dialog.findViewById(R.id.textView270) as TextView
            val color3=dialog.findViewById(R.id.textView352) as TextView
            val color4=dialog.findViewById(R.id.textView266) as TextView
            val color5=dialog.findViewById(R.id.textView269) as TextView
            val color6=dialog.findViewById(R.id.textView300) as TextView
            val color7=dialog.findViewById(R.id.textView265) as TextView
            val color8=dialog.findViewById(R.id.textView268) as TextView
            val color9=dialog.findViewById(R.id.textView271) as TextView
            // This local prefs shadows the field but opens the same "mydata" file, so writes here
            // are what getstyle reads later.
            val prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
            (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.GONE
            // Each swatch applies its colour, saves the same hex string, and closes the dialog;
            // the stored string must stay parseable by Color.parseColor because getstyle parses it
            // back.
            color1.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#000000"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#000000")
                // commit writes synchronously and returns a success flag, which is ignored here.
                editor.commit()
                // cancel dismisses the dialog; since it is cancelable, tapping outside also closes
                // it without saving anything.
                dialog.cancel()
            }
            // Same pattern as the first swatch, with its own hex value stored under
            // info_back_color.
            color2.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#421203"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#421203")
                editor.commit()
                dialog.cancel()
            }
            color3.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#022B4A"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#022B4A")
                editor.commit()
                dialog.cancel()
            }
            color4.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#26272c"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#26272c")
                editor.commit()
                dialog.cancel()
            }
            color5.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#FFFFFF"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#FFFFFF")
                editor.commit()
                dialog.cancel()
            }
            color6.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#450250"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#450250")
                editor.commit()
                dialog.cancel()
            }
            color7.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#6B6B6B"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#6B6B6B")
                editor.commit()
                dialog.cancel()
            }
            color8.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#5c003f"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#5c003f")
                editor.commit()
                dialog.cancel()
            }
            // Last swatch; a tenth colour would need a new view id in the layout plus a listener
            // here.
            color9.setOnClickListener {
                (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
                    Color.parseColor("#001d00"))
                val editor=prefs.edit()
                editor.putString("info_back_color","#001d00")
                editor.commit()
                dialog.cancel()
            }
        }

        (requireView().findViewById(R.id.text_color) as TextView).setOnClickListener{
            // Mirrors the background picker, but recolours the story text and saves under
            // story_text_color instead.
            val dialog = Dialog(requireActivity())
            dialog.setContentView(R.layout.alert_text_color)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()
            val color1=dialog.findViewById(R.id.textView267) as TextView
            val color2=dialog.findViewById(R.id.textView270) as TextView
            val color3=dialog.findViewById(R.id.textView352) as TextView
            val color4=dialog.findViewById(R.id.textView266) as TextView
            val color5=dialog.findViewById(R.id.textView269) as TextView
            val color6=dialog.findViewById(R.id.textView300) as TextView
            val color7=dialog.findViewById(R.id.textView265) as TextView
            val color8=dialog.findViewById(R.id.textView268) as TextView
            val color9=dialog.findViewById(R.id.textView271) as TextView
            // Shadows the field again with the same "mydata" store, so getstyle sees these writes
            // on the next view creation.
            val prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
            (requireView().findViewById(R.id.lin_story) as LinearLayout).visibility=View.GONE
            // Each swatch sets the text colour, persists it, and closes the dialog, in that order.
            color1.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#000000"))

                val editor=prefs.edit()
                editor.putString("story_text_color","#000000")
                editor.commit()
                dialog.cancel()
            }
            // Same pattern, storing the hex string verbatim so getstyle reproduces the same
            // colour.
            color2.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#421203"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#421203")
                editor.commit()
                dialog.cancel()
            }
            color3.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#022B4A"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#022B4A")
                editor.commit()
                dialog.cancel()
            }
            color4.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#26272c"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#26272c")
                editor.commit()
                dialog.cancel()
            }
            color5.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#FFFFFF"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#FFFFFF")
                editor.commit()
                dialog.cancel()
            }
            color6.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#450250"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#450250")
                editor.commit()
                dialog.cancel()
            }
            color7.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#6B6B6B"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#6B6B6B")
                editor.commit()
                dialog.cancel()
            }
            color8.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#5c003f"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#5c003f")
                editor.commit()
                dialog.cancel()
            }
            // Last text-colour swatch; it matches the ninth background swatch's hex value.
            color9.setOnClickListener {

                (requireView().findViewById(R.id.story) as TextView).setTextColor(
                    Color.parseColor("#001d00"))
                val editor=prefs.edit()
                editor.putString("story_text_color","#001d00")
                editor.commit()
                dialog.cancel()
            }
        }

    }

    // Applies the saved colours and the style-prefixed drawables to the buttons
    fun getstyle(){
        // The prefix defaults to "e", so with nothing saved the share button looks up a drawable
        // named "e20". getIdentifier returns 0 when no such drawable exists, and
        // setBackgroundResource(0) removes the background. Unset colours fall back to #022B4A for
        // the background and #FFFFFF for the text, and a malformed stored string would make
        // parseColor throw IllegalArgumentException.
        val language ="${prefs.getString("style","e")}"
        (requireView().findViewById(R.id.info_activity) as RelativeLayout).setBackgroundColor(
            Color.parseColor("${prefs.getString("info_back_color","#022B4A")}"))
        (requireView().findViewById(R.id.story) as TextView).setTextColor(
            Color.parseColor("${prefs.getString("story_text_color","#FFFFFF")}"))


        (requireView().findViewById(R.id.share1) as TextView).setBackgroundResource(
            resources.getIdentifier(
                language + "20", "drawable",
                requireActivity().packageName
            )
        )
        (requireView().findViewById(R.id.text_background) as TextView).setBackgroundResource(
            resources.getIdentifier(
                language + "38", "drawable",
                requireActivity().packageName
            )
        )
        (requireView().findViewById(R.id.text_color) as TextView).setBackgroundResource(
            resources.getIdentifier(
                language + "37", "drawable",
                requireActivity().packageName
            )
        )
        (requireView().findViewById(R.id.copy_text) as TextView).setBackgroundResource(
            resources.getIdentifier(
                language + "40", "drawable",
                requireActivity().packageName
            )
        )
       (requireView().findViewById(R.id.menu_btn) as TextView).setBackgroundResource(
            resources.getIdentifier(
                language + "39", "drawable",
                requireActivity().packageName
            )
        )
    }
}
