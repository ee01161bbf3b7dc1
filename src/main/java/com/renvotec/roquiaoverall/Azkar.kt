/*
 * Shows one category of azkar, chosen by the "azkarType" argument, in one of two layouts: one zkr
 * at a time with a countdown button, or a scrolling list. The layout choice, the colour style and
 * the alarm settings are kept in the "mydata" preferences. loadData reads the rows from the Room
 * database on the IO dispatcher, then fills the view on the main thread. It also registers a
 * listener on the shared ExoPlayerManager, so the playlist's track and repeat callbacks move
 * currentIndex, the counter and the list items. Dialogs on the same screen add azkar and set the
 * morning and evening reminders through AlarmServices.
 */
package com.renvotec.roquiaoverall

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterAzkar
import com.renvotec.roquiaoverall.adapters.AdapterRemoveZkr
import com.renvotec.roquiaoverall.alarm.AlarmServices
import com.renvotec.roquiaoverall.databinding.AlertAddZkrBinding
import com.renvotec.roquiaoverall.databinding.AlertAzakrAlarmBinding
import com.renvotec.roquiaoverall.databinding.AzkarBinding
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AlertDialogs
import com.renvotec.roquiaoverall.tools.AudioFile
import com.renvotec.roquiaoverall.tools.AudioPlaylist
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * currentIndex has a different meaning in each layout. In layout 1, playAzkar advances it after
 * showing an item, so it sits one past the zkr on screen. In layout 2, onTrackChanged sets it to
 * the list index of the track that is playing.
 */
class Azkar: Fragment() {
    private var _binding: AzkarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws once _binding has been
     * cleared.
     */
    internal val binding get() = _binding!!
    lateinit var db: RoquiaOverAllDatabase
    lateinit var prefs: SharedPreferences
    /**
     * Taken from the fragment arguments; a missing argument becomes the text "null" through
     * toString on a null String?, and is then used both as the title and as the database query
     * key.
     */
    internal lateinit var azkarType :String
    /**
     * Prefix for every drawable and font preference; each icon is found at runtime as the drawable
     * named style plus a number, for example "a12" with the default style.
     */
    internal lateinit var style :String
    /**
     * Source for layout 1 and for copy and share. It stays empty until the IO query in loadData
     * returns.
     */
    internal var listAzkar : List<com.renvotec.roquiaoverall.room.Azkar> = emptyList()
    /**
     * Each zkr is paired with a flag, and a flag of 1 means its sound is looked up in the raw
     * resources. It must be filled before either play button is pressed, or the lateinit access
     * throws.
     */
    internal lateinit var audioList : List<Pair<com.renvotec.roquiaoverall.room.Azkar, Int>>
    /**
     * List shown by the RecyclerView in layout 2; it is filled by the same DAO query cast to
     * ArrayList.
     */
    internal lateinit var mAzkarList : ArrayList<com.renvotec.roquiaoverall.room.Azkar>
    internal var currentIndex = 0
    /**
     * Repeats left for the zkr shown in layout 1. It is set from numZkr by playAzkar, counted down
     * by the plus button and overwritten by onRepeat while audio plays.
     */
    private var counter = 0
    private var azkarEnd = false
    private var layoutType = 1 /*1 -> single zkr view, 2 -> list of azkar*/
    internal lateinit var adapterAzkar : AdapterAzkar
    /**
     * True while the whole playlist plays (play sound button) and false for a single zkr (play
     * button). onTrackChanged uses it to choose how to map a playlist position back to
     * currentIndex.
     */
    private var isListSound = false

    /**
     * Set to 1 once a track or playlist has been handed to the player, and to 0 when the single
     * zkr has no sound.
     */
    private var soundState = 0 /*0 -> no sound loaded*/
    /**
     * Playlist position to list index, rebuilt by loadTrackSoundList. For example, sounds on items
     * 0 and 2 only give [0, 2].
     */
    private var trackIndexes: List<Int> = listOf()

