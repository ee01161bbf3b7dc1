/*
 * Displays the Quran one sura at a time from the Room database inside a fragment. A bottom menu
 * offers tools for the selected aya (tafsir, word meanings, share, copy), along with index and
 * search sheets, bookmarks stored as UserData rows, and an audio panel that plays aya recitations
 * through the shared ExoPlayerManager. suraNum (zero-based; database queries add one) and ayaNum
 * are the shared position that navigation, marks and audio all read and write, and onPause saves
 * them to the "mydata" preferences that loadData restores. Audio either plays one aya file or
 * builds parallel local and web playlists in generateAyatList, then plays local files when all
 * exist or opens a download dialog first. Database reads run on Dispatchers.IO in the view
 * lifecycle scope and switch to Main before touching views, so they stop with the view.
 */
package com.renvotec.roquiaoverall

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.adapters.AdapterIndexQuran
import com.renvotec.roquiaoverall.adapters.AdapterIndexQuranJuz
import com.renvotec.roquiaoverall.adapters.AdapterQuranMark
import com.renvotec.roquiaoverall.adapters.AdapterQuranSura
import com.renvotec.roquiaoverall.databinding.AlertDownloadFileBinding
import com.renvotec.roquiaoverall.databinding.AlertInfoQuranBinding
import com.renvotec.roquiaoverall.databinding.AlertMessageBinding
import com.renvotec.roquiaoverall.databinding.AlertQuranIndexBinding
import com.renvotec.roquiaoverall.databinding.AlertQuranMarkBinding
import com.renvotec.roquiaoverall.databinding.AlertQuranSearchBinding
import com.renvotec.roquiaoverall.databinding.AlertQuranTafsirBinding
import com.renvotec.roquiaoverall.databinding.QuranBinding
import com.renvotec.roquiaoverall.room.IndexQuranJaz
import com.renvotec.roquiaoverall.room.Indexes
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.room.SuraIndexEntry
import com.renvotec.roquiaoverall.room.UserData
import com.renvotec.roquiaoverall.tools.AlertDialogs
import com.renvotec.roquiaoverall.tools.AudioFile
import com.renvotec.roquiaoverall.tools.AudioPlaylist
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import com.renvotec.roquiaoverall.tools.FileDownloader
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the mark adapter's edit, info and delete callbacks so the marks dialog can open its
 * sub-dialogs here. Most dialogs restyle their views with drawables named by the style prefix plus
 * a number, looked up through getIdentifier.
 */
