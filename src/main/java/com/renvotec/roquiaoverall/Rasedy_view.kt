/*
 * Shows one remembrance phrase picked by an integer argument, along with text looked up for it in
 * the database, and counts taps on a plus button. onViewCreated sets up the database helper and
 * preferences, applies the font and a preference-selected drawable theme, reads the selector into
 * r1, then fills the two text views through showdata. Each tap goes by r1 to one counter method.
 * That method raises a session tally shown on screen and a running total stored under a
 * phrase-specific key in the "mydata" preferences file. Values 1 to 7 are handled; any other value
 * leaves the texts as the layout set them, and taps do nothing.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class Rasedy_view : Fragment() {
    /**
     * Opened on the "mydata" file in onViewCreated; getstyle reads it, so it must be assigned
     * before getstyle runs.
     */
    lateinit var prefs: SharedPreferences
    // selects which dhikr (1..7) is shown and counted
    var r1=0
    /**
     * Counts taps made since this fragment instance was created; it starts at 0 and is never
     * saved, so it starts over when the fragment is recreated.
     */
    var plus1=0
    /**
     * Holds the stored total for the current phrase; it is reloaded from preferences on every tap,
     * so no value carries over between phrases.
     */
    var plus2=0
    /**
     * Holds the phrase shown in the zekr view, which is also the argument passed to
     * db.get_lib_story.
     */
    var data1=""
    var data2=""
    lateinit var db: DatabaseHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rasedy_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both db and prefs must be set before getstyle and showdata below, which use them.
        db = DatabaseHelper(requireActivity())
        prefs = requireActivity().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        (activity as MainActivity).setU(2.8f)

        val font = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")

        requireView().findViewById<TextView>(R.id.zekr).typeface = font
        requireView().findViewById<TextView>(R.id.fzekr).typeface = font

        getstyle()
        // The argument arrives as a string and is parsed here; a missing or non-numeric lib_num
        // makes toInt throw NumberFormatException, so callers must pass a decimal integer string.
        r1 = arguments?.getString("lib_num").toString().toInt()
        showdata()

        // r1 does not change after onViewCreated, so every tap on this screen updates the same
        // preference key.
        requireView().findViewById<TextView>(R.id.plus).setOnClickListener {
            if (r1==1) {
                plusaltwheed()
            }else if (r1==2) {
                plussalahalaelnby()
            }else if (r1==3) {
                plussob7anallah()
            }else if (r1==4) {
                plussob7anallahwbe7amdo()
            }else if (r1==5) {
                plussob7anallahelazeem()
            }else if (r1==6) {
                plussob7antree()
            }else if (r1==7) {
                plusestghfar()
            }
        }
    }

    fun getstyle() {
        // The style prefix falls back to "e" when none is stored.
        val s = prefs.getString("style", "e").toString()

        // Each drawable name is the prefix plus a fixed suffix, so with "e" the four views get e1,
        // e33, e5 and e28. getIdentifier returns 0 for a name that doesn't exist, and
        // setBackgroundResource(0) then clears the background.
        requireView().findViewById<LinearLayout>(R.id.rasedy_view_activity).setBackgroundResource(resources.getIdentifier(s + "1", "drawable", requireActivity().packageName))
        requireView().findViewById<TextView>(R.id.adat).setBackgroundResource(resources.getIdentifier(s + "33", "drawable", requireActivity().packageName))
        requireView().findViewById<LinearLayout>(R.id.banner_rasedy_view).setBackgroundResource(resources.getIdentifier(s + "5", "drawable", requireActivity().packageName))
        requireView().findViewById<TextView>(R.id.plus).setBackgroundResource(resources.getIdentifier(s + "28", "drawable", requireActivity().packageName))

    }
    /**
     * Adds one to the on-screen tally and one to the stored total under "altwheed". For example,
     * with a stored 40 and the third tap this session, the screen shows 3 and the store becomes
     * 41.
     */
    fun plusaltwheed(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("altwheed", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("altwheed",plus2)
        // commit writes synchronously on the main thread, so the new total is saved before the
        // click handler returns.
        editor.commit()
    }

    /**
     * Follows the same steps as plusaltwheed, with the total kept under "salahalaelnby".
     */
    fun plussalahalaelnby(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("salahalaelnby", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("salahalaelnby",plus2)
        editor.commit()
    }
    /**
     * Follows the same steps, with the total kept under "sob7anallah".
     */
    fun plussob7anallah(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("sob7anallah", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("sob7anallah",plus2)
        editor.commit()
    }
    /**
     * Follows the same steps, with the total kept under "sob7anallahwbe7amdo".
     */
    fun plussob7anallahwbe7amdo(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("sob7anallahwbe7amdo", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("sob7anallahwbe7amdo",plus2)
        editor.commit()
    }
    /**
     * Follows the same steps, with the total kept under "sob7anallahelazeem".
     */
    fun plussob7anallahelazeem(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("sob7anallahelazeem", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("sob7anallahelazeem",plus2)
        editor.commit()
    }
    /**
     * Follows the same steps, with the total kept under "sob7antree".
     */
    fun plussob7antree(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("sob7antree", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("sob7antree",plus2)
        editor.commit()
    }
    /**
     * Follows the same steps, with the total kept under "estghfar", for r1 equal to 7.
     */
    fun plusestghfar(){
        plus1++
        requireView().findViewById<TextView>(R.id.adat).text  = plus1.toString()

        val prefs= requireActivity().getSharedPreferences(
            "mydata", Context
                .MODE_PRIVATE
        )
        plus2=prefs.getInt("estghfar", 0) //0 is the default value
        plus2++

        val editor= prefs.edit()
        editor.putInt("estghfar",plus2)
        editor.commit()
    }
    /**
     * Picks the phrase for r1, passes that exact string to db.get_lib_story and writes both the
     * phrase and the result to the views. Changing the wording of a phrase here also changes the
     * value the lookup receives.
     */
    fun showdata(){
        if (r1==1) {
            data1 = "لا إله إلا الله"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==2) {
            data1 = "اللهم صل على سيدنا محمد وعلى آل سيدنا محمد كما صليت على سيدنا إبراهيم وعلى آل سيدنا إبراهيم اللهم بارك على سيدنا محمد وعلى آل سيدنا محمد كما باركت على سيدنا إبراهيم وعلى آل سيدنا إبراهيم إنك حميد مجيد"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==3) {
            data1 = "سبحان الله "
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==4) {
            data1 = "سبحان الله وبحمده"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==5) {
            data1 = "سبحان الله وبحمده سبحان الله العظيم"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==6) {
            data1 = "سبحان الله والحمد لله ولا إله إلا الله والله أكبر"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }else if (r1==7) {
            // This is the last handled value; for any r1 outside 1 to 7 no branch runs, and data1
            // and data2 stay empty strings.
            data1 = "لا إله إلا أنت سبحانك إنى كنت من الظالمين"
            data2 = db.get_lib_story(data1)

            requireView().findViewById<TextView>(R.id.zekr).text  = data1
            requireView().findViewById<TextView>(R.id.fzekr).text  = data2

        }

    }
}