    internal lateinit var adapterZeroAzkar : AdapterRemoveZkr

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AzkarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preferences must be read before loadData, which reads the layout type and style from
        // them.
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        azkarType = requireArguments().getString("azkarType").toString()
        loadData()
        binding.playAzkarBtn.setOnClickListener {
            isListSound = false
            // Toggles playback of the single zkr on screen. Starting it rebuilds the audio for
            // item currentIndex - 1 each time, then swaps the "12" and "13" icons between the two
            // play buttons.
            if (exo.isPlaying()){
                exo.pause()
                binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            }else{
                loadTrackSound()
                exo.play()
                binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"13","drawable", requireContext().packageName))
                binding.playSoundBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            }
        }
        // Two decrements are needed because currentIndex is one past the shown item and playAzkar
        // adds one back. Showing the third item, currentIndex is 3; it drops to 1, and playAzkar
        // shows index 1 and leaves 2. From the first item, 1 drops to -1 and is clamped to 0, so
        // the first item is shown again.
        binding.prevAzkarBtn.setOnClickListener {
            if (currentIndex != 0) {
                --currentIndex
                --currentIndex
                if (currentIndex < 0){
                    currentIndex = 0
                }
                playAzkar()
            }
        }
        binding.plusAzkarBtn.setOnClickListener {
            // Each tap counts down the repeats left, and the tap that would take the counter to 0
            // moves on to the next zkr instead. With numZkr 3, the taps show 2 and 1, and the
            // third tap advances.
            if (counter <= 1){
                playAzkar()
            }else{
                --counter
                binding.plusAzkarBtn.text = counter.toString()
            }
        }
        binding.copyAzkarBtn.setOnClickListener {
            val clipboard = requireContext()
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val zkrTxt = binding.azkarTxt.text
            // currentIndex - 1 is the zkr on screen in layout 1, because playAzkar has already
            // advanced the index.
            val repeatZkr = listAzkar[currentIndex -1].numZkr
            val fZkrTxt = binding.fAzkarTxt.text
            // The copied text joins the zkr, a line with its repeat count and the line under it
            // from fAzkarTxt.
            val composedText = "$zkrTxt"+" \n  مرات $repeatZkr"+"\n$fZkrTxt"

            val clip = ClipData.newPlainText("Copied Text",composedText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context,"تم نسخ الذكر",Toast.LENGTH_SHORT).show()
        }
        binding.shareAzkarBtn.setOnClickListener {
            val zkrTxt = binding.azkarTxt.text
            val repeatZkr = listAzkar[currentIndex -1].numZkr
            val fZkrTxt = binding.fAzkarTxt.text
            val composedText = "$zkrTxt"+" \n  مرات $repeatZkr"+"\n$fZkrTxt"

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                composedText + "https://play.google.com/store/apps/details?id=com.renvotec.roquiaoverall"
            )
            // The chooser lets the user pick the receiving app; the text carries the zkr plus a
            // store link to the app.
            requireContext().startActivity(Intent.createChooser(shareIntent, "مشاركة ذكر من الرقية الشرعية الشاملة مع : "))
        }
        binding.editAzkarBtn.setOnClickListener{
            val fullStyle = style+"azkar"
            // The edit dialog works on the preference keys that start with style + "azkar". When
            // it closes, the new look is applied directly to the text views in layout 1, or
            // through the adapter in layout 2.
            AlertDialogs.editColorAndSize(requireContext(),fullStyle,1) {
                if (layoutType == 1){
                    loadFontDesign()
                }else{
                    adapterAzkar.refreshAdapter()
                }
            }
        }
        // Flips between the single view and the list and saves the choice. The index is reset and
        // the data reloaded because each layout uses its own list and its own meaning of
        // currentIndex.
        binding.designTypeBtn.setOnClickListener {
            if (layoutType == 1){
                binding.linAzkar.visibility = View.GONE
                binding.azkarRec.visibility = View.VISIBLE
                layoutType = 2
                prefs.edit {
                    putInt("azkarLayoutType", layoutType)
                }
            }else{
                binding.linAzkar.visibility = View.VISIBLE
                binding.azkarRec.visibility = View.GONE
                layoutType = 1
                prefs.edit {
                    putInt("azkarLayoutType", layoutType)
                }
            }
            currentIndex = 0
            loadData()
        }
        // Plays every zkr that has a sound as one playlist starting from the first item. In layout
        // 2 the list is scrolled back to the top, because currentIndex was reset to 0.
        binding.playSoundBtn.setOnClickListener {
            isListSound = true
            binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            if (exo.isPlaying()){
                exo.pause()
                binding.playSoundBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            }else{
                if (exo.isPlaying()){
                    exo.stop()
                }
                currentIndex = 0
                if (layoutType == 1){
                    playAzkar() /*add first track to trigger on track changed */
                    loadTrackSoundList()
                }else{
                    loadTrackSoundList()
                    layoutManager.scrollToPositionWithOffset(currentIndex, 0)
                }
                exo.play()
                binding.playSoundBtn.setBackgroundResource(resources.getIdentifier(style+"13","drawable", requireContext().packageName))
            }
        }
        binding.alarmAzkarBtn.setOnClickListener {
            val alertDialog = Dialog(requireContext())
            val alertBinding = AlertAzakrAlarmBinding.inflate(LayoutInflater.from(requireContext()))
            alertDialog.setContentView(alertBinding.root)
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.setCancelable(true)

            alertDialog.show()
            // The dialog is styled with drawables from the current style; it must be shown before
            // these views are touched, since show() is called first here.
            alertBinding.textView42.setBackgroundResource(resources.getIdentifier(style+"21","drawable", requireContext().packageName))
            alertBinding.lin3.setBackgroundResource(resources.getIdentifier(style+"22","drawable", requireContext().packageName))
            alertBinding.textView31.setBackgroundResource(resources.getIdentifier(style+"23","drawable", requireContext().packageName))
            alertBinding.saveBtn.setBackgroundResource(resources.getIdentifier(style+"4","drawable", requireContext().packageName))
            alertBinding.backbtn.setBackgroundResource(resources.getIdentifier(style+"5","drawable", requireContext().packageName))
            var imgName = 44
            // Drawable "43" marks reminders as on, and "44" as off; alarmAzkarState is 0 or 1,
            // with 0 as the default.
            if(prefs.getInt("alarmAzkarState",0) != 0) imgName = 43
            alertBinding.alarmStateImg.setBackgroundResource(resources.getIdentifier(style+"$imgName","drawable", requireContext().packageName))

            // The tone choice is only highlighted while reminders are on: 3, the default,
            // highlights the notification option, and any other value highlights the tone option.
            if (prefs.getInt("alarmAzkarState",0) == 1){
                if (prefs.getInt("alarmAzkarTone",3) == 3){
                    alertBinding.alarmNotification.setBackgroundResource(R.drawable.glass_background)
                    alertBinding.alarmTone.background = null
                }else{
                    alertBinding.alarmTone.setBackgroundResource(R.drawable.glass_background)
                    alertBinding.alarmNotification.background = null
                }
            }


            // Times are stored in 24-hour form and shown in 12-hour form with AM/PM; for example a
            // stored "19:30" is shown as "07:30 PM".
            val localTime = SimpleDateFormat("HH:mm", Locale.US)
            val amPmTime = SimpleDateFormat("hh:mm aa", Locale.US)
            // A preference holding no value falls back to "00:00" both before parsing and for
            // display.
            alertBinding.azkarSabahTime.text = localTime.parse(prefs.getString("alarmAzkarSabah", "00:00") ?: "00:00")
                ?.let { amPmTime.format(it) } ?: "00:00"
            alertBinding.azkarMasaaTime.text = localTime.parse(prefs.getString("alarmAzkarMasaa", "00:00") ?: "00:00")
                ?.let { amPmTime.format(it) } ?: "00:00"

            alertBinding.alarmStateImg.setOnClickListener {
                // Flips the stored state between 0 and 1. Turning it off cancels the alarms with
                // request ids 10 and 11 at once, while turning it on schedules nothing until Save.
                val state = if (prefs.getInt("alarmAzkarState",0) == 0) 1 else 0
                prefs.edit().putInt("alarmAzkarState",state).apply()

                var imgName = 44
                if (state == 1) imgName = 43
                alertBinding.alarmStateImg.setBackgroundResource(resources.getIdentifier(style+"$imgName","drawable", requireContext().packageName))
                if (state == 0){
                    AlarmServices(requireContext()).cancelAlarms(listOf(10,11))
                }
            }
            alertBinding.azkarSabahTime.setOnClickListener {
                // The picker opens at midnight in 12-hour mode. The result is stored as
                // "hour:minute" without padding, for example 7:05 AM as "7:5", and picking a time
                // also turns reminders on.
                TimePickerDialog(requireContext(), { view, hourOfDay, minute ->
                    prefs.edit().putString("alarmAzkarSabah","$hourOfDay:$minute").putInt("alarmAzkarState",1).apply()

                    alertBinding.alarmStateImg.setBackgroundResource(resources.getIdentifier(style+"43","drawable", requireContext().packageName))

                    alertBinding.azkarSabahTime.text = amPmTime.format(localTime.parse("$hourOfDay:$minute") ?: Date())
                }, 0, 0, false).show()
            }
            alertBinding.azkarMasaaTime.setOnClickListener {
                TimePickerDialog(requireContext(), { view, hourOfDay, minute ->
                    prefs.edit().putString("alarmAzkarMasaa","$hourOfDay:$minute").putInt("alarmAzkarState",1).apply()

                    alertBinding.alarmStateImg.setBackgroundResource(resources.getIdentifier(style+"43","drawable", requireContext().packageName))

                    alertBinding.azkarMasaaTime.text = amPmTime.format(localTime.parse("$hourOfDay:$minute") ?: Date())
                }, 0, 0, false).show()
            }
            alertBinding.alarmTone.setOnClickListener {
                // The value 2 selects the tone option and 3 the notification option; they are the
                // same values the dialog reads above when it highlights a choice.
                prefs.edit().putInt("alarmAzkarTone",2).apply()
                alertBinding.alarmTone.setBackgroundResource(R.drawable.glass_background)
                alertBinding.alarmNotification.background = null
            }
            alertBinding.alarmNotification.setOnClickListener {
                prefs.edit().putInt("alarmAzkarTone",3).apply()
                alertBinding.alarmNotification.setBackgroundResource(R.drawable.glass_background)
                alertBinding.alarmTone.background = null
            }
            alertBinding.backbtn.setOnClickListener {
                alertDialog.cancel()
            }
            alertBinding.saveBtn.setOnClickListener {
                // Save reads the stored preferences again rather than the dialog's views, so every
                // change made above has already been applied before this check.
                val alarmState = prefs.getInt("alarmAzkarState",0)
                val sabahTime = prefs.getString("alarmAzkarSabah", "00:00") ?: "00:00"
                val masaaTime = prefs.getString("alarmAzkarMasaa", "00:00") ?: "00:00"

                // While reminders are on, both times must differ from "00:00" before anything is
                // scheduled; each missing time gets its own toast.
                if (alarmState == 1 && sabahTime == "00:00"){
                    Toast.makeText(requireContext(),"أدخل ميعاد تنبيه أذكار الصباح",Toast.LENGTH_SHORT).show()
                }else if (alarmState == 1 && masaaTime == "00:00"){
                    Toast.makeText(requireContext(),"أدخل ميعاد تنبيه أذكار المساء",Toast.LENGTH_SHORT).show()
                }else if (alarmState == 1){
                    // AlarmServices.azkarAlarm is called only after the exact-alarm check passes.
                    // Otherwise the user is sent to settings and a dialog explaining the
                    // permission is also shown. The dialog closes in both cases.
                    if (checkAndRequestExactAlarmPermission(context as Activity)) {
                        // Permission granted; schedule exact alarms
                        AlarmServices(requireContext()).azkarAlarm(requireContext(), 2)
                    } else {
                        // Show alert dialog
                        showExactAlarmPermissionDialog()
                    }
                    alertDialog.cancel()
                }else{
                    alertDialog.cancel()
                }
            }
        }
        binding.addZkrBtn.setOnClickListener {
            val alertDialog = Dialog(requireContext())
            val alertBinding = AlertAddZkrBinding.inflate(LayoutInflater.from(requireContext()))
            alertDialog.setContentView(alertBinding.root)
            alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            alertDialog.setCancelable(true)

            alertDialog.show()
            alertBinding.textView43.setBackgroundResource(resources.getIdentifier(style+"21","drawable", requireContext().packageName))
            alertBinding.lin3.setBackgroundResource(resources.getIdentifier(style+"22","drawable", requireContext().packageName))
            alertBinding.textView44.setBackgroundResource(resources.getIdentifier(style+"23","drawable", requireContext().packageName))
            alertBinding.saveBtn.setBackgroundResource(resources.getIdentifier(style+"4","drawable", requireContext().packageName))
            alertBinding.closeBtn.setBackgroundResource(resources.getIdentifier(style+"5","drawable", requireContext().packageName))

            // The adapter is first set up with an empty list on the main thread, so the list view
            // exists before reloadZeroAzkar runs on the IO dispatcher with this fragment and the
            // dialog binding.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) { setupZeroAzkarList(alertBinding, listOf()) }
                reloadZeroAzkar(this@Azkar, alertBinding)
            }
            alertBinding.closeBtn.setOnClickListener {
                alertDialog.cancel()
            }
            alertBinding.saveBtn.setOnClickListener {

                // Both the text and the repeat-count field must be non-empty before
                // insertAndReloadZeroAzkar runs on the IO dispatcher.
                if (alertBinding.zkrEdt.text.isEmpty() || alertBinding.zkrNum.text.isEmpty()){
                    Toast.makeText(requireContext(),"إملأ جميع الحقول",Toast.LENGTH_SHORT).show()
                }else{
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        insertAndReloadZeroAzkar(this@Azkar, alertBinding)
                    }
                }
            }
        }
    }

    /**
     * Called from onViewCreated and again each time the layout is switched, so each call replaces
     * the player listener with a new one. The row query runs off the main thread, and the view is
     * only filled once it returns, through loadAudioList or loadAdapter.
     */
    internal fun loadData() {
        binding.titleAzkarTxt.text = azkarType
        // A missing preference means layout 1.
        layoutType = prefs.getInt("azkarLayoutType", 1)
        loadDesign()
        db = RoquiaOverAllDatabase.getInstance(requireContext())

        if (layoutType == 1){
            binding.linAzkar.visibility = View.VISIBLE
            binding.azkarRec.visibility = View.GONE
            loadFontDesign()
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                listAzkar = db.azkarDao().getAllAzkar(azkarType)
                withContext(Dispatchers.Main) {
                    loadAudioList()
                }
            }
        }else{
            binding.linAzkar.visibility = View.GONE
            binding.azkarRec.visibility = View.VISIBLE
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The cast assumes the DAO returns an ArrayList, and the adapter in loadAdapter
                // works on that list.
                mAzkarList = db.azkarDao().getAllAzkar(azkarType) as ArrayList<com.renvotec.roquiaoverall.room.Azkar>
                withContext(Dispatchers.Main) {
                    loadAdapter()
                }
            }
        }
        exo.setPlaylistListener(object: ExoPlayerManager.PlaylistListener {
            override fun onTrackChanged(position: Int) {
                /*
                * update the current azkar index:
                *   -> layout 1 shows the zkr at that index
                *   -> layout 2, while the whole list is playing, scrolls to it
                *      and resets the count of the previous item
                * */
                currentIndex = if (isListSound) trackIndexes.getOrElse(position) { position } else position
                if (layoutType == 1){
                    // In layout 1, playAzkar shows the item at currentIndex and then advances the
                    // index past it.
                    playAzkar()
                }else{ // layout type 2
                    if (isListSound){
                        layoutManager.scrollToPositionWithOffset(currentIndex, 0)
                        // currentIndex is the list index of the track. The item before it is
                        // taken as the one that just finished, and its count is set to 0; the
                        // first item has none before it.
                        if (currentIndex > 0) {
                            adapterAzkar.items[currentIndex -1].numZkr = 0
                            adapterAzkar.notifyItemChanged(currentIndex -1)
                        }
                    }

                }
            }

            override fun onRepeat(currentRepeat: Int, totalRepeats: Int) {
                // remaining repeats: layout 1 updates the counter button, layout 2 updates the current list item
                val currentCount = totalRepeats - currentRepeat
                if (layoutType == 1){
                    counter = currentCount
                    binding.plusAzkarBtn.text = counter.toString()
                    // When the countdown reaches zero, the single-zkr play button is reset to
                    // drawable "12", the same one the pause branch sets.
                    if (counter == 0){
                        binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
                    }
                }else{
                    // In layout 2 onTrackChanged leaves currentIndex equal to the list index of
                    // the track, so the item being played is updated here with no -1 offset.
                    adapterAzkar.items[currentIndex].numZkr = currentCount
                    adapterAzkar.notifyItemChanged(currentIndex)
                }
            }
        })
        // Started after the listener is set, so the callbacks are in place before any playback.
        exo.startAudioService()
    }

    private fun loadDesign(){
        // Defaults to style "a". getIdentifier returns 0 for a name that does not exist.
        style = prefs.getString("style","a").toString()
        binding.editAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"9","drawable", requireContext().packageName))
        binding.designTypeBtn.setBackgroundResource(resources.getIdentifier(style+"27","drawable", requireContext().packageName))
        binding.alarmAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"25","drawable", requireContext().packageName))
        binding.playSoundBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
        binding.addZkrBtn.setBackgroundResource(resources.getIdentifier(style+"26","drawable", requireContext().packageName))
        binding.titleAzkarTxt.setBackgroundResource(resources.getIdentifier(style+"10","drawable", requireContext().packageName))
        binding.prevAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"16","drawable", requireContext().packageName))
        binding.plusAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"28","drawable", requireContext().packageName))
        binding.copyAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"8","drawable", requireContext().packageName))
        binding.shareAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"7","drawable", requireContext().packageName))
        binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style+"2","drawable", requireContext().packageName))
    }
    private fun loadFontDesign(){
        // Font, size and both colours are stored per style. Without saved values the defaults are
        // "sakkalmajalla", 20 and white, with a fixed ARGB int for the second text.
        val fontTypeface = AlertDialogs.loadFonts(
            prefs.getString(style + "azkarfonttypeface", "sakkalmajalla") ?: "sakkalmajalla"
        )
        binding.azkarTxt.textSize = prefs.getFloat(style + "azkarsize", 20f)
        binding.fAzkarTxt.textSize = prefs.getFloat(style + "azkarsize", 20f)
        binding.azkarTxt.setTextColor(prefs.getInt(style + "azkarcolor1", Color.WHITE))
        binding.fAzkarTxt.setTextColor(prefs.getInt(style + "azkarcolor2", -6690900))
        binding.azkarTxt.typeface = ResourcesCompat.getFont(requireContext(), fontTypeface)
        binding.fAzkarTxt.typeface = ResourcesCompat.getFont(requireContext(), fontTypeface)
    }

    /**
     * Shows the zkr at currentIndex, loads its repeat count into the counter and advances the
     * index. It does not start any audio: the player is stopped first, so a track from the
     * previous item does not keep playing over the new one.
     */
    internal fun playAzkar(){
        exo.stop()
        binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
        // Past the last item, for example currentIndex 5 with five azkar, the text stays as it was
        // and only the end toast is shown, with azkarEnd set.
        if (currentIndex > listAzkar.size -1){
            Toast.makeText(requireContext(),"أنهيت الأذكار بنجاح",Toast.LENGTH_SHORT).show()
            binding.playSoundBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            azkarEnd = true
        }else{
            if (exo.isPlaying()){
                exo.pause()
                binding.playAzkarBtn.setBackgroundResource(resources.getIdentifier(style+"12","drawable", requireContext().packageName))
            }
            binding.azkarTxt.text = listAzkar[currentIndex].zekr
            binding.fAzkarTxt.text = listAzkar[currentIndex].zkrInfo
            binding.countAzkar.text = "${currentIndex + 1} / ${listAzkar.size}"
            binding.plusAzkarBtn.text = listAzkar[currentIndex].numZkr.toString()
            counter = listAzkar[currentIndex].numZkr
            currentIndex++
            azkarEnd = false
        }
    }

    /**
     * Created on first use from the app's shared manager, so the fragment and loadTrackSoundList
     * both reach the same player.
     */
    private val exo by lazy { ExoPlayerManager.getInstance(requireContext()) }

    /**
     * Lazy, so it is made only after the fragment has a context; it is the manager that
     * onTrackChanged scrolls in layout 2.
     */
    internal val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    private fun loadTrackSoundList(){
        // Each entry becomes a track only if its flag is 1 and a raw resource with its zkrSound
        // name exists; entries that fail either test stay as null placeholders so that indices
        // still match the list.
        val tracks = audioList.mapIndexed { index,pair ->
            val azkar = pair.first
            val state = pair.second
            var resourceId = 0
            if (state == 1) resourceId = resources.getIdentifier(azkar.zkrSound,"raw", requireContext().packageName) /* 1 -> has sound on raw folder*/
            if (resourceId != 0) {
                val uri = "android.resource://" + requireContext().packageName + "/" + resourceId
                // The item at index 1 always plays once, whatever its numZkr; every other item
                // repeats numZkr times.
                val repeatCount = if (index == 1) 1 else azkar.numZkr
                AudioFile(uri, "أذكار", azkarType,repeatCount) // track for this Azkar
            } else {
                null // No sound available, skip this Azkar
            }
        }
        // Azkar without sounds are left out of the playlist; trackIndexes maps each playlist
        // position back to its place in the list.
        trackIndexes = tracks.indices.filter { tracks[it] != null }

        // The playlist always starts at position 0, which is why the play sound handler resets
        // currentIndex to 0.
        val playlist = AudioPlaylist(tracks.filterNotNull(),0)
        ExoPlayerManager.getInstance(requireContext()).playPlaylist(playlist)
        soundState = 1
    }

    private fun loadTrackSound(){

        // currentIndex - 1 is the zkr on screen in layout 1; the same index-1 rule for a single
        // repeat as in loadTrackSoundList applies here.
        val (azkar, state) = audioList[currentIndex -1]
        var resourceId = 0 /* state is 0 -> has no sound*/

        if (state == 1) { /* 1 -> sound exists */
            val repeatCount = if (currentIndex - 1 == 1) 1 else azkar.numZkr
            resourceId = resources.getIdentifier(azkar.zkrSound, "raw", requireContext().packageName)


            if (resourceId != 0) {
                val uri = "android.resource://" + requireContext().packageName + "/" + resourceId
                val audioFile = AudioFile(uri, "أذكار", azkarType,repeatCount) // Play sound for this Azkar

                ExoPlayerManager.getInstance(requireContext()).playSingleAudio(audioFile)
                soundState = 1
            }else {
                soundState = 0
            }
        } else {
            soundState = 0
        }
    }

    // Function to check and prompt user for exact alarm permission
    private fun checkAndRequestExactAlarmPermission(activity: Activity): Boolean {
        // Exact-alarm permission exists from API 31; older versions always pass. When it is
        // missing, the settings page for this package is opened and false is returned, so the
        // caller does not schedule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12+
            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                // Open the system settings for the user to grant permission
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:${activity.packageName}")
                    activity.startActivity(this)
                }
                return false // Permission not granted yet
            }
        }
        return true // Permission granted
    }

    // Show an alert dialog if permission is not granted
    private fun showExactAlarmPermissionDialog() {
        // The dialog's positive button opens the same exact-alarm settings page for this package;
        // the negative button only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle("مطلوب إذن التنبيه الدقيق")
            .setMessage("يحتاج التطبيق إلى إذن لجدولة تنبيهات الأذكار بشكل دقيق. يرجى السماح بهذا الإذن من إعدادات التطبيق.")
            .setPositiveButton("اذهب إلى الإعدادات") { _, _ ->
                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:${requireContext().packageName}")
                    requireContext().startActivity(this)
                }
            }
            .setNegativeButton("إلغاء", null)
            .show()
    }

    override fun onDestroy() {
        // Releases the shared player when the fragment itself is destroyed, not just its view;
        // onDestroyView only removes the listener.
        exo.release()
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The player's callbacks use the binding, so they stop with the view; loadData sets them
        // again when the view is made anew.
        exo.setPlaylistListener(null)
        // Clearing the binding means any coroutine that reaches binding after this point throws.
        _binding = null
    }
}
