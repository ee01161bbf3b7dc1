/*
 * Runs a guided recitation screen: it loads one fixed category of entries from DatabaseHelper into
 * parallel lists of repeat counts, texts and second texts, then shows them one at a time.
 * updatezekr moves to the next entry and resets the tap counter. The plus button calls it once the
 * counter reaches the entry's limit, and after the last entry it opens a closing dialog that
 * clears progress and navigates to main_frag. The MediaPlayer in mp plays a recording chosen by
 * the index on screen. getstyle colours the views from drawables named by the saved style prefix
 * in type, which the play button and the dialog also read.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class Azkar_elmsaa : Fragment() {




    /**
     * Highest counter value the plus button still increments to; updatezekr sets it to the repeat
     * count minus one, so a count of 3 gives shown values 0, 1, 2 and the third tap advances to
     * the next entry.
     */
    var testnumber = 0
    var azkarnumber = 1
    /**
     * Tap counter shown in adadplus; the min and plus handlers keep it between 0 and testnumber,
     * and each new entry resets it to 0.
     */
    var azkarequle = 0
    /**
     * Index of the next entry to show; the lists are read at this index, and it only grows until
     * the closing dialog resets it to 0.
     */
    var plusupdate = 0
    /**
     * Indices already shown, one added per updatezekr call; its size compared with num_zekr's size
     * decides whether another entry remains.
     */
    internal var listshiwq = ArrayList<Int>()
    /**
     * Parallel lists: position i of each describes the same entry, so they need the same length
     * and order.
     */
    internal var num_zekr    = ArrayList<Int>()
    internal var zekr_masaa  = ArrayList<String>()
    internal var fzekr_masaa = ArrayList<String>()
    internal var zekr_sound  = ArrayList<String>()


    // MediaPlayer
    var mp: MediaPlayer? = null
    /**
     * Index of the entry on screen, copied from plusupdate before plusupdate is incremented;
     * soundtrak uses it to pick a recording.
     */
    var iqnum = 0

    lateinit var db: DatabaseHelper
    lateinit var prefs: SharedPreferences
    /**
     * Style prefix; drawable names are this prefix followed by a number, such as prefix e plus 26
     * for the icon shown while nothing plays.
     */
    var type :String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.azkar_elmsaa, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ///data base helper
        db      = DatabaseHelper(requireActivity())
        prefs   = requireActivity().getSharedPreferences("mydata",Context.MODE_PRIVATE)

        // A player for s1 exists before any tap, so the play handler's isPlaying check and the
        // plus handler's pause find a non-null player.
        mp = MediaPlayer.create(requireActivity(), R.raw.s1)
        // getstyle reads prefs, so it must run after prefs is assigned.
        getstyle()

        val sakkalFont = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        requireView().findViewById<TextView>(R.id.azkarelmsaa).typeface =sakkalFont
        requireView().findViewById<TextView>(R.id.fazkarelmsaa).typeface =sakkalFont

        //get data
        num_zekr    = db.getnum_zekr("أذكار المساء")
        zekr_masaa  = db.getzekr("أذكار المساء")
        fzekr_masaa = db.getfzekr("أذكار المساء")
        zekr_sound  = db.getzekr_sound("أذكار المساء")

        // Shows entry 0 and leaves plusupdate at 1.
        updatezekr()

        requireView().findViewById<ImageView>(R.id.min1).setOnClickListener {
            if (azkarequle > 0) {
                azkarequle--
                requireView().findViewById<TextView>(R.id.adadplus).text = azkarequle.toString()
            }
        }
        requireView().findViewById<ImageView>(R.id.plus1).setOnClickListener {
            // Below the limit a tap only counts; at the limit it advances instead, and the running
            // recording is paused and the play icon reset because the new entry has a different
            // recording.
            if (azkarequle < testnumber) {
                azkarequle++
                requireView().findViewById<TextView>(R.id.adadplus).text = azkarequle.toString()
            }
            else {
                updatezekr()
                mp!!.pause()
                requireView().findViewById<ImageView>(R.id.play1)
                    .setBackgroundResource(resources.getIdentifier(type + "26", "drawable", requireActivity().packageName))

            }

        }
        requireView().findViewById<ImageView>(R.id.play1).setOnClickListener {

            // Pausing keeps the player, but the else branch goes through soundtrak, which builds a
            // new player, so playback starts again from the beginning of the current entry's
            // recording rather than resuming.
            if (mp!!.isPlaying) {
                mp!!.pause()
                requireView().findViewById<ImageView>(R.id.play1)
                    .setBackgroundResource(resources.getIdentifier(type + "26", "drawable", requireActivity().packageName))

            } else {
                soundtrak()
                requireView().findViewById<ImageView>(R.id.play1)
                    .setBackgroundResource(resources.getIdentifier(type + "25", "drawable", requireActivity().packageName))

            }
        }
    }
    fun getstyle() {


        // Falls back to prefix e when no style is saved.
        type = prefs.getString("style", "e").toString()
        requireView().findViewById<LinearLayout>(R.id.azkar_elmsaa_activity).setBackgroundResource(resources.getIdentifier(type+"1", "drawable", requireActivity().packageName ))
        requireView().findViewById<TextView>(R.id.adadplus).setBackgroundResource(resources.getIdentifier(type+"15", "drawable", requireActivity().packageName ))
        requireView().findViewById<TextView>(R.id.adadstatic).setBackgroundResource(resources.getIdentifier(type+"15", "drawable", requireActivity().packageName ))
        requireView().findViewById<LinearLayout>(R.id.linearLayout7).setBackgroundResource(resources.getIdentifier(type+"5", "drawable", requireActivity().packageName ))
        requireView().findViewById<ImageView>(R.id.plus1).setBackgroundResource(resources.getIdentifier(type+"28", "drawable", requireActivity().packageName ))
        requireView().findViewById<ImageView>(R.id.min1).setBackgroundResource(resources.getIdentifier(type+"27", "drawable", requireActivity().packageName ))
        requireView().findViewById<ImageView>(R.id.play1).setBackgroundResource(resources.getIdentifier(type+"26", "drawable", requireActivity().packageName ))
        // Only prefixes a and f override the second text's background colour; other styles keep
        // the layout's own.
        if(type.equals("a")){
            requireView().findViewById<TextView>(R.id.fazkarelmsaa).setBackgroundColor(
                Color.parseColor("#228f8b05"))
        }
        else if(type.equals("f")){
            requireView().findViewById<TextView>(R.id.fazkarelmsaa).setBackgroundColor(
                Color.parseColor("#2D837B"))
        }
    }

    fun updatezekr() {
        // Example: with 22 entries, calls 1 to 22 show indices 0 to 21, and the 23rd call finds 22
        // shown indices and opens the dialog.
        if (listshiwq.size < num_zekr.size) {
            iqnum = plusupdate
            requireView().findViewById<TextView>(R.id.adadstatic).text = num_zekr[plusupdate].toString()
            requireView().findViewById<TextView>(R.id.azkarelmsaa).text = zekr_masaa[plusupdate]
            requireView().findViewById<TextView>(R.id.fazkarelmsaa).text = fzekr_masaa[plusupdate]
            azkarnumber =  num_zekr[plusupdate]
            listshiwq.add(plusupdate)
            azkarequle = 0
            requireView().findViewById<TextView>(R.id.adadplus).text = azkarequle.toString()
            testnumber = num_zekr[plusupdate] - 1
            plusupdate++

        } else {
            val finishDialog = Dialog(requireActivity())
            finishDialog.setContentView(R.layout.alert_azkar_dialog)
            val window = finishDialog.window!!
            window.decorView.setBackgroundResource(android.R.color.transparent)
            // Not cancelable, so the back text below is the only way out of the dialog.
            finishDialog.setCancelable(false)
            finishDialog.show()

            val titleTxt = finishDialog.findViewById<TextView>(R.id.textView101)
            val messageTxt = finishDialog.findViewById<TextView>(R.id.textView102)
            val backTxt = finishDialog.findViewById<TextView>(R.id.textView103)
            val banner = finishDialog.findViewById<LinearLayout>(R.id.alert_azkar_banner)

            val sakkalFont = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
            titleTxt.typeface = sakkalFont
            messageTxt.typeface = sakkalFont
            backTxt.typeface = sakkalFont
            // Banner and colours follow the same style prefix as the screen.
            banner.setBackgroundResource(resources.getIdentifier(type + "30", "drawable", requireActivity().packageName))

            if (type.equals("a")) {
                titleTxt.setTextColor(Color.parseColor("#b7bdbd"))
                messageTxt.setTextColor(Color.parseColor("#3DBDC8"))
                backTxt.setBackgroundColor(Color.parseColor("#ff725d"))
            } else if (type.equals("f")) {
                titleTxt.setTextColor(Color.parseColor("#26A69A"))
                messageTxt.setTextColor(Color.parseColor("#14D1D1"))
                backTxt.setBackgroundColor(Color.parseColor("#FFA726"))
            }
            titleTxt.text = "أذكار المساء"
            messageTxt.text =  "لقد أتممت أذكار المساء"
            backTxt.text = "رجوع"

            backTxt.setOnClickListener {
                // Resets the shown-index list and the next index before leaving for main_frag.
                num_zekr.clear()
                listshiwq.clear()
                plusupdate = 0
                finishDialog.cancel()
                // Navigation goes through the nav host fragment found by id in this fragment's
                // manager.
                val navHostFragment1 =  fragmentManager!!.findFragmentById(R.id.my_nav_host)!!
                val navController1 = navHostFragment1.findNavController()
                navController1.navigate(R.id.main_frag);
            }

        }

    }

    fun soundtrak() {
        // The player being replaced is released first.
        if (iqnum in 0..21) mp?.release()
        // pick the recording that belongs to the current zekr
        if (iqnum == 0) {
            mp = MediaPlayer.create(activity, R.raw.s1)
        } else if (iqnum == 1) {
            mp = MediaPlayer.create(activity, R.raw.s2)
        } else if (iqnum == 2) {
            mp = MediaPlayer.create(activity, R.raw.s31)
        } else if (iqnum == 3) {
            mp = MediaPlayer.create(activity, R.raw.s23)
        } else if (iqnum == 4) {
            mp = MediaPlayer.create(activity, R.raw.s24)
        } else if (iqnum == 5) {
            mp = MediaPlayer.create(activity, R.raw.s4)
        } else if (iqnum == 6) {
            mp = MediaPlayer.create(activity, R.raw.s25)
        } else if (iqnum == 7) {
            mp = MediaPlayer.create(activity, R.raw.s26)
        } else if (iqnum == 8) {
            mp = MediaPlayer.create(activity, R.raw.s7)
        } else if (iqnum == 9) {
            mp = MediaPlayer.create(activity, R.raw.s8)
        } else if (iqnum == 10) {
            mp = MediaPlayer.create(activity, R.raw.s9)
        } else if (iqnum == 11) {
            mp = MediaPlayer.create(activity, R.raw.s10)
        } else if (iqnum == 12) {
            mp = MediaPlayer.create(activity, R.raw.s11)
        } else if (iqnum == 13) {
            mp = MediaPlayer.create(activity, R.raw.s12)
        } else if (iqnum == 14) {
            mp = MediaPlayer.create(activity, R.raw.s30)
        } else if (iqnum == 15) {
            mp = MediaPlayer.create(activity, R.raw.s13)
        } else if (iqnum == 16) {
            mp = MediaPlayer.create(activity, R.raw.s14)
        } else if (iqnum == 17) {
            mp = MediaPlayer.create(activity, R.raw.s27)
        } else if (iqnum == 18) {
            mp = MediaPlayer.create(activity, R.raw.s28)
        } else if (iqnum == 19) {
            mp = MediaPlayer.create(activity, R.raw.s17)
        } else if (iqnum == 20) {
            mp = MediaPlayer.create(activity, R.raw.s29)
        } else if (iqnum == 21) {
            mp = MediaPlayer.create(activity, R.raw.s19)
        }
        // Starts the player created above for indices 0 to 21, otherwise the one already held.
        mp!!.start()
    }

    override fun onPause() {
        // Stops playback when the fragment leaves the foreground; the next play tap builds a new
        // player through soundtrak.
        mp!!.stop()
        super.onPause()


    }


}