class Quran : Fragment(), AdapterQuranMark.OnQuranMarkClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; the keyboard listener checks it for null
     * because layout passes can still arrive after the view is gone.
     */
    private var _binding: QuranBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView or after onDestroyView throws, so
     * callbacks that may outlive the view check _binding instead.
     */
    internal val binding get() = _binding!!
    private lateinit var rootView: View
    lateinit var prefs: SharedPreferences
    lateinit var db: RoquiaOverAllDatabase
    /**
     * Zero-based sura index into quranSuraLst, valid from 0 to 113; database calls and file names
     * use suraNum + 1. The initial 1 is replaced by the saved value in loadData.
     */
    var suraNum = 1
    /**
     * Current aya position; loadSuraData receives it as a zero-based row, while the audio code
     * writes one-based aya numbers into it and uses it in file names.
     */
    var ayaNum = 0
    /**
     * Ayat of the sura on screen, filled by loadSuraData; audio titles read the sura name from its
     * first row, so it must be loaded before anything plays.
     */
    var dataQuranLst: List<com.renvotec.roquiaoverall.room.Quran> = listOf()
    /**
     * Sura index entries in display order; loadSuraData reads neighbours by suraNum, and marks
     * find a sura here by its decoded name.
     */
    private var quranSuraLst: List<SuraIndexEntry> = listOf()
    var lastSearch: String = ""
    /**
     * Date string formatted once when the fragment is constructed, so it stays the same for the
     * life of the instance.
     */
    val today = DateFormat.format("dd - MM - yyyy ", Date().time)
    /**
     * Folder and URL path segment for recitation files; both local and web paths use it, so
     * downloaded files are kept per reader.
     */
    var readerName: String = "Ahmed-Alajamy"
    var quranReaders: List<Indexes> = listOf()
    var isFirstSelection: Boolean = true
    /**
     * Aya numbers of the current sura, read by loadAudioData; generateAyatList drops the ones
     * before the selected aya to build the sura playlist.
     */
    var ayatSuraCount: List<Int> = listOf()
    private var ayatRange: List<Int> = listOf()
    /**
     * Aya numbers used unchanged as the custom range playlist.
     */
    var customAyatRange: List<Int> = listOf()
    private var activeBtn: String? = null
    lateinit var selectedItem: com.renvotec.roquiaoverall.room.Quran
    lateinit var adapterQuranSura: AdapterQuranSura
    private lateinit var adapterIndexQuranJuz: AdapterIndexQuranJuz
    private lateinit var adapterIndexQuran: AdapterIndexQuran
    lateinit var adapterQuranMark: AdapterQuranMark
    /**
     * Delay from delayEdt, passed with every AudioFile built for single play and for the sura
     * playlist; the custom range reads its own delay field instead.
     */
    private var delayBetweenTracks: Int = 0
    /**
     * True for playlist mode (next-track or custom range), false for single-aya mode;
     * prepareAndPlay branches on it.
     */
    private var isList: Boolean = false
    /**
     * These two flags record which play button built the current queue; stopAudio clears both, so
     * the next press rebuilds instead of resuming.
     */
    private var isCustomPlaylistPrepared: Boolean = false
    private var isPlaylistPrepared: Boolean = false
    /**
     * Repeat count given to single-aya AudioFile objects: 1 for the once button, 1000 for the
     * repeat button.
     */
    private var singleTrackRepeat: Int = 1
    /**
     * Counts whole minutes since the timer started, advanced by runnable.
     */
    private var minutesCounter: Int = 0
    /**
     * Filled by getTrack for the current sura and aya; single play uses the local path when the
     * file exists and the web one when streaming.
     */
    private var localTrackUrl: String = ""
    private var webTrackUrl: String = ""
    /**
     * Either "local" or "web", whichever source last started a single aya, so a resume after the
     * player lost its item replays from the same source.
     */
    private var trackType: String = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy so the manager is fetched only once a context exists; the same instance is stopped in
     * onStop and released in onDestroy.
     */
    private val exo by lazy { ExoPlayerManager.getInstance(requireContext()) }
    private var isFirstTime: Boolean = true
    /**
     * Parallel playlists built by generateAyatList in the same order with the same titles, one of
     * local file paths and one of URLs; index i in both is the same aya. stopAudio empties them.
     */
    val localList: MutableList<AudioFile> = mutableListOf()
    val webList: MutableList<AudioFile> = mutableListOf()
    /**
     * Either "local" or "web", the source of the last playlist played, used when a finished
     * playlist is restarted.
     */
    private var lastList: String = ""
    private var hasMissingFiles: Boolean = false
    lateinit var mMarksList: ArrayList<UserData>
    /**
     * Drawable name prefix read from preferences ("a" by default); every themed resource is looked
     * up as this prefix plus a number.
     */
    private lateinit var style: String
    /**
     * Holds "list" for the sura playlist from playBtn and "customList" for the custom range; it
     * chooses where repeat counts and delays come from.
     */
    private var listType: String = ""
    private var isFirstTimeAudio: Boolean = true
    /**
     * Minute timer posted once in loadData. The first run only schedules the next one 60,000 ms
     * later, so minutesCounter rises only after full minutes: it reads 1 after the second run, one
     * minute after start.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            if (isFirstTime){
                handler.postDelayed(this, 1 * 60 * 1000L)
                isFirstTime = false
            }
            else{
                minutesCounter++
                handler.postDelayed(this, 1 * 60 * 1000L) // يتكرر كل دقيقة
            }
        }
    }


    // Listener for detecting keyboard visibility using global layout changes
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Skips layout passes after the fragment is detached or its binding cleared, since
        // rootView can outlive _binding.
        try {
            if (!isAdded || view == null || _binding == null) return@OnGlobalLayoutListener

            // Get visible display frame
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            // Calculate screen height
            val screenHeight = rootView.height

            // Calculate keyboard height: difference between full screen height and visible height
            val keypadHeight = screenHeight - rect.bottom

            // Adjust margin based on keyboard height percentage
            val layoutParams = binding.linQuranAudio.layoutParams as ViewGroup.MarginLayoutParams
            val oldMargin = layoutParams.bottomMargin
            // With screenHeight 2000 and rect.bottom 1200, keypadHeight is 800, above the 300
            // threshold, so the audio panel margin becomes 800 + 220 = 1020; a gap under 15%
            // resets it to 0.
            if (keypadHeight > screenHeight * 0.15) { // 15% of screen height
                // Keyboard is visible → add margin to keep layout pushed up

                layoutParams.bottomMargin = keypadHeight + 220
            } else {
                // Keyboard hidden → reset the margin
                layoutParams.bottomMargin = 0
            }

            // Apply the updated margins; only a change is applied, since applying requests the
            // next layout, which would call this listener again.
            if (layoutParams.bottomMargin != oldMargin) binding.linQuranAudio.layoutParams = layoutParams

        }
        catch (e: Exception) {
            // Log any exceptions to avoid crashes and help with debugging
            Log.e("KeyboardAdjustment", "Error adjusting layout: ${e.message}")
        }
    }

    /**
     * rootView is stored here because loadData and onDestroyView attach and detach the keyboard
     * listener on it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuranBinding.inflate(inflater, container, false)
        rootView = binding.root // Initialize the rootView field
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData must run first: it sets db, prefs and style, which the click handlers below
        // read.
        loadData()
        binding.prevSuraBtn.setOnClickListener {
            // Stops at index 0; moving to another sura opens it from its first row.
            if (suraNum != 0) {
                suraNum--
                loadSuraData(suraNum, 0)
            }
        }
        binding.nextSuraBtn.setOnClickListener {
            // 113 is the last index loadSuraData handles, so the next button stops there.
            if (suraNum != 113) {
                suraNum++
                loadSuraData(suraNum, 0)
            }
        }
        binding.indexQuranDigitalBtn.setOnClickListener { loadIndexQuran() }
        binding.quranSearchBtn.setOnClickListener { loadSearchQuran() }
        binding.doaaKhetamBtn.setOnClickListener { loadKhatamQuran() }
        binding.tafsirBtn.setOnClickListener { loadAlertTaf("تفسير", 1) }
        binding.ma3anyBtn.setOnClickListener { loadAlertTaf("معانى الكلمات", 2) }
        binding.shareBtn.setOnClickListener { shareAya() }
        binding.copyBtn.setOnClickListener { copyAya() }
        // Edits reading colours and size under the key style + "quran" and restyles the sura
        // adapter once they are saved.
        binding.editQuranDigitalBtn.setOnClickListener {
            val styleQuran = "${style}quran"
            AlertDialogs.editColorAndSize(requireContext(), styleQuran, 0) {
                adapterQuranSura.updateStyle()
            }
        }
        binding.markLinButtons.setOnClickListener { loadQuranMarks("حفظ علامة")}
        binding.BookmarksBtn.setOnClickListener { loadQuranMarks("ذهاب للعلامة")}

        /******************************Audio**********************************************/
        binding.audioBtn.setOnClickListener {
            // Swaps the tool menu for the audio panel and loads the current sura's aya numbers for
            // its spinners.
            binding.buttonsLin.visibility = View.GONE
            binding.linQuranAudio.visibility = View.VISIBLE
            loadAudioData()
        }
        // Any edit to the repeat or delay fields stops playback and clears both prepared flags, so
        // the next play builds a queue with the new values.
        binding.listRangeEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                stopAudio()
            }
        })
        binding.singleRangeEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                stopAudio()
            }
        })
        binding.delayRangeEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                stopAudio()
            }
        })
        binding.customRangeBtn.setOnClickListener {
            // The icon's drawable doubles as the expanded state: a match with the style 29
            // drawable means collapsed, so it switches to 30 and shows the custom range row, and
            // the reverse.
            if (binding.customRangeIcon.background.constantState == ContextCompat.getDrawable(requireContext(), resources.getIdentifier("${style}29", "drawable", requireContext().packageName))!!.constantState) {
                binding.customRangeIcon.setBackgroundResource(resources.getIdentifier("${style}30", "drawable", requireContext().packageName))
                binding.customRangeLn.visibility = View.VISIBLE

            } else {
                binding.customRangeIcon.setBackgroundResource(resources.getIdentifier("${style}29", "drawable", requireContext().packageName))
                binding.customRangeLn.visibility = View.GONE
            }
        }
        // Each mode button stops audio first, so a queue built for another mode is never resumed;
        // the once and repeat buttons also refresh the track paths for the current aya.
        binding.trackOneTimeBtn.setOnClickListener {
            stopAudio()
            singleTrackRepeat = 1
            changeColor(binding.trackOneTimeBtn)
            isList = false
            getTrack()
        }
        // Only switches to playlist mode; the list itself is built on the next play press.
        binding.nextTrackBtn.setOnClickListener {
            changeColor(binding.nextTrackBtn)
            stopAudio()
            isList = true
        }
        binding.repeatTrackBtn.setOnClickListener {
            stopAudio()
            singleTrackRepeat = 1000
            changeColor(binding.repeatTrackBtn)
            isList = false
            getTrack()
        }
        binding.playBtn.setOnClickListener {
            // Starts the audio service through the player manager on a press while
            // isFirstTimeAudio is true.
            if(isFirstTimeAudio) loadService()
            if (exo.isPlaying()) {
                exo.pause()
                binding.playBtn.setBackgroundResource(R.drawable.b76)
            } else {
                // Not prepared means a fresh sura playlist is built. stopAudio runs before
                // prepareAndPlay because it empties localList and webList, which generateAyatList
                // appends to; it also clears the flag that is set true just after.
                if (!isPlaylistPrepared) {
                    listType = "list"
                    stopAudio()
                    // The highlight colour is the mode state: a white next-track button means that
                    // mode is not chosen, so a single aya is played.
                    if (binding.nextTrackBtn.currentTextColor == Color.parseColor("#FFFFFF")) isList = false
                    prepareAndPlay()
                    isPlaylistPrepared = true
                    isCustomPlaylistPrepared = false
                }
                else{
                    // Prepared, in list mode and with a current index of -1: the playlist restarts
                    // from its first item from the source it last used, with a list repeat count
                    // of 0.
                    if (exo.getCurrentIndex() == -1 && isList) {
                        val list = if (lastList == "local") localList else webList
                        exo.restartPlaylist(AudioPlaylist(list, 0))
                    }
                    else if (exo.getCurrentAudioFile() == null) {
                        // The player has no item in single mode, so the aya is rebuilt from the
                        // path that trackType names.
                        val listPath = if (trackType == "local") localTrackUrl
                        else webTrackUrl
                        val audioTrack = AudioFile(listPath, "سورة ${dataQuranLst[0].sura}",
                            "الآية : $ayaNum",
                            singleTrackRepeat, delayBetweenTracks)
                        exo.playSingleAudio(audioTrack)
                    }
                    else {
                        // Otherwise the paused item resumes where it stopped.
                        exo.play()
                    }
                }
                binding.playBtn.setBackgroundResource(R.drawable.b77)
            }
        }
        // Same play and pause flow for the custom range, with the button's colour and label
        // showing the play state.
        binding.playCustomRangeBtn.setOnClickListener {
            if(isFirstTimeAudio) loadService()
            if (exo.isPlaying()) {
                exo.pause()
                binding.playCustomRangeBtn.setBackgroundColor(Color.parseColor("#FF9800"))
                binding.playCustomRangeBtn.text = "تشغيل"
            } else {
                // Building the custom queue forces playlist mode and clears the sura playlist
                // flag, so the two play buttons never share a prepared queue.
                if (!isCustomPlaylistPrepared) {
                    isList = true
                    listType = "customList"
                    stopAudio()
                    prepareAndPlay()
                    isCustomPlaylistPrepared = true
                    isPlaylistPrepared = false
                } else {
                    // A blank or non-numeric field gives a list repeat count of 0, which plays the
                    // custom list once.
                    val listRepeatCount = binding.listRangeEdt.text.toString().trim().toIntOrNull() ?: 0
                    // A restart uses the repeat count currently in listRangeEdt.
                    if (exo.getCurrentIndex() == -1) {
                        val list = if (lastList == "local") localList else webList
                        exo.restartPlaylist(AudioPlaylist(list, listRepeatCount))
                    } else {
                        exo.play()
                    }
                }
                binding.playCustomRangeBtn.setBackgroundColor(Color.parseColor("#F44336"))
                binding.playCustomRangeBtn.text = "إيقاف"
            }
        }
        binding.audioForwardBtn.setOnClickListener { exo.skipForward(10) }
        binding.audioBackwardBtn.setOnClickListener { exo.skipBackward(10) }
        binding.hideLnAudioBtn.setOnClickListener {
            binding.linQuranAudio.visibility = View.GONE
            binding.showLnAudioBtn.visibility = View.VISIBLE
        }
        // Exit stops audio and empties the playlists as well as hiding the panel; hide keeps
        // playback running and shows a button that reopens the panel.
        binding.exitLnAudioBtn.setOnClickListener {
            binding.linQuranAudio.visibility = View.GONE
            stopAudio()
            hideMenu()
        }
        binding.showLnAudioBtn.setOnClickListener {
            binding.showLnAudioBtn.visibility = View.GONE
            binding.linQuranAudio.visibility = View.VISIBLE
        }
        binding.delayEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Only a valid integer changes the delay and stops audio; clearing the field leaves
            // the last delay in place.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val value = s.toString().trim()
                // toIntOrNull screens out text that is not a number or is beyond Int range.
                if (value.isNotEmpty() && value.toIntOrNull() != null) {
                    delayBetweenTracks = value.toInt()
                    stopAudio()
                }
            }
        })
    }
    /**
     * Builds paths from zero-padded three-digit sura and aya numbers: suraNum 1 and ayaNum 5 give
     * the file name 002005.mp3, under readerName both on the server and in filesDir/quranlisten.
     */
    private fun getTrack() {
        val suraName = String.format("%03d", suraNum + 1)
        val ayaName = String.format("%03d", ayaNum)
        webTrackUrl = "https://obj.equran.me/$readerName/$suraName$ayaName.mp3"
        localTrackUrl = "${requireContext().filesDir}/quranlisten/$readerName/$suraName$ayaName.mp3"
    }
    /**
     * Resets all three mode buttons to white and highlights one; playBtn later reads
     * nextTrackBtn's colour to tell which mode is chosen.
     */
    private fun changeColor(txtView: TextView){
        binding.trackOneTimeBtn.setTextColor(Color.parseColor("#FFFFFF"))
        binding.nextTrackBtn.setTextColor(Color.parseColor("#FFFFFF"))
        binding.repeatTrackBtn.setTextColor(Color.parseColor("#FFFFFF"))
        txtView.setTextColor(Color.parseColor("#FFC107"))
    }
    private fun loadAudioData(){
        // Reads on IO and builds the spinners on Main; suraNum + 1 is the database sura number.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            ayatSuraCount = db.quranDao().getListAyatBySura(suraNum+1)
            withContext(Dispatchers.Main){
                loadAudioSpinners()
            }
        }
    }
    /**
     * Download and stream dialog. It is not cancellable, so back or an outside touch cannot close
     * it; it closes only through its buttons or when a download completes.
     */
    private fun downloadFiles() {
        val dialog = Dialog(requireContext())
        val itemB = AlertDownloadFileBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(itemB.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
        dialog.show()
        itemB.textView3546.setBackgroundResource(
            resources.getIdentifier(
                "${style}21", "drawable", requireContext().packageName))
        itemB.lin3.setBackgroundResource(
            resources.getIdentifier(
                "${style}22", "drawable", requireContext().packageName))
        itemB.textView4144.setBackgroundResource(
            resources.getIdentifier(
                "${style}23", "drawable", requireContext().packageName))
        itemB.downAyaBtn.setBackgroundResource(
            resources.getIdentifier(
                "${style}5", "drawable", requireContext().packageName))
        itemB.downSuraBtn.setBackgroundResource(
            resources.getIdentifier(
                "${style}5", "drawable", requireContext().packageName))
        itemB.webPlayerBtn.setBackgroundResource(
            resources.getIdentifier(
                "${style}5", "drawable", requireContext().packageName))
        itemB.textView414.setBackgroundResource(
            resources.getIdentifier(
                "${style}5", "drawable", requireContext().packageName))

        // Playlist mode hides the single-aya download, which leaves sura download, web play and
        // close.
        if (isList) itemB.downAyaBtn.visibility = View.GONE
        val destinationPath = "${requireContext().filesDir}/quranlisten/$readerName/"
        // Close stops downloads through FileDownloader before cancelling the dialog.
        itemB.textView414.setOnClickListener {
            FileDownloader().stopDownloads() // Stop the download
            dialog.cancel()
        }
        // Downloads the current aya into the reader folder; at 100 % it plays the local copy as a
        // single aya, records the local source and closes the dialog.
        itemB.downAyaBtn.setOnClickListener {
            FileDownloader().resumeDownloads()
            FileDownloader().downloadFile(webTrackUrl, destinationPath) { progress ->
                handler.post {
                    // Progress updates are posted to the main-looper handler because they change
                    // views.
                    itemB.textView407.text = "نسبة التحميل: ${progress.toInt()} %"
                    if (progress.toInt() == 100) {
                        itemB.textView414.setBackgroundResource(
                            resources.getIdentifier(
                                "${style}4", "drawable", requireContext().packageName))
                        binding.playBtn.setBackgroundResource(R.drawable.b77)
                        val track = AudioFile(localTrackUrl,
                            "سورة ${dataQuranLst[0].sura}",
                            "الآية : $ayaNum",
                            singleTrackRepeat, delayBetweenTracks)
                        exo.playSingleAudio(track)
                        trackType = "local"
                        dialog.cancel()
                    }
                }
            }
        }

        itemB.downSuraBtn.setOnClickListener {
            FileDownloader().resumeDownloads()

            // webList is empty when the dialog is reached without a built list, so the list is
            // built here and next-track mode is switched on.
            if(webList.isEmpty()){
                generateAyatList()
                changeColor(binding.nextTrackBtn)
                isList = true
            }
            val urls = webList.map { it.path }
            // Downloads every playlist URL into the reader folder. localList holds the matching
            // paths, so the local playlist can play once completed equals total.
            FileDownloader().downloadList(urls, destinationPath) {progress, completed, total ->
                handler.post {
                    itemB.textView407.text = "نسبة التحميل : $completed / $total - ${progress.toInt()} %"
                    if (completed == total) {
                        // The sura playlist plays with list repeat 0; the custom range takes the
                        // count from listRangeEdt, where blank or invalid text gives 0.
                        val listRepeatCount = if (listType == "list") 0
                        else binding.listRangeEdt.text.toString().trim().toIntOrNull() ?: 0
                        exo.playPlaylist(AudioPlaylist(localList, listRepeatCount))
                        if (listType == "list")
                            binding.playBtn.setBackgroundResource(R.drawable.b77)
                        else {
                            binding.playCustomRangeBtn.setBackgroundColor(Color.parseColor("#F44336"))
                            binding.playCustomRangeBtn.text = "إيقاف"
                        }
                        lastList = "local"
                        dialog.cancel()
                    }
                }
            }
        }

        // Streams without downloading: the web playlist in playlist mode, or the single aya URL
        // otherwise. lastList or trackType records the web source for later resumes.
        itemB.webPlayerBtn.setOnClickListener {
            val listRepeatCount: Int
            if (isList) {
                listRepeatCount = if (listType == "list") 0
                else binding.listRangeEdt.text.toString().trim().toIntOrNull() ?: 0
                exo.playPlaylist(AudioPlaylist(webList, listRepeatCount))
                lastList = "web"
            } else {
                val track = AudioFile(webTrackUrl, "سورة ${dataQuranLst[0].sura}",
                    "الآية : $ayaNum",
                    singleTrackRepeat, delayBetweenTracks)
                exo.playSingleAudio(track)
                trackType = "web"
            }
            dialog.cancel()
        }
    }
    /******************************End-Audio**********************************************/
    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadData() {

// Add the listener to the root view
        rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // db, prefs and style are set here before any dialog or design code reads them.
        db = RoquiaOverAllDatabase.getInstance(requireContext())
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        style =  prefs.getString("style", "a").toString()
        // Restores the last sura and the first visible row saved by onPause; a missing key gives
        // 0, the first sura.
        suraNum = prefs.getInt("quranSuraNum", 0)
        ayaNum = prefs.getInt("quranayaNum", 0)
        loadDesign()
        // reloadSura runs only after the sura index is loaded, since loadSuraData reads names from
        // quranSuraLst.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            quranSuraLst = db.suraIndexEntryDao().getAllSuraIndexEntry()
            withContext(Dispatchers.Main) {
                reloadSura()
            }
        }
        // A zero flag means the default marks have not been stored yet, so they are inserted once.
        if (prefs.getInt("firstMarkDigital",0) == 0) firstSaveMark()
        // قراءة الشيوخ
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Reader rows come from the indexes table under the readers category; only their
            // titles go to the spinner.
            quranReaders = db.indexesDao().getIndexes("قراء")
            val readerTitles = quranReaders.map { it.title }
            withContext(Dispatchers.Main){
                setupReaderSpinner(readerTitles)
            }
        }

        // Playlist Listener
        exo.setPlaylistListener(object : ExoPlayerManager.PlaylistListener {
            // Maps a playlist position back to an aya: with ayatRange [5, 6, 7], position 1 gives
            // aya 6, and row 5 is selected. ayatRange holds whichever range generateAyatList last
            // built.
            override fun onTrackChanged(position: Int) {
                ayaNum = if(activeBtn == "RANGE") customAyatRange[position]
                else ayatRange[position]
                adapterQuranSura.clearSelection()
                adapterQuranSura.selectItem(ayaNum-1)
                val layoutManager = (binding.quranRec.layoutManager as LinearLayoutManager)
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Scrolls only when the aya's row is off screen, posting the scroll to the list's
                // message queue so it runs after the selection change.
                if (ayaNum - 1 !in firstVisible..lastVisible) {
                    binding.quranRec.post {
                        layoutManager.scrollToPositionWithOffset(
                            ayaNum - 1,
                            0
                        )
                    }
                }
            }
            // When a playlist ends, both play buttons return to their stopped look. The prepared
            // flags stay set, so the next press goes to the resume branches rather than
            // rebuilding.
            override fun onPlaylistEnded() {
                binding.playBtn.setBackgroundResource(R.drawable.b76)
                binding.playCustomRangeBtn.setBackgroundColor(Color.parseColor("#FF9800"))
                binding.playCustomRangeBtn.text = "تشغيل"

            }
        })
        // Starts the minute timer; onStop removes it.
        handler.post(runnable) // بدء التكرار
    }
    /**
     * Applies themed drawables; style "a" gets its own popup and bar colours, and every other
     * style shares a second set.
     */
    private fun loadDesign(){
        binding.mainImg.setBackgroundResource(resources.getIdentifier("${style}2", "drawable", requireContext().packageName))
        binding.indexQuranDigitalBtn.setImgBackground(resources.getIdentifier("${style}6", "drawable", requireContext().packageName))
        binding.doaaKhetamBtn.setImgBackground(resources.getIdentifier("${style}66", "drawable", requireContext().packageName))
        binding.editQuranDigitalBtn.setImgBackground(resources.getIdentifier("${style}9", "drawable", requireContext().packageName))
        binding.buttonsLin.setBackgroundResource(resources.getIdentifier("${style}35", "drawable", requireContext().packageName))
        binding.linQuranAudio.setBackgroundResource(resources.getIdentifier("${style}35", "drawable", requireContext().packageName))
        if(style == "a"){
            binding.readerSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#353535")))
            binding.fromAyaSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#353535")))
            binding.toAyaSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#353535")))
            binding.lin5.setBackgroundColor(Color.parseColor("#353535"))
        }
        else{
            binding.readerSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#24474b")))
            binding.fromAyaSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#24474b")))
            binding.toAyaSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#24474b")))
            binding.lin5.setBackgroundColor(Color.parseColor("#004A57"))
        }
    }
    @SuppressLint("SetTextI18n")
    fun loadSuraData(numS: Int, numA: Int) {
        // Loads the sura's ayat on IO, then passes numA to bindSuraList on Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            dataQuranLst = db.quranDao().getQuranSura(numS + 1)
            withContext(Dispatchers.Main) {
                bindSuraList(numA)
            }
        }

        // Update UI with other data
        binding.currentSuraBtn.text = quranSuraLst[numS].decodedSuraName
        // Neighbour labels read quranSuraLst directly, so it must already be loaded; index 0 has
        // no previous sura and 113 no next, which gives empty labels.
        binding.prevSuraBtn.text = if (numS == 0) "" else quranSuraLst[numS - 1].decodedSuraName
        if (numS == 113)   binding.nextSuraBtn.text = ""
        else   binding.nextSuraBtn.text = quranSuraLst[numS + 1].decodedSuraName
    }
    /**
     * Index sheet with sura and juz tabs; the highlighted tab's background marks which list is
     * shown.
     */
    private fun loadIndexQuran() {
        hideMenu()
        val dialog = BottomSheetDialog(requireContext())
        val itemB = AlertQuranIndexBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(itemB.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        itemB.mainImg.setBackgroundResource(resources.getIdentifier("${style}2", "drawable", requireContext().packageName))
        itemB.indexSuraBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
        itemB.indexJuzBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
        itemB.editIndexQuranBtn.setBackgroundResource(resources.getIdentifier("${style}9", "drawable", requireContext().packageName))
        // The sura tab opens first; choosing an entry turns its one-based id code into suraNum and
        // opens that sura from its start.
        loadData({ db.suraIndexEntryDao().getAllSuraIndexEntry() }) {
                dbList ->
            adapterIndexQuran = AdapterIndexQuran(requireContext(), dbList){
                suraNum = dbList[it].decodedSuraIdCode.toInt() - 1
                loadSuraData(suraNum, 0)
                dialog.cancel()
            }
            updateRecyclerView(itemB.indexQuranLst, dbList,adapterIndexQuran)
        }
        itemB.editIndexQuranBtn.setOnClickListener {
            val styleQuran = "${style}indexQuran"
            AlertDialogs.editColorAndSize(requireContext(), styleQuran, 1){
                // Restyles the adapter of the visible tab, found by comparing the sura tab's
                // background with the highlighted style 4 drawable.
                if
                (itemB.indexSuraBtn.background.constantState ==  ContextCompat.getDrawable(requireContext(),
                    resources.getIdentifier("${style}4", "drawable", requireContext().packageName))!!.constantState)
                        adapterIndexQuran.updateStyle()
                else adapterIndexQuranJuz.updateStyle()
            }
        }
        itemB.indexSuraBtn.setOnClickListener {
            itemB.indexSuraBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            itemB.indexJuzBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))

            loadData({ loadSuraIndexEntries() }) { dbList ->
                adapterIndexQuran = AdapterIndexQuran(requireContext(), dbList){
                    suraNum = dbList[it].decodedSuraIdCode.toInt() - 1
                    loadSuraData(suraNum, 0)
                    dialog.dismiss()
                }
                updateRecyclerView(itemB.indexQuranLst, dbList, adapterIndexQuran)
            }
        }
        itemB.indexJuzBtn.setOnClickListener {
            itemB.indexJuzBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            itemB.indexSuraBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
            loadData({ loadIndexQuranJaz() }) { dbList ->
                adapterIndexQuranJuz = AdapterIndexQuranJuz(requireContext(), dbList){
                    val item = dbList[it]
                    // Juz rows with werd 0 or 5 do nothing on click. Others open their sura and
                    // aya, both stored one-based and turned into a zero-based sura index and row.
                    if(item.werd != 0 && item.werd != 5){
                        println("item.werd: ${item.werd}")
                        suraNum = item.idSura - 1
                        ayaNum = item.idAya - 1
                        loadSuraData(suraNum, ayaNum)
                        dialog.dismiss()
                    }
                }
                updateRecyclerView(itemB.indexQuranLst, dbList, adapterIndexQuranJuz)
            }
        }
        // Once the list has scrolled away from its top, the parent sheet is kept from intercepting
        // the touch, so dragging scrolls the list rather than the sheet. Returning false lets the
        // list handle the event as usual. A RecyclerView keeps scrollY at 0, so its own offset is
        // read.
        itemB.indexQuranLst.setOnTouchListener { _, _ ->
            if (itemB.indexQuranLst.computeVerticalScrollOffset() == 0) itemB.indexQuranLst.parent.requestDisallowInterceptTouchEvent(false)
            else itemB.indexQuranLst.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }
    /**
     * Runs fetchFromDatabase from an IO coroutine tied to the view lifecycle and hands it, with
     * onDataLoaded, to loadDataOnMain.
     */
    private fun <T> loadData(fetchFromDatabase: suspend () -> List<T>, onDataLoaded: (List<T>) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            loadDataOnMain(fetchFromDatabase, onDataLoaded)
        }
    }
    /**
     * Attaches a new vertical LinearLayoutManager and the adapter; the rows reach the view through
     * the adapter.
     */
    private fun <T : Any?> updateRecyclerView(
        recyclerView: RecyclerView,
        dbList: List<T>,
        adapter: RecyclerView.Adapter<*>
    ) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    /**
     * showMenu and hideMenu switch between the aya tool buttons and the audio panel; hideMenu also
     * clears the aya selection.
     */
    fun showMenu(){
        binding.buttonsLin.visibility = View.VISIBLE
        binding.linQuranAudio.visibility = View.GONE
    }
    fun hideMenu(){
        binding.buttonsLin.visibility = View.GONE
        // The isInitialized check covers calls made before the first sura has been bound.
        if(::adapterQuranSura.isInitialized) adapterQuranSura.clearSelection()
    }
    private fun loadService(){
        exo.startAudioService()
    }
    /**
     * Resets all playback state: both prepared flags, the player, both playlists and both play
     * buttons. Every change to mode, range or delay passes through here, so the next play
     * rebuilds.
     */
    fun stopAudio(){
        isCustomPlaylistPrepared = false
        isPlaylistPrepared = false
        exo.stop()
        localList.clear()
        webList.clear()
            binding.playBtn.setBackgroundResource(R.drawable.b76)
            binding.playCustomRangeBtn.setBackgroundColor(Color.parseColor("#FF9800"))
            binding.playCustomRangeBtn.text = "تشغيل"
    }
    /**
     * Search sheet; a query runs on IO for each text change of two or more characters, and shorter
     * text clears the results.
     */
    private fun loadSearchQuran() {
        hideMenu()
        val dialog = BottomSheetDialog(requireContext())
        val itemB = AlertQuranSearchBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(itemB.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        itemB.mainImg.setBackgroundResource(resources.getIdentifier("${style}2", "drawable", requireContext().packageName))
        itemB.textView93.setBackgroundResource(resources.getIdentifier("${style}10", "drawable", requireContext().packageName))

        // Watch for text changes in quranSearchBtn
        itemB.quranSearchBtn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()
                // Load search results only if searchText is longer than one character
                if (searchText.isNotEmpty() && searchText.length > 1) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        searchQuranOnTextChanged(searchText, itemB, dialog)
                    }
                } else {
                    // Clear RecyclerView and reset ayatCountsTxt if search text is too short
                    itemB.QuranSearchRec.adapter = null
                    itemB.ayatCountsTxt.text = null
                }
            }
        })
        // Set after the watcher is attached, so restoring lastSearch reruns that search when it
        // has two or more characters.
        itemB.quranSearchBtn.setText(lastSearch)
        itemB.QuranSearchRec.setOnTouchListener { _, _ ->
            if (itemB.QuranSearchRec.computeVerticalScrollOffset() == 0) itemB.QuranSearchRec.parent.requestDisallowInterceptTouchEvent(false)
            else itemB.QuranSearchRec.parent.requestDisallowInterceptTouchEvent(true)
            false
        }

    }
    /**
     * Reuses the tafsir layout: the list is hidden and the text panel shows the closing dua read
     * from the library table. A missing row shows empty text.
     */
    private fun loadKhatamQuran() {
        hideMenu()

        val dialog = BottomSheetDialog(requireContext())
        val itemB = AlertQuranTafsirBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(itemB.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()

        itemB.textView7.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
        itemB.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
        itemB.textView4.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
        itemB.textView2122.text = "دعاء ختم القرآن الكريم"
        itemB.tafsirRec.visibility = View.GONE
        itemB.linKhatamQuran.visibility = View.VISIBLE

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val dua = db.libraryDao().getTxtStory("دعاء ختم القرآن")
            withContext(Dispatchers.Main) {
                showKhatamText(itemB, dua.orEmpty())
            }
        }

        // Lets the sheet be dragged only while the scroll view is at its top; once scrolled, the
        // parent is told not to intercept, so the text scrolls instead.
        itemB.textView224.setOnTouchListener { _, _ ->
            if (itemB.scrollView.scrollY == 0) {
                itemB.textView224.parent.requestDisallowInterceptTouchEvent(false)
            } else {
                itemB.textView224.parent.requestDisallowInterceptTouchEvent(true)
            }
            false
        }

        dialog.show()
    }
    /**
     * Seeds three default marks of type quranMarkDigital at aya 1 of the first sura: col1 is the
     * title, col2 the sura name matched in loadMarks, col3 the one-based aya. saveFirstMarkDigital
     * runs on Main after the insert.
     */
    private fun firstSaveMark(){
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val data = listOf(
                UserData(
                    type = "quranMarkDigital",
                    col1 = "علامة التلاوة",
                    col2 = "الفاتحة",
                    col3 = "1",
                    col4 = "1",
                    col5 = " "
                ),
                UserData(
                    type = "quranMarkDigital",
                    col1 = "علامة الحفظ",
                    col2 = "الفاتحة",
                    col3 = "1",
                    col4 = "1",
                    col5 = " "
                ),
                UserData(
                    type = "quranMarkDigital",
                    col1 = "علامة المراجعة",
                    col2 = "الفاتحة",
                    col3 = "1",
                    col4 = "1",
                    col5 = " "
                )
            )
            db.userDataDao().insertUserDatas(data)
            withContext(Dispatchers.Main){
                saveFirstMarkDigital()
            }
        }
    }
    /**
     * Shows tafsir (type 1) or word meanings (type 2) for selectedItem, headed by the aya text and
     * its number; any other type leaves only the title. Exceptions, including reading selectedItem
     * before any aya has been chosen, are printed and the sheet stays open.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadAlertTaf(titleAlert: String, type: Int) {
        try {
            // Initialize the Dialog
            val dialog = BottomSheetDialog(requireContext())
            val itemB = AlertQuranTafsirBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(itemB.root)
            val window: Window? = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.show()

            // Set drawable backgrounds based on `style`
            itemB.textView7.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            itemB.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            itemB.textView4.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            itemB.tafsirRec.visibility = View.GONE
            itemB.linKhatamQuran.visibility = View.VISIBLE
            itemB.textView2122.text = titleAlert
            val ayaContent = selectedItem.aya + " (${selectedItem.ayaNum}) \n\n"
            if(type==1){
                // Set the tafsir content to textView224
                itemB.textView224.text = "$ayaContent ${selectedItem.tafsirMoysar}"
            }
            else if(type==2){
                // An empty or null meanings field shows placeholder text instead.
                val ma3ny = if(selectedItem.ma3nyAya.isNullOrEmpty()) "لا يوجد معانى للآية" else selectedItem.ma3nyAya
                itemB.textView224.text = "$ayaContent $ma3ny"

            }
            // Set the touch listener on textView224
            itemB.textView224.setOnTouchListener { _, _ ->
                if (itemB.scrollView.scrollY == 0) {
                    itemB.textView224.parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    itemB.textView224.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }

        } catch (e: Exception) {
            println(e.toString())
        }
    }
    /**
     * Shares the aya text followed by its number in parentheses through the system chooser, then
     * hides the menu; selectedItem must already be set.
     */
    private fun shareAya() {
        // Combine title and content
        val ayaContent = selectedItem.aya + " (${selectedItem.ayaNum}) \n\n"
        // Create the intent for sharing the content as plain text
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, "$ayaContent\n ")
        }
        // Start the chooser dialog to select the sharing method
        requireContext().startActivity(Intent.createChooser(shareIntent, "مشاركة مع : "))
        hideMenu()

    }
    /**
     * Copies the same aya text as shareAya to the clipboard as a plain-text clip, shows a toast,
     * then hides the menu.
     */
    private fun copyAya() {
        // Combine the title and content
        val ayaContent = selectedItem.aya + " (${selectedItem.ayaNum}) \n\n"
        // Get the clipboard manager
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Create a clip data object with the combined text
        val clip = ClipData.newPlainText("Copied Text", ayaContent)
        clipboard.setPrimaryClip(clip)
        // Show a toast confirming that the aya has been copied to the clipboard
        showToast("تم نسخ الآية")
        hideMenu()

    }
    /**
     * Decides what to play. Playlist mode builds the lists and plays locally when every file
     * exists; otherwise it opens the download dialog if a network is present, or shows a
     * no-connection toast. Single mode plays the local file if present, or opens the download
     * dialog.
     */
    private fun prepareAndPlay() {
        if (isList) {
            val hasMissingFiles = generateAyatList()
            if (hasMissingFiles) {
                if (isConnectedToInternet()) {
                    downloadFiles()
                }
                else showToast("لا يوجد إتصال بالإنترنت")
            } else {
                // The sura playlist ignores listRangeEdt and plays through once with repeat 0.
                val listRepeatCount = if (listType == "list") 0
                else binding.listRangeEdt.text.toString().trim().toIntOrNull() ?: 0
                exo.playPlaylist(AudioPlaylist(localList, listRepeatCount))
                lastList = "local"
            }
        }

        else {
            getTrack()
            // getTrack refreshes the paths first, so the existence check matches the current sura
            // and aya.
            if (File(localTrackUrl).exists()) {

                val track = AudioFile(localTrackUrl, "سورة ${dataQuranLst[0].sura}",
                    "الآية : $ayaNum",
                    singleTrackRepeat, delayBetweenTracks)
                exo.playSingleAudio(track)
                trackType = "local"

            }
            else {
                downloadFiles()
            }
        }

    }
    /**
     * Appends one local and one web AudioFile per aya of the chosen range and returns whether any
     * local file is missing. Because it appends, callers clear the lists first through stopAudio.
     */
    private fun generateAyatList(): Boolean {
        val repeatCount: Int
        val delayBetween: Int
        if (listType == "list") {
            // The sura playlist starts from the selected aya: with ayatSuraCount [1..7] and aya 3
            // selected, ayatRange becomes [3, 4, 5, 6, 7]. dropWhile stops at the first aya not
            // below 3, so the list must be ascending.
            ayatRange = ayatSuraCount.dropWhile { it < selectedItem.ayaNum }
            repeatCount = 1
            delayBetween = delayBetweenTracks
        }
        else{
            // Custom range: the per-aya repeat and delay come from the range fields, where blank
            // or invalid text gives 0.
            ayatRange = customAyatRange
            delayBetween = binding.delayRangeEdt.text.toString().trim().toIntOrNull() ?: 0
            repeatCount = binding.singleRangeEdt.text.toString().trim().toIntOrNull() ?: 0
        }

        val suraName = String.format("%03d", suraNum + 1)
        // The sura title reads dataQuranLst, so the sura's ayat must be loaded first.
        val suraTitle = "سورة ${dataQuranLst[0].sura}"

        // Sura index 1 and aya 12 give the file 002012.mp3, the same naming getTrack uses, so
        // single downloads and playlists share files.
        ayatRange.forEach { aya ->
            val ayaName = String.format("%03d", aya)
            val filePath = "${requireContext().filesDir}/quranlisten/$readerName/$suraName$ayaName.mp3"
            val url = "https://obj.equran.me/$readerName/$suraName$ayaName.mp3"
            val ayaLabel = "الآية: $aya"

            localList.add(AudioFile(filePath, suraTitle, ayaLabel, repeatCount, delayBetween))
            webList.add(AudioFile(url, suraTitle, ayaLabel, repeatCount, delayBetween))
        }
        // One absent local file marks the whole list as missing, which sends the caller to the
        // download dialog for all of it.
        hasMissingFiles = localList.any { !File(it.path).exists() }

        return hasMissingFiles
    }
    fun showToast(txt: String){
        Toast.makeText(requireContext(),txt, Toast.LENGTH_SHORT).show()
    }
    /**
     * Marks dialog in two modes chosen by title: saving the current position over a mark, or going
     * to a mark, where the add-mark button is hidden.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun loadQuranMarks(title: String) {
        hideMenu()
        // Initialize the Dialog
        val dialog = Dialog(requireContext())
        val itemB = AlertQuranMarkBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(itemB.root)
        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.show()
        itemB.textView1151.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
        itemB.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
        itemB.textView442.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
        itemB.textView111.text = title
        if(title == "ذهاب للعلامة") itemB.textView112.visibility = View.GONE
        // Marks are read on IO and handed to applyQuranMarks on Main together with the dialog and
        // title.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val marks = db.userDataDao().getDataByType("quranMarkDigital")
            withContext(Dispatchers.Main) {
                applyQuranMarks(marks, itemB, title, dialog)
            }
        }
        // The add-mark button opens a name dialog and saves a new mark at the first visible row.
        itemB.textView112.setOnClickListener {
            // Initialize the Dialog
            val infoDialog = Dialog(requireContext())
            val infoBinding = AlertInfoQuranBinding.inflate(LayoutInflater.from(requireContext()))
            infoDialog.setContentView(infoBinding.root)
            val infoWindow: Window? = infoDialog.window
            infoWindow?.setBackgroundDrawableResource(android.R.color.transparent)
            infoDialog.setCancelable(true)
            infoDialog.show()
            infoBinding.textView10.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            infoBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            infoBinding.textView1415.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            infoBinding.textView117.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            infoBinding.textView116.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
            infoBinding.textView115.text = "إضافة علامة جديدة"
            infoBinding.editTextTextPersonName2.hint = "اسم العلامة الجديدة...."
            infoBinding.textView116.setOnClickListener { infoDialog.dismiss() }
            infoBinding.textView117.setOnClickListener {
                val markTitle = infoBinding.editTextTextPersonName2.text.toString().trim()
                // A missing layout manager or no visible row gives -1, so the stored position
                // becomes 0.
                val layoutManager = binding.quranRec.layoutManager as? LinearLayoutManager
                // One-based like the position that saving over a mark stores.
                val firstVisibleItemPosition = (layoutManager?.findFirstVisibleItemPosition() ?: -1) + 1
                // A name that is blank after trimming only shows a toast; the check and the save
                // run on IO in checkAndSaveQuranMark.
                if (markTitle.isNotEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                        checkAndSaveQuranMark(markTitle, firstVisibleItemPosition, infoDialog, itemB, title, dialog)
                    }
                }
                else Toast.makeText(requireContext(), "إملأ اسم العلامة", Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Builds the mark list for the dialog. The save position is read once here, so a save stores
     * the one-based first visible row from when the list was built.
     */
    fun loadMarks(quranMarkRec: RecyclerView, title: String, dialog: Dialog){
        quranMarkRec.layoutManager = LinearLayoutManager(requireContext())
        val layoutManager = binding.quranRec.layoutManager as? LinearLayoutManager
        val firstVisibleItemPosition = (layoutManager?.findFirstVisibleItemPosition() ?: -1)+1
        adapterQuranMark = AdapterQuranMark(mMarksList, this)
        { _, item ->
            if(title != "حفظ علامة") {
                // Go mode finds the sura by the name in col2 and turns its one-based id code into
                // suraNum; col3 holds a one-based aya, turned into a zero-based row.
                val suraEntry = quranSuraLst.firstOrNull { it.decodedSuraName == item.col2 }
                suraNum = suraEntry?.decodedSuraIdCode.toString().toInt() - 1
                ayaNum = item.col3.toInt() - 1
                loadSuraData(suraNum, ayaNum)
                dialog.cancel()
            }
            else{
                // Save mode writes the current position over the tapped mark on IO.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    saveMark(item, firstVisibleItemPosition, dialog)
                }
            }
        }
        quranMarkRec.adapter = adapterQuranMark
    }
    /**
     * Rename dialog for a mark; any non-empty text is saved through saveEditedMark on IO.
     */
    override fun onEditClick(position: Int, item: UserData) {

            // Initialize the Dialog
            val infoDialog = Dialog(requireContext())
            val infoBinding = AlertInfoQuranBinding.inflate(LayoutInflater.from(requireContext()))
            infoDialog.setContentView(infoBinding.root)
            val infoWindow: Window? = infoDialog.window
            infoWindow?.setBackgroundDrawableResource(android.R.color.transparent)
            infoDialog.setCancelable(true)
            infoDialog.show()
            infoBinding.textView10.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            infoBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            infoBinding.textView1415.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            infoBinding.textView117.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            infoBinding.textView116.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
            infoBinding.textView115.text = "تعديل اسم العلامة"
            infoBinding.editTextTextPersonName2.hint = "اسم العلامة الجديد...."
            infoBinding.textView116.setOnClickListener { infoDialog.cancel() }
            infoBinding.textView117.setOnClickListener {
                val markTitle = infoBinding.editTextTextPersonName2.text.toString()
                if (markTitle.isNotEmpty()) {
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                        saveEditedMark(item, markTitle, infoDialog)
                    }
                }
                else Toast.makeText(context, "إملئ اسم العلامة", Toast.LENGTH_SHORT).show()
            }
    }
    /**
     * Notes dialog for a mark. col6 stores the note, with "0" meaning none: an existing note other
     * than "0" is prefilled, and an empty entry is saved as "0".
     */
    override fun onInfoClick(position: Int, item: UserData) {

            // Initialize the Dialog
            val infoDialog = Dialog(requireContext())
            val infoBinding = AlertInfoQuranBinding.inflate(LayoutInflater.from(requireContext()))
            infoDialog.setContentView(infoBinding.root)
            val infoWindow: Window? = infoDialog.window
            infoWindow?.setBackgroundDrawableResource(android.R.color.transparent)
            infoDialog.setCancelable(true)
            infoDialog.show()
            infoBinding.textView10.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
            infoBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
            infoBinding.textView1415.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
            infoBinding.textView117.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
            infoBinding.textView116.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
            infoBinding.textView115.text = "ملاحظاتى"
            infoBinding.editTextTextPersonName2.hint = "ملاحظاتى...."
            if(item.col6 != "0") infoBinding.editTextTextPersonName2.setText(item.col6)
            infoBinding.textView116.setOnClickListener { infoDialog.cancel() }
            infoBinding.textView117.setOnClickListener {
                val save = infoBinding.editTextTextPersonName2.text.toString()
                val saveDb = if(save.isEmpty()) "0" else save
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){
                    updateMarkInfo(item, saveDb, infoDialog)
                }
            }
    }

    /**
     * Confirmation dialog that reuses the message layout with its count field hidden; confirming
     * deletes the mark through deleteQuranMark on IO.
     */
    override fun onDeleteClick(position: Int, item: UserData) {

        // Initialize the Dialog
        val alertDialog = Dialog(requireContext())
        val alertBinding = AlertMessageBinding.inflate(LayoutInflater.from(requireContext()))
        alertDialog.setContentView(alertBinding.root)
        val alertWindow: Window? = alertDialog.window
        alertWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.setCancelable(true)
        alertDialog.show()
        alertBinding.textView13.setBackgroundResource(resources.getIdentifier("${style}21", "drawable", requireContext().packageName))
        alertBinding.lin3.setBackgroundResource(resources.getIdentifier("${style}22", "drawable", requireContext().packageName))
        alertBinding.textView26.setBackgroundResource(resources.getIdentifier("${style}23", "drawable", requireContext().packageName))
        alertBinding.saveBtn.setBackgroundResource(resources.getIdentifier("${style}4", "drawable", requireContext().packageName))
        alertBinding.closeBtn.setBackgroundResource(resources.getIdentifier("${style}5", "drawable", requireContext().packageName))
        alertBinding.titleTxt.text = "تنبيه"
        alertBinding.saveBtn.text = "حذف"
        alertBinding.closeBtn.text = "رجوع"
        alertBinding.countEdit.visibility = View.GONE
        alertBinding.infoTxt.text = "سيتم حذف العلامة نهائيا"
        alertBinding.closeBtn.setOnClickListener { alertDialog.cancel() }
        alertBinding.saveBtn.setOnClickListener {

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                deleteQuranMark(item, alertDialog)
            }
        }
    }

    /**
     * Saves suraNum and the first visible row for loadData to restore.
     * findFirstVisibleItemPosition gives -1 when no row is shown, and that value is stored as is.
     */
    override fun onPause() {
        super.onPause()
        val layoutManager = binding.quranRec.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val editor = prefs.edit()
            editor.putInt("quranSuraNum", suraNum)
            editor.putInt("quranayaNum", firstVisiblePosition)
            editor.apply()
        }
    }
    /**
     * Reports a connection only when the active network has the INTERNET capability and a
     * cellular, Wi-Fi or Ethernet transport; no active network or no capabilities returns false.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false // Get the active network
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false  // Get network capabilities of the active network

        // Check if the network has INTERNET capability
        val hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

        // Check if it's either cellular, Wi-Fi, or Ethernet
        val isCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        val isWiFi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        val isEthernet = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

        return hasInternet && (isCellular || isWiFi || isEthernet)
    }
    /**
     * Stops playback and the minute timer whenever the fragment leaves the screen. The prepared
     * flags stay set, so a later play press takes the resume branches.
     */
    override fun onStop() {
        exo.stop()
        handler.removeCallbacks(runnable) // إيقاف الـ Handler عند إيقاف العمل
        super.onStop()
    }
    /**
     * Releases the player manager obtained through getInstance when the fragment is destroyed.
     */
    override fun onDestroy() {
        exo.release()
        super.onDestroy()
    }
    /**
     * Stops downloads, detaches the keyboard listener while the observer is still alive, then
     * drops the binding; after this only checks on _binding are valid.
     */
    override fun onDestroyView() {
        FileDownloader().stopDownloads()
        if (rootView.viewTreeObserver.isAlive) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        _binding = null
        super.onDestroyView()
    }
}
