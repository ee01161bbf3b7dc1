/*
 * Settings screen that lets the user pick one of two visual styles and a text and a background
 * colour, and keeps each choice in the "mydata" shared preferences. On view creation it loads the
 * preferences, applies a bundled font and calls getstyle, which paints the whole screen from the
 * stored values. A pair of alternating buttons flips count_style and a preview image, and a save
 * button writes the previewed style and repaints through getstyle. Two colour buttons each open
 * the same nine-swatch dialog, which writes a hex string under its own key and recolours the
 * button at once.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.util.Objects

/**
 * State lives in prefs and in the views themselves; the three fields below are shared between the
 * click listeners set up in onViewCreated and getstyle.
 */
class Setting : Fragment() {
    /**
     * Last style letter read by getstyle, used as the prefix of every drawable name it resolves,
     * so with "e" the screen background is looked up as "e1".
     */
    var type = ""
    /**
     * Tracks the style shown in the textView19 preview, not the saved one: getstyle sets it to the
     * opposite of the saved style, so with "e" saved it starts at 2.
     */
    var count_style = 1 // 2 for f , 1 for e
    /**
     * Assigned in onViewCreated; getstyle reads it, so calling getstyle before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: SharedPreferences
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both colour dialogs open the same file by the same name and mode, so all three keys
        // ("style", "quran_text_color", "quran_back_color") live in one store.
        prefs = requireActivity().getSharedPreferences("mydata", MODE_PRIVATE)

        // One Typeface instance is created per view creation and shared by the five labels below.
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        requireView().findViewById<TextView>(R.id.textView4).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.textView6).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.textView8).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.textView10).setTypeface(typeface)
        requireView().findViewById<TextView>(R.id.textView21).setTypeface(typeface)

        // Must run after prefs is set and before any toggle tap, since it seeds count_style and
        // the textView19 preview that the listeners below flip.
        getstyle()

        // textView20 and textView18 act as one toggle: each tap flips count_style and the preview
        // (2 shows f9, 1 shows e9), then hides the tapped view and shows the other. Example:
        // count_style 2, tap, it becomes 1 and the preview shows e9.
        requireView().findViewById<TextView>(R.id.textView20).setOnClickListener {
            if (count_style == 1) {
                count_style = 2
                requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.f9)
            } else {
                count_style = 1
                requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.e9)
            }
            // Clickability is swapped together with visibility so that only the view currently
            // shown reacts to taps.
            requireView().findViewById<TextView>(R.id.textView20).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.textView18).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView20).isClickable = false
            requireView().findViewById<TextView>(R.id.textView18).isClickable = true
        }

        // Same flip as the textView20 listener with the roles of the two views swapped, so either
        // view toggles the same state.
        requireView().findViewById<TextView>(R.id.textView18).setOnClickListener {
            if (count_style == 1) {
                count_style = 2
                requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.f9)
            } else {
                count_style = 1
                requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.e9)
            }

            requireView().findViewById<TextView>(R.id.textView18).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.textView20).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView18).isClickable = false
            requireView().findViewById<TextView>(R.id.textView20).isClickable = true
        }

        // Saves the style matching the preview: count_style 1 writes "e", 2 writes "f". commit
        // writes synchronously before getstyle reads the value back. getstyle then resets
        // count_style to the opposite, so after saving "f" it becomes 1 with the preview on e9.
        requireView().findViewById<TextView>(R.id.textView21).setOnClickListener {
            if (count_style == 1) {
                val editor = prefs.edit()
                editor.putString("style", "e")
                editor.commit()
                getstyle()
            } else {
                val editor = prefs.edit()
                editor.putString("style", "f")
                editor.commit()
                getstyle()
            }
        }

        // Opens a fresh colour dialog on each tap for the text colour; the chosen value is shown
        // as textView9's background.
        requireView().findViewById<TextView>(R.id.textView9).setOnClickListener {
            val d = Dialog(requireActivity())
            d.setContentView(R.layout.alert_text_color)
            // Clearing the decor background leaves only the layout's own drawing visible;
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull<Window>(d.window).decorView.setBackgroundResource(android.R.color.transparent)
            d.setCancelable(true)
            d.show()
            // Nine swatches from alert_text_color, each bound below to one fixed hex colour.
            val t1 = d.findViewById<TextView>(R.id.textView267)
            val t2 = d.findViewById<TextView>(R.id.textView270)
            val t3 = d.findViewById<TextView>(R.id.textView352)
            val t4 = d.findViewById<TextView>(R.id.textView266)
            val t5 = d.findViewById<TextView>(R.id.textView269)
            val t6 = d.findViewById<TextView>(R.id.textView300)
            val t7 = d.findViewById<TextView>(R.id.textView265)
            val t8 = d.findViewById<TextView>(R.id.textView268)
            val t9 = d.findViewById<TextView>(R.id.textView271)

            // Same preferences file as prefs, opened again under another name.
            val sh = requireActivity().getSharedPreferences("mydata", MODE_PRIVATE)

            // Each swatch runs three steps in order: show the colour on textView9 at once, store
            // the same hex string under "quran_text_color", then close the dialog. The string
            // passed to parseColor and the stored string are identical, so getstyle restores the
            // same colour on the next visit.
            t1.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#000000"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#000000")
                editor.commit()
                d.cancel()
            }
            t2.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#421203"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#421203")
                editor.commit()
                d.cancel()
            }
            t3.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#022B4A"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#022B4A")
                editor.commit()
                d.cancel()
            }
            t4.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#26272c"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#26272c")
                editor.commit()
                d.cancel()
            }
            t5.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#FFFFFF"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#FFFFFF")
                editor.commit()
                d.cancel()
            }
            t6.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#450250"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#450250")
                editor.commit()
                d.cancel()
            }
            t7.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#6B6B6B"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#6B6B6B")
                editor.commit()
                d.cancel()
            }
            t8.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#5c003f"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#5c003f")
                editor.commit()
                d.cancel()
            }
            t9.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(Color.parseColor("#001d00"))
                val editor = sh.edit()
                editor.putString("quran_text_color", "#001d00")
                editor.commit()
                d.cancel()
            }
        }

        // Same dialog and the same nine colours as the textView9 picker; only the target view
        // (textView11) and the key ("quran_back_color") differ.
        requireView().findViewById<TextView>(R.id.textView11).setOnClickListener {
            val d = Dialog(requireActivity())
            d.setContentView(R.layout.alert_text_color)
            Objects.requireNonNull<Window>(d.window).decorView.setBackgroundResource(android.R.color.transparent)
            d.setCancelable(true)
            d.show()
            val t1 = d.findViewById<TextView>(R.id.textView267)
            val t2 = d.findViewById<TextView>(R.id.textView270)
            val t3 = d.findViewById<TextView>(R.id.textView352)
            val t4 = d.findViewById<TextView>(R.id.textView266)
            val t5 = d.findViewById<TextView>(R.id.textView269)
            val t6 = d.findViewById<TextView>(R.id.textView300)
            val t7 = d.findViewById<TextView>(R.id.textView265)
            val t8 = d.findViewById<TextView>(R.id.textView268)
            val t9 = d.findViewById<TextView>(R.id.textView271)

            val sh = requireActivity().getSharedPreferences("mydata", MODE_PRIVATE)

            // Same three steps as the text-colour swatches, writing to "quran_back_color".
            t1.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#000000"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#000000")
                editor.commit()
                d.cancel()
            }
            t2.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#421203"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#421203")
                editor.commit()
                d.cancel()
            }
            t3.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#022B4A"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#022B4A")
                editor.commit()
                d.cancel()
            }
            t4.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#26272c"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#26272c")
                editor.commit()
                d.cancel()
            }
            t5.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#FFFFFF"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#FFFFFF")
                editor.commit()
                d.cancel()
            }
            t6.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#450250"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#450250")
                editor.commit()
                d.cancel()
            }
            t7.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#6B6B6B"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#6B6B6B")
                editor.commit()
                d.cancel()
            }
            t8.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#5c003f"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#5c003f")
                editor.commit()
                d.cancel()
            }
            t9.setOnClickListener {
                requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(Color.parseColor("#001d00"))
                val editor = sh.edit()
                editor.putString("quran_back_color", "#001d00")
                editor.commit()
                d.cancel()
            }
        }
    }

    /**
     * Repaints the screen from prefs and resets the preview state; called once when the view is
     * created and again after each save.
     */
    fun getstyle() {
        // Falls back to "e" when no style has been saved; toString turns the nullable result into
        // a String.
        type = prefs.getString("style", "e").toString()
        // Drawables are found by name at run time as type plus a suffix: with "f" these are "f1"
        // (screen), "f22" (textView4), "f5" (banner), "f19" (both toggle views) and "f33" (save).
        // getIdentifier returns 0 when no drawable has that name, so every style letter that can
        // be saved needs all five names to exist.
        requireView().findViewById<LinearLayout>(R.id.setting_activity).setBackgroundResource(
            resources.getIdentifier(type + "1", "drawable", requireActivity().packageName)
        )

        requireView().findViewById<TextView>(R.id.textView4).setBackgroundResource(
            resources.getIdentifier(type + "22", "drawable", requireActivity().packageName)
        )

        requireView().findViewById<LinearLayout>(R.id.lin_banner).setBackgroundResource(
            resources.getIdentifier(type + "5", "drawable", requireActivity().packageName)
        )

        requireView().findViewById<TextView>(R.id.textView18).setBackgroundResource(
            resources.getIdentifier(type + "19", "drawable", requireActivity().packageName)
        )

        requireView().findViewById<TextView>(R.id.textView20).setBackgroundResource(
            resources.getIdentifier(type + "19", "drawable", requireActivity().packageName)
        )

        requireView().findViewById<TextView>(R.id.textView21).setBackgroundResource(
            resources.getIdentifier(type + "33", "drawable", requireActivity().packageName)
        )

        // Shows the saved colours on the two picker buttons, defaulting to "#FFFFFF" for text.
        // parseColor throws IllegalArgumentException on a string it cannot read, so the stored
        // values must stay in the "#RRGGBB" form the swatches write.
        requireView().findViewById<TextView>(R.id.textView9).setBackgroundColor(
            Color.parseColor(
                prefs.getString(
                    "quran_text_color",
                    "#FFFFFF"
                ).toString()
            )
        )

        // Background-colour button, defaulting to "#022A4A" when nothing has been saved.
        requireView().findViewById<TextView>(R.id.textView11).setBackgroundColor(
            Color.parseColor(
                prefs.getString(
                    "quran_back_color",
                    "#022A4A"
                ).toString()
            )
        )

        // The preview starts on the style that is not saved: saved "e" gives f9 and count_style 2,
        // so pressing save without toggling switches to "f". Any value other than "e" takes the
        // else branch.
        if (type.equals("e")) {
            requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.f9)
            count_style = 2
        } else {
            requireView().findViewById<TextView>(R.id.textView19).setBackgroundResource(R.drawable.e9)
            count_style = 1
        }
    }
}
