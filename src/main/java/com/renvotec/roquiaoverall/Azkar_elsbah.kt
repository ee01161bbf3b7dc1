/*
 * Runs a tap counter for one category of azkar texts that are read from DatabaseHelper. It shows
 * each text with its target count and steps through them with the plus and minus buttons. The play
 * button starts or pauses an audio clip for the text currently shown. When every text has been
 * passed, it opens a completion dialog that leads back to the main screen. A style prefix read
 * from SharedPreferences picks the drawables and colours, so getstyle must run before the first
 * updatezekr call.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import kotlinx.android.synthetic.main.azkar_elsbah.*

class Azkar_elsbah : Fragment() {
    lateinit var db: DatabaseHelper
    lateinit var mp: MediaPlayer
    lateinit var prefs: SharedPreferences
    // Equals the current target count minus one, so the plus button moves on at the press that
    // would reach the full count.
    var testnumber=0
    var azkarnumber=1
    // Taps counted so far on the current text, kept within 0..testnumber by the plus and minus
    // handlers.
    var azkarequle=0
    // Index of the text on screen, which soundtrak uses to choose its clip.
    var iqnum=0
    // Grows by one entry for each text shown, and its size against num_zekr decides when the list
    // is finished.
    internal var listshiwq= ArrayList<Int>()
    // Per-index target counts, aligned with zekr_saba7 and fzekr_saba7, which must be at least as
    // long.
    internal var num_zekr= ArrayList<Int>()
    internal var zekr_saba7= ArrayList<String>()
    internal var fzekr_saba7= ArrayList<String>()
    internal var zekr_sound= ArrayList<String>()
    // Index of the next text to show.
    var plusupdate=0
    // Style prefix joined to numeric suffixes to build drawable names, for example "e" plus "26"
    // gives "e26".
    var type=""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.azkar_elsbah, container, false)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = DatabaseHelper(requireActivity())
        mp = MediaPlayer.create(activity, R.raw.s1)
        prefs =requireActivity().getSharedPreferences("mydata", 0)
        val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        azkarelsbah.typeface = typeface
        fazkarelsbah.typeface = typeface
        // Runs after prefs is set, because getstyle reads it, and before updatezekr, because the
        // completion dialog also uses type.
        getstyle()
        num_zekr= db.getnum_zekr("أذكار الصباح")
        zekr_saba7= db.getzekr("أذكار الصباح")
        fzekr_saba7= db.getfzekr("أذكار الصباح")
        zekr_sound= db.getzekr_sound("أذكار الصباح")
        // Shows the first entry, index 0.
        updatezekr()
        min1.setOnClickListener {
            // Stops at zero so the count never goes negative.
            if (azkarequle > 0) {
                azkarequle--
                adadplus.text = azkarequle.toString()
            }
        }
        // With a count of 3, testnumber is 2, so taps take the counter 0 to 1 to 2, and the third
        // tap advances. With a count of 1, the first tap advances at once.
        plus1.setOnClickListener {
            if (azkarequle < testnumber) {
                azkarequle++
                adadplus.text = azkarequle.toString()
            } else {
                // Target count reached: move on to the next zekr
                updatezekr()
                // Stops any clip of the finished text and puts back the paused icon, suffix 26.
                mp.pause()
                play1.setBackgroundResource(
                    resources.getIdentifier(
                        type + "26",
                        "drawable",
                        requireActivity().packageName
                    )
                )

            }
        }
        play1.setOnClickListener {
            if (mp.isPlaying) {
                mp.pause()
                // Suffix 26 is the paused icon and suffix 25 is the playing icon.
                play1.setBackgroundResource(
                    resources.getIdentifier(
                        type + "26",
                        "drawable",
                        requireActivity().packageName
                    )
                )
            } else {
                // soundtrak builds a new player, so the clip starts over instead of resuming.
                soundtrak()
                play1.setBackgroundResource(
                    resources.getIdentifier(
                        type + "25",
                        "drawable",
                        requireActivity().packageName
                    )
                )

            }
        }

    }
    fun getstyle(){
        // Falls back to "e" when no style is saved.
        type = (prefs.getString("style", "e")).toString()
        // getIdentifier returns 0 for a missing name, and setBackgroundResource(0) then clears the
        // background.
        azkar_elsbah_activity.setBackgroundResource(resources.getIdentifier(type + "1", "drawable", requireActivity().packageName))
        adadplus.setBackgroundResource(resources.getIdentifier(type + "15", "drawable", requireActivity().packageName))
        adadstatic.setBackgroundResource(resources.getIdentifier(type + "15", "drawable", requireActivity().packageName))
        banner_zkr_sabah.setBackgroundResource(resources.getIdentifier(type + "5", "drawable", requireActivity().packageName))
        plus1.setBackgroundResource(resources.getIdentifier(type + "28", "drawable", requireActivity().packageName))
        min1.setBackgroundResource(resources.getIdentifier(type + "27", "drawable", requireActivity().packageName))
        play1.setBackgroundResource(resources.getIdentifier(type + "26", "drawable", requireActivity().packageName))
        // Only styles "a" and "f" recolour the translation text; others keep the layout's colour.
        if (type=="a"){
            fazkarelsbah.setBackgroundColor(Color.parseColor("#228f8b05"))
        }else if (type=="f"){
            fazkarelsbah.setBackgroundColor(Color.parseColor("#2D837B"))
        }

    }

    fun updatezekr(){
        // Shows the next text while one remains. Otherwise it shows the completion dialog.
        if (listshiwq.size< num_zekr.size) {
            // Records the index before plusupdate moves past it, so soundtrak plays the clip of
            // the text on screen.
            iqnum= plusupdate
            adadstatic.text = num_zekr[plusupdate].toString()
            azkarelsbah.text = zekr_saba7[plusupdate]
            fazkarelsbah.text = fzekr_saba7[plusupdate]
            azkarnumber = num_zekr[plusupdate]
            listshiwq.add(plusupdate)
            // Each new text starts its tap count from zero.
            azkarequle = 0
            adadplus.text = azkarequle.toString()
            testnumber = num_zekr[plusupdate] - 1
            plusupdate++

        } else{
            // All azkar done: show the completion dialog
            val dialog= Dialog(requireActivity())
            dialog.setContentView(R.layout.alert_azkar_dialog)
            dialog.window!!.decorView.setBackgroundResource(android.R.color.transparent)
            // Not cancelable, so the back button in the dialog is the only way to close it.
            dialog.setCancelable(false)
            dialog.show()
            val title:TextView=dialog.findViewById(R.id.textView101)
            val msg:TextView=dialog.findViewById(R.id.textView102)
            val ref:TextView=dialog.findViewById(R.id.textView103)
            val img:LinearLayout=dialog.findViewById(R.id.alert_azkar_banner)
            val typeface = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
            title.typeface = typeface
            msg.typeface = typeface
            ref.typeface = typeface
            // The banner and text colours follow the same style prefix as the main screen.
            img.setBackgroundResource(resources.getIdentifier(type + "30", "drawable", requireActivity().packageName))
            if(type=="a"){
                title.setTextColor(Color.parseColor("#b7bdbd"))
                msg.setTextColor(Color.parseColor("#3DBDC8"))
                ref.setBackgroundColor(Color.parseColor("#ff725d"))
            }else if (type=="f"){
                title.setTextColor(Color.parseColor("#26A69A"))
                msg.setTextColor(Color.parseColor("#14D1D1"))
                ref.setBackgroundColor(Color.parseColor("#FFA726"))
            }
            title.text="أذكار الصباح"
            msg.text="لقد أتممت أذكار الصباح"
            ref.text="رجوع"
            ref.setOnClickListener {
                // Resets the progress so the sequence starts again from index 0.
                listshiwq.clear()
                num_zekr.clear()
                plusupdate=0
                dialog.cancel()
                fragmentManager?.findFragmentById(R.id.my_nav_host)!!.findNavController().navigate(R.id.main_frag)
            }
        }
    }
    // Replaces the player with one for the clip of the current index and starts it.
    fun soundtrak(){
        // The player being replaced is released first.
        if (iqnum in 0..21) mp.release()
        // The index-to-clip mapping is not sequential: index 13 plays s30, index 18 plays s29, and
        // later indexes shift down by one or two.
        when (iqnum) {
            0 -> {
                mp = MediaPlayer.create(activity, R.raw.s1)
            }
            1 -> {
                mp = MediaPlayer.create(activity, R.raw.s2)
            }
            2 -> {
                mp = MediaPlayer.create(activity, R.raw.s3)
            }
            3 -> {
                mp = MediaPlayer.create(activity, R.raw.s4)
            }
            4 -> {
                mp = MediaPlayer.create(activity, R.raw.s5)
            }
            5 -> {
                mp = MediaPlayer.create(activity, R.raw.s6)
            }
            6 -> {
                mp = MediaPlayer.create(activity, R.raw.s7)
            }
            7 -> {
                mp = MediaPlayer.create(activity, R.raw.s8)
            }
            8 -> {
                mp = MediaPlayer.create(activity, R.raw.s9)
            }
            9 -> {
                mp = MediaPlayer.create(activity, R.raw.s10)
            }
            10 -> {
                mp = MediaPlayer.create(activity, R.raw.s11)
            }
            11 -> {
                mp = MediaPlayer.create(activity, R.raw.s12)
            }
            12 -> {
                mp = MediaPlayer.create(activity, R.raw.s13)
            }
            13 -> {
                mp = MediaPlayer.create(activity, R.raw.s30)
            }
            14 -> {
                mp = MediaPlayer.create(activity, R.raw.s14)
            }
            15 -> {
                mp = MediaPlayer.create(activity, R.raw.s15)
            }
            16 -> {
                mp = MediaPlayer.create(activity, R.raw.s16)
            }
            17 -> {
                mp = MediaPlayer.create(activity, R.raw.s17)
            }
            18 -> {
                mp = MediaPlayer.create(activity, R.raw.s29)
            }
            19 -> {
                mp = MediaPlayer.create(activity, R.raw.s18)
            }
            20 -> {
                mp = MediaPlayer.create(activity, R.raw.s19)
            }
            21 -> {
                mp = MediaPlayer.create(activity, R.raw.s20)
            }
        }
        mp.start()
    }
    override fun onPause() {
        // Stops playback when the fragment leaves the foreground. The next play tap recreates the
        // player, because isPlaying is then false.
        mp.stop()
        super.onPause()
    }

    override fun onDestroy() {
        // Frees the native player resources for good.
        mp.release()
        super.onDestroy()
    }

}
