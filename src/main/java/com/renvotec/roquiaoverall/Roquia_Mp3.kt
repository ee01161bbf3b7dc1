/*
 * Plays audio tracks inside a fragment, chosen through two spinners: the first picks one of three
 * categories and the second lists that category's tracks. onViewCreated builds parallel lists of
 * sources and text resource ids, themes the views through getstyle, and creates one MediaPlayer
 * from a bundled raw resource. Every later track reuses that player through reset, setDataSource
 * and prepare. The category choice is stored in level, and the second spinner's listener reads it
 * to pick bundled audio or a remote stream; the same position also picks the text shown in t11. A
 * Handler repeats a runnable every 100 ms that copies the player position into soundseekbar and
 * the time label, while volumeseekbar drives the music stream volume through the fragment's own
 * listener methods.
 */
package com.renvotec.roquiaoverall

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.android.synthetic.main.roquia_mp3.*
import java.io.IOException
import java.util.Objects

/**
 * Keeps the player, its playback flags and the theme prefix as fields, so the click and spinner
 * listeners built in onViewCreated share them. The fragment itself is volumeseekbar's change
 * listener.
 */
@Suppress("UNREACHABLE_CODE", "NAME_SHADOWING")
class Roquia_Mp3 : Fragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * Raw audio resource ids for the first category, indexed by the second spinner's position when
     * level is 1. It has eleven entries, matching list2.
     */
    lateinit var list_roquia: List<Int>
    /**
     * String resource ids shown in t11 for level 1, read at the same position as list_roquia.
     */
    lateinit var list_txt_roquia: List<Int>
    /**
     * String resource ids shown for level 2. Its 27 entries line up one to one with
     * list_txt_roquia3 and list3.
     */
    lateinit var list_txt_roquia2: List<Int>
    /**
     * Remote MP3 addresses for level 2, passed to setDataSource as strings.
     */
    lateinit var list_txt_roquia3: List<String>
    /**
     * Remote MP3 addresses for level 3. Its 25 entries line up with list5 and list_txt_roquia5.
     */
    lateinit var list_txt_roquia4: List<String>
    /**
     * String resource ids shown for level 3 at the same position as list_txt_roquia4. Several
     * positions share one id.
     */
    lateinit var list_txt_roquia5: List<Int>

    /**
     * Created once in onViewCreated and reused for every track. The listeners use !!, so they rely
     * on it being set before any of them run.
     */
    internal var soundplayer: MediaPlayer? = null
    /**
     * Last player position in milliseconds, written by updateSeekBarTime and reused as the seek
     * bar progress when a new track is chosen.
     */
    private var timeElapsed: Double = 0.toDouble()
    /**
     * Duration of the loaded track in milliseconds, also used as the max of soundseekbar.
     */
    private var finalTime: Double = 0.toDouble()

    /**
     * Repeat flag read by the completion listener and toggled by the loop button.
     */
    var loop2 = false
    /**
     * True while the player output is silenced. The mute button flips it, and track selection
     * reapplies it.
     */
    private var mute = false
    /**
     * Active category: 1 for bundled audio, 2 and 3 for the two remote lists. sp1's listener sets
     * it and sp2's listener reads it. It starts at 1 to match the adapter sp2 gets first.
     */
    var level = 1
    /**
     * Theme prefix read from preferences in getstyle. Every themed drawable is looked up by this
     * prefix followed by a number.
     */
    var type = ""
    lateinit var prefs: SharedPreferences
    /**
     * Result of the most recent isConnectingToInternet check.
     */
    var connected = true
    /**
     * Assigned in onViewCreated before volumeseekbar's listener is attached, since
     * onProgressChanged uses it.
     */
    lateinit var am: AudioManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.roquia_mp3, container, false)
    }

    /**
     * All lists, adapters and listeners are built here because the synthetic view properties such
     * as t11, sp1 and play only resolve once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: position i here must be the same item as position i of list2 and of
        // list_txt_roquia.
        list_roquia = listOf(
            R.raw.azanall,
            R.raw.roqya,
            R.raw.mokhtsra,
            R.raw.eyehasd,
            R.raw.sihr,
            R.raw.zina,
            R.raw.shaar,
            R.raw.talaq,
            R.raw.shifa,
            R.raw.nasiha,
            R.raw.harq
        )

        // Holds 21 ids, but only indexes below list2's size of eleven are ever used.
        list_txt_roquia = listOf(
            R.string.roquia_0,
            R.string.roquia_1,
            R.string.roquia_2,
            R.string.roquia_3,
            R.string.roquia_4,
            R.string.roquia_5,
            R.string.roquia_6,
            R.string.roquia_7,
            R.string.roquia_8,
            R.string.roquia_9,
            R.string.roquia_10,
            R.string.roquia_11,
            R.string.roquia_12,
            R.string.roquia_13,
            R.string.roquia_14,
            R.string.roquia_15,
            R.string.roquia_16,
            R.string.roquia_17,
            R.string.roquia_18,
            R.string.roquia_19,
            R.string.roquia_20
        )

        // The order differs from list_txt_roquia because roquia_2 is left out, which keeps each
        // text aligned with the level 2 stream at the same position.
        list_txt_roquia2 = listOf(
            R.string.roquia_0,
            R.string.roquia_1,
            R.string.roquia_3,
            R.string.roquia_4,
            R.string.roquia_5,
            R.string.roquia_6,
            R.string.roquia_7,
            R.string.roquia_8,
            R.string.roquia_9,
            R.string.roquia_10,
            R.string.roquia_11,
            R.string.roquia_12,
            R.string.roquia_13,
            R.string.roquia_14,
            R.string.roquia_15,
            R.string.roquia_16,
            R.string.roquia_17,
            R.string.roquia_18,
            R.string.roquia_19,
            R.string.roquia_20,
            R.string.roquia_21,
            R.string.roquia_22,
            R.string.roquia_23,
            R.string.roquia_24,
            R.string.roquia_25,
            R.string.roquia_26,
            R.string.roquia_27
        )

        list_txt_roquia3 = listOf(
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/azanall.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/roqya.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/eyehasd.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/sihr.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/zina.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/shaar.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/talaq.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/shifa.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/nasiha.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/harq.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/walk-leg.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/bird.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/graves.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/jibal.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/sea.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/stars.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/alelm.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/yahod.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/nasara.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/RIZQ.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/canser.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/tadmer.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/hidaya.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/baqara.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/yaseen.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/safat.mp3",
            "https://archive.org/download/roqua_hapshy/roqua_hapshy/jin.mp3"
        )
        list_txt_roquia4 = listOf(
            "https://archive.org/download/rouqua_collection/roqua_collection/Alroqyah_Al3gmy.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Alroqyah_Alqamdy.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/roqya_1.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/ruqya_mo3aykaly.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/kaled-al-3oufe.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Roqia-dandani.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Alroqyah_Mshary.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Alroqyah_Nabil-Alawadi.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/TvQuran.com__r09.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Roqia-Zahrany.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/roqia_Ashefaa.Com1.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/ruqya_sad7an.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Riqya-Khamsan.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/ruqya_sodays.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Ruqya-se7er-1.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Ruqya-shefaa.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/3laj-alamrad.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Rogya_almas1.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Rogya_al3ayn1.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/ruqya_sodays.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/do3aa-ruqya-yahya7awa.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/assayari-ayn.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/dou3aa-alroqya.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Roqia-Ibtal-Se7er.mp3",
            "https://archive.org/download/rouqua_collection/roqua_collection/Salaty.mp3"
        )

        // Must keep the same length as list_txt_roquia4, or a late position in the level 3 list
        // would throw IndexOutOfBoundsException.
        list_txt_roquia5 = listOf(
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_1,
            R.string.roquia_4,
            R.string.roquia_8,
            R.string.roquia_28,
            R.string.roquia_29,
            R.string.roquia_3,
            R.string.roquia_4,
            R.string.roquia_30,
            R.string.roquia_3,
            R.string.roquia_30,
            R.string.roquia_31,
            R.string.roquia_32
        )

        // Assigned before getstyle runs, since getstyle reads the style key from it. MODE_PRIVATE
        // limits the file to this app.
        prefs = requireActivity().getSharedPreferences(
            "mydata",
            Context.MODE_PRIVATE
        )


        // The font is loaded from the app's assets folder and applied only to t11, the label that
        // shows the track text.
        val type_face = Typeface.createFromAsset(requireActivity().assets, "fonts/sakkal_majalla.ttf")
        t11.typeface = type_face


        // Sets the themed backgrounds, including the initial play and mute icons.
        getstyle()
        // requireNonNull throws right away if the system returns no audio service, instead of
        // failing later in a listener.
        am = Objects.requireNonNull(requireActivity().getSystemService(Context.AUDIO_SERVICE)) as AudioManager
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val curVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)

        // Max and progress are set before the listener is attached, so loading the current volume
        // here does not call onProgressChanged and write the same volume back.
        volumeseekbar.max = maxVolume
        volumeseekbar.progress = curVolume
        volumeseekbar.setOnSeekBarChangeListener(this)

        // MediaPlayer.create returns a player that is already prepared, so its duration can be
        // read at once and becomes the first seek bar range in milliseconds.
        soundplayer = MediaPlayer.create(requireActivity(), R.raw.s1)
        finalTime = soundplayer!!.duration.toDouble()
        soundseekbar.max = finalTime.toInt()

        // Category names for sp1. Their order maps positions 0, 1 and 2 to level 1, 2 and 3.
        val list = ArrayList<String>()
        list.add("رقى صوتية")
        list.add("رقى بجودة عالية")
        list.add("مشايخ آخرون")

        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Track names for level 1, in the same order as list_roquia.
        val list2 = ArrayList<String>()
        list2.add("الآذان")
        list2.add("الرقية الشرعية")
        list2.add("الرقية مختصرة")
        list2.add("رقية العين والحسد")
        list2.add("رقية السحر")
        list2.add("آيات ذم الفاحشة")
        list2.add("رقية الشعر")
        list2.add("آيات الطلاق والأرحام")
        list2.add("آيات الشفاء والسكينة")
        list2.add("نصيحة للجن")
        list2.add("رقية الحرق")
        val adapter2 =
            ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list2)
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //////////////////////////رقى عالية الجودة//////////////////
        val list3 = java.util.ArrayList<String>()
        // Track names for level 2, one for each entry of list_txt_roquia3, 27 in all.
        list3.add("الآذان")
        list3.add("الرقية الشرعية")
        list3.add("رقية العين والحسد")
        list3.add("رقية السحر")
        list3.add("آيات ذم الفاحشة")
        list3.add("رقية الشعر")
        list3.add("آيات الطلاق والأرحام")
        list3.add("آيات الشفاء والسكينة")
        list3.add("نصيحة للجن")
        list3.add("رقية الحرق")
        list3.add("رقية المشى والأرجل")
        list3.add("آيات الطير")
        list3.add("آيات المقابر")
        list3.add("آيات الجبال")
        list3.add("آيات البحر")
        list3.add("آيات النجوم والكواكب")
        list3.add("رقية العلم والحكمة")
        list3.add("آيات اليهود")
        list3.add("آيات النصارى")
        list3.add("رقية الرزق")
        list3.add("رقية سرطان الثدى")
        list3.add("رقية القتل والتدمير")
        list3.add("رقية الهداية")
        list3.add("سورة البقرة")
        list3.add("سورة يس")
        list3.add("سورة الصافات")
        list3.add("سورة الجن")

        // Track names for level 3, 25 entries paired by position with list_txt_roquia4.
        val list5 = java.util.ArrayList<String>()
        list5.add("الرقية الشرعية أحمد العجمى")
        list5.add("الرقية الشرعية سعد الغامدى")
        list5.add("الرقية الشرعية محمد جبريل")
        list5.add("الرقية الشرعية ماهر المعيقلى")
        list5.add("الرقية الشرعية خالد العوفى")
        list5.add("الرقية الشرعية الدندنى")
        list5.add("الرقية الشرعية مشارى العفاسى")
        list5.add("الرقية الشرعية نبيل العوضى")
        list5.add("الرقية الشرعية أبو العالية الجورانى")
        list5.add("الرقية الشرعية أيمن الزهرانى")
        list5.add("الرقية الشرعية منير عرب")
        list5.add("الرقية الشرعية عبدالله السدحان")
        list5.add("الرقية الشرعية سليمان الخمسان")
        list5.add("الرقية الشرعية سعد الله السباعى")
        list5.add("رقية السحر أبو آية")
        list5.add("آيات الشفاء والحفظ أبو آيه")
        list5.add("رقية علاج خلايا المخ الميتة أبو آية")
        list5.add("رقية المس فارس عباد")
        list5.add("رقية العين فارس عباد")
        list5.add("رقية السحر عبدالرحمن السديس")
        list5.add("الرقية الشرعية يحيى حوى")
        list5.add("رقية العين صلاح الصيعرى")
        list5.add("دعاء الرقية مشارى العفاسى")
        list5.add("ادعية إبطال السحر")
        list5.add("شاب بأذكاره وصلاته يتحدى السحرة")


        // sp2 starts with the level 1 list, matching the initial value of level.
        sp1.adapter = adapter
        sp2.adapter = adapter2

        // soundseekbar's range is the track duration in milliseconds, so its progress value is
        // passed straight to seekTo.
        soundseekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // fromUser is false when updateSeekBarTime sets progress. This check stops the
                // player from being sought to its own position every 100 ms.
                if (fromUser) {
                    Objects.requireNonNull(soundplayer)!!.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })




        // Swaps sp2's contents for the chosen category and records the choice in level. Each
        // selection builds a new ArrayAdapter from list2, list3 or list5.
        sp1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // A position with no branch leaves both sp2 and level unchanged.
                when (position) {
                    0 -> {
                        val adapter2 =
                            ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_item,
                                list2
                            )
                        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Replacing the adapter resets sp2's selection, so sp2's listener can fire
                        // again with the first entry of the new list and start that track.
                        sp2.adapter = adapter2
                        level = 1
                    }

                    1 -> {
                        val adapterهه2 =
                            ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_item,
                                list3
                            )
                        adapterهه2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        sp2.adapter = adapterهه2
                        level = 2
                    }

                    2 -> {
                        val adapterهه2 =
                            ArrayAdapter(
                                requireActivity(),
                                android.R.layout.simple_spinner_item,
                                list5
                            )
                        adapterهه2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        sp2.adapter = adapterهه2
                        level = 3
                    }
                }

            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }

        // Loads and starts the chosen track on the shared player. level decides where position is
        // looked up: list_roquia for bundled audio, or list_txt_roquia3 or list_txt_roquia4 for
        // streams, each with its matching text list for t11.
        sp2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onItemSelected(
                parentView: AdapterView<*>,
                selectedItemView: View?,
                position: Int,
                id: Long
            ) {
                // Stopping first halts the current track even when the new one is never loaded,
                // for example when there is no connection.
                Objects.requireNonNull<MediaPlayer?>(soundplayer)!!.stop()
                if (level == 1) {
                    // In level 1 the second spinner lists 11 entries and list_roquia holds 11 raw
                    // ids, so position indexes both; list_txt_roquia has 21 entries, so only its
                    // first 11 are ever reached here.
                    // The stopped player is reused, as in the other levels, so it keeps its
                    // completion listener and no old player is left unreleased.
                    soundplayer!!.reset()
                    // A raw resource is addressed by an android.resource URI built from the
                    // package name and its numeric id. setDataSource accepts this form when given
                    // a Context.
                    soundplayer!!.setDataSource(requireContext(), Uri.parse("android.resource://${requireContext().packageName}/${list_roquia[position]}"))
                    soundplayer!!.prepare()
                    Objects.requireNonNull(soundplayer)!!.start()
                    t11.setText(list_txt_roquia[position])
                } else if (level == 2) {
                    // setDataSource and prepare can throw IOException for a stream that cannot be
                    // opened. The catch shows a retry toast and starts nothing.
                    try {

                        // The connection check runs before reset, so with no network the previous
                        // track stays loaded but stopped.
                        if (isConnectingToInternet(activity!!.applicationContext)) {
                            // reset returns the player to its idle state, the only state in which
                            // setDataSource is allowed.
                            soundplayer!!.reset()
                            soundplayer!!.setDataSource(list_txt_roquia3[position])
                            // This prepare call is the blocking form and returns only once the
                            // stream can play, so calling start right after it is valid.
                            soundplayer!!.prepare()
                            soundplayer!!.start()
                            t11.setText(list_txt_roquia2[position])
                        } else {
                            // Without a connection only a toast is shown, and no source is set.
                            Toast.makeText(
                                activity,
                                "لا يوجد إتصال بالإنترنت",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: IOException) {
                        Toast.makeText(
                            activity,
                            "حاول مرة آخرى",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (level == 3) {
                    // Same flow as level 2, using the level 3 addresses and texts.
                    try {

                        if (isConnectingToInternet(activity!!.applicationContext)) {
                            soundplayer!!.reset()
                            soundplayer!!.setDataSource(list_txt_roquia4[position])
                            soundplayer!!.prepare()
                            soundplayer!!.start()
                            t11.setText(list_txt_roquia5[position])
                        } else {
                            Toast.makeText(
                                activity,
                                "لا يوجد إتصال بالإنترنت",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: IOException) {
                        Toast.makeText(
                            activity,
                            "حاول مرة آخرى",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // A muted screen keeps the newly loaded track muted.
                if (mute) Objects.requireNonNull(soundplayer)!!.setVolume(0f, 0f)
                // The bar first shows the last stored position. Posting updateSeekBarTime then
                // keeps it in step with the player every 100 ms.
                soundseekbar.progress = timeElapsed.toInt()
                durationHandler.postDelayed(updateSeekBarTime, 100)
                // finalTime and the seek bar max follow the newly loaded track, so a drag maps
                // onto that track's length.
                finalTime = Objects.requireNonNull<MediaPlayer?>(soundplayer)!!.duration.toDouble()
                soundseekbar.max = finalTime.toInt()
                // Suffix 25 is the icon used while playing, the same one the play button shows
                // after it starts playback.
                play.setBackgroundResource(
                    resources.getIdentifier(
                        type + "25",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
            }
        }







        // Toggles playback of the shared player. The icon suffix follows the state: 26 after
        // pausing, 25 after starting.
        play.setOnClickListener {
            if (Objects.requireNonNull<MediaPlayer?>(soundplayer)!!.isPlaying) {
                Objects.requireNonNull(soundplayer)!!.pause()
                play.setBackgroundResource(
                    resources.getIdentifier(
                        type + "26",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )
            } else {
                // After pause, start resumes from the paused position.
                Objects.requireNonNull(soundplayer)!!.start()
                play.setBackgroundResource(
                    resources.getIdentifier(
                        type + "25",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )
            }
        }
        // Every track plays on the player created at startup, so this listener serves them all.
        // Setting isLooping inside completion and calling start() replays the current track, and
        // isLooping also keeps it repeating afterwards.
        soundplayer!!.setOnCompletionListener {
            if (loop2) {
                Objects.requireNonNull(soundplayer)!!.isLooping = true

                Objects.requireNonNull(soundplayer)!!.start()
            } else {
                // After stop the player needs a new prepare before it can play again. Choosing a
                // track in sp2 does that through reset and prepare.
                Objects.requireNonNull(soundplayer)!!.isLooping = false
                Objects.requireNonNull<MediaPlayer?>(soundplayer)!!.stop()
            }
        }
        // Muting affects only this player. Icon suffix 32 marks the muted state and 29 the unmuted
        // one.
        mute1.setOnClickListener {
            if (!mute) {
                // setVolume scales only this player's output, with 0 meaning silent and 1 meaning
                // full, and leaves the stream volume held by volumeseekbar unchanged. A track
                // chosen later is muted again while the mute flag is true.
                Objects.requireNonNull(soundplayer)!!.setVolume(0f, 0f)
                mute = true
                mute1.setBackgroundResource(
                    resources.getIdentifier(
                        type + "32",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )
            } else if (mute) {
                // Volume 1 restores full player output; the system stream volume was never changed
                // while muted.
                Objects.requireNonNull(soundplayer)!!.setVolume(1f, 1f)
                mute = false
                mute1.setBackgroundResource(
                    resources.getIdentifier(
                        type + "29",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )
            }
        }
        // Only flips loop2 and its icon, 46 for on and 45 for off. The setting takes effect when
        // the current track completes, in the completion listener.
        loop.setOnClickListener {
            if (!loop2) {
                loop.setBackgroundResource(
                    resources.getIdentifier(
                        type + "46",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )

                loop2 = true
                Toast.makeText(
                    activity,
                    "تكرار الرقية",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                loop.setBackgroundResource(
                    resources.getIdentifier(
                        type + "45",
                        "drawable",
                        requireActivity().getPackageName()
                    )
                )

                loop2 = false
                Toast.makeText(
                    activity,
                    "عدم تكرار الرقية",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Reads the saved style letter, which defaults to "e" when none is stored. Each view is themed
     * with the drawable named by that letter plus a fixed number; for example, style "e" gives
     * "e1" for the root background and "e33" for both spinner frames. getIdentifier returns 0 when
     * no drawable has the name, and setBackgroundResource(0) then clears the background. The
     * method needs prefs assigned and the view created.
     */
    @SuppressLint("CommitPrefEdits")
    fun getstyle() {
        type = prefs.getString("style", "e").toString()
        roquia_Mp3_activity.setBackgroundResource(
            resources.getIdentifier(
                type + "1",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        ssp1.setBackgroundResource(
            resources.getIdentifier(
                type + "33",
                "drawable",
                requireActivity().getPackageName()
            )
        )

        ssp2.setBackgroundResource(
            resources.getIdentifier(
                type + "33",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        loop.setBackgroundResource(
            resources.getIdentifier(
                type + "45",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        play.setBackgroundResource(
            resources.getIdentifier(
                type + "26",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        mute1.setBackgroundResource(
            resources.getIdentifier(
                type + "29",
                "drawable",
                requireActivity().getPackageName()
            )
        )
        lin_roquia_mp3.setBackgroundResource(
            resources.getIdentifier(
                type + "5",
                "drawable",
                requireActivity().getPackageName()
            )
        )

        // Styles "f" and "a" get colour overrides on top of the drawables. The colours are ARGB
        // hex, with the first pair as alpha.
        if (type == "f") {
            sp1.setBackgroundColor(Color.parseColor("#C4BDBDBD"))
            sp2.setBackgroundColor(Color.parseColor("#C4BDBDBD"))
        }
        if (type == "a") {
            banner_roqua_mp3.setBackgroundColor(Color.parseColor("#2bffffff"))
        } else if (type == "f") {
            banner_roqua_mp3.setBackgroundColor(Color.parseColor("#C4BDBDBD"))
        }
    }

    /**
     * Checks the mobile network first and falls back to wifi. A network type with no NetworkInfo
     * has a null state, which counts as not connected. The result is stored in connected and also
     * returned.
     */
    @Suppress("DEPRECATION")
    private fun isConnectingToInternet(applicationContext: Context): Boolean {
        val cm = requireActivity()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        if (ni?.state != NetworkInfo.State.CONNECTED) {
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            connected =
                (if (wifi?.state != NetworkInfo.State.CONNECTED) false else true)!!
        } else {
            connected = true
        }

        return connected
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment. Runnables posted
     * to it run on that thread and update views there.
     */
    private val durationHandler = Handler()


    /**
     * Formats the current position and the duration, both in milliseconds, as elapsed/total in
     * t12. Hours appear only when the duration is at least an hour. For example, a 245000 ms track
     * with the player at 65000 ms reads 01:05/04:05, while a 3725000 ms track shows its total as
     * 01:02:05.
     */
    @SuppressLint("SetTextI18n")
    protected fun setProgressText() {
        val duration = soundplayer!!.duration
        val current = soundplayer!!.currentPosition

        // Each field removes the larger units with % before dividing; for example, 3725000 %
        // 3600000 = 125000, and 125000 / 60000 = 2 minutes.
        val dHours = duration / (1000 * 60 * 60)
        val dMinutes = duration % (1000 * 60 * 60) / (1000 * 60)
        val dSeconds = duration % (1000 * 60) / 1000
        val cHours = current / (1000 * 60 * 60)
        val cMinutes = current % (1000 * 60 * 60) / (1000 * 60)
        val cSeconds = current % (1000 * 60) / 1000

        if (dHours > 0) {
            t12.text =
                "%02d:%02d:%02d/%02d:%02d:%02d".format(
                    cHours,
                    cMinutes,
                    cSeconds,
                    dHours,
                    dMinutes,
                    dSeconds
                )
        } else {
            t12.text =
                "%02d:%02d/%02d:%02d".format(
                    cMinutes,
                    cSeconds,
                    dMinutes,
                    dSeconds
                )
        }
    }

    /**
     * Copies the player's position into timeElapsed, soundseekbar and t12, then reposts itself
     * with a 100 ms delay. The loop continues only while soundseekbar resolves to a view; once it
     * is null, no further post is made.
     */
    private val updateSeekBarTime = object : Runnable {
        override fun run() {

            //get current position

            if (soundseekbar != null) {
                timeElapsed = soundplayer!!.currentPosition.toDouble()
                //set seekbar progress
                soundseekbar!!.progress = timeElapsed.toInt()
                //set time remaing
                val time1 = finalTime - timeElapsed
                val time3 = timeElapsed
                setProgressText()
                //repeat yourself that again in 100 miliseconds
                durationHandler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Every change of volumeseekbar, from a drag or from code, sets the music stream to that
     * index. Its range 0..max was read from the same stream in onViewCreated. Flag 0 asks for no
     * system volume panel.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {


    }
    /**
     * Stops playback when the view goes away. The player object stays until onDestroy releases it.
     */
    override fun onDestroyView() {

        soundplayer!!.stop()
        super.onDestroyView()
    }

    /**
     * release frees the player's native resources. The ?. call skips it when no player was ever
     * created.
     */
    override fun onDestroy() {
        soundplayer?.release()
        super.onDestroy()
    }

}
