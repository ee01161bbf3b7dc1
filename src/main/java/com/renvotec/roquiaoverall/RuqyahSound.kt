/*
 * Shows audio recitations stored in a Room database, grouped by a category picked in a spinner,
 * and plays them through the shared ExoPlayerManager singleton. loadData sets the style, fills the
 * spinner and registers progress and track-change listeners before starting the audio service.
 * Picking a category stops playback and reloads the list. Tapping an item records the index of the
 * following track and calls loadTrackSound, which plays a raw resource, a downloaded file or a
 * streamed URL. The list button then queues items from that index through buildLst, and
 * backgroundMode decides whether onDestroy releases the player or only detaches this fragment's
 * listeners.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvotec.roquiaoverall.adapters.AdapterSound
import com.renvotec.roquiaoverall.databinding.AlertMessageBinding
import com.renvotec.roquiaoverall.databinding.RuqyahSoundBinding
import com.renvotec.roquiaoverall.room.Audio
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AudioFile
import com.renvotec.roquiaoverall.tools.AudioPlaylist
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RuqyahSound : Fragment() {

    private var _binding: RuqyahSoundBinding? = null
    /**
     * Throws once _binding is null, so the player callbacks check _binding before touching any
     * view.
     */
    private val binding get() = _binding!!

    lateinit var  adapterSound: AdapterSound
    /**
     * Holds the current spinner label; loadTrackSound and buildLst compare it with the first
     * category to choose between raw resources and files or URLs.
     */
    private var selectedTxt = ""
    private lateinit var db: RoquiaOverAllDatabase
    lateinit var prefs: SharedPreferences
    /**
     * Prefix read from prefs and joined with a number to look up each drawable by name, so every
     * icon change below goes through getIdentifier with this value.
     */
    private lateinit var style: String
    /**
     * Becomes true once a track or playlist has been started; while false the play button ignores
     * taps and buildLst starts playback itself.
     */
    private var soundPlay = false
    /**
     * While true, progress callbacks leave the seek bar alone so it does not jump under the user's
     * finger.
     */
    private var isUserSeeking = false
    var repeatState = false
    private var listState = false
    lateinit var listSound: List<Audio>
    /**
     * Start index in listSound for buildLst: 0 after a reset queues the whole list, and -1, set
     * when the tapped item is the last one, queues nothing.
     */
    private var nextIndex = 0
    private var backgroundMode=false
    /**
     * Lazy so requireContext is only called once the fragment is attached; the instance is shared,
     * which lets playback outlive this view.
     */
    private val exo: ExoPlayerManager by lazy { ExoPlayerManager.getInstance(requireContext()) }





    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RuqyahSoundBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the listeners are attached, because it sets style, which every click
        // handler uses, and db, which loadAdapter uses.
        loadData()


        binding.soundSpn.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedTxt = parent.getItemAtPosition(position).toString()
                // Stops playback and clears list mode before the new category's items replace the
                // old adapter.
                resetPlayerState()
                loadAdapter(selectedTxt)
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {

            }
        }

        binding.repeatBtn.setOnClickListener {
            // Repeat and list modes exclude each other; repeatState only affects tracks started
            // later, because loadTrackSound reads it to choose the loop count.
            if (!repeatState) {
                repeatState = true
                listState = false
                Toast.makeText(requireContext(), "تكرار الرقية", Toast.LENGTH_SHORT).show()
                binding.repeatBtn.setBackgroundResource(resources.getIdentifier(style + 15,"drawable",requireContext().packageName))
                binding.listBtn.setBackgroundResource(resources.getIdentifier(style + 62,"drawable",requireContext().packageName))

            } else {
                binding.repeatBtn.setBackgroundResource(resources.getIdentifier(style + 16,"drawable",requireContext().packageName))
                repeatState = false
            }
        }

        binding.listBtn.setOnClickListener {
            // Turning list mode on queues the remaining tracks; turning it off hands the queue
            // back to the manager through resetToCurrentFile.
            if (!listState) {
                repeatState = false
                listState = true
                binding.repeatBtn.setBackgroundResource(resources.getIdentifier(style + 16,"drawable",requireContext().packageName))
                binding.listBtn.setBackgroundResource(resources.getIdentifier(style + 63,"drawable",requireContext().packageName))
                Toast.makeText(requireContext(), "تشغيل الكل", Toast.LENGTH_SHORT).show()
                buildLst()
            } else {
                listState=false
                binding.listBtn.setBackgroundResource(resources.getIdentifier(style + 62,"drawable",requireContext().packageName))
                exo.resetToCurrentFile()
            }
        }

        binding.playBtn.setOnClickListener {
            // Progress updates are paused and resumed together with the player, so the listener
            // does not run while nothing moves.
            if (soundPlay) {
                if (exo.isPlaying()) {
                    exo.pause()
                    binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 12,"drawable",requireContext().packageName))
                    exo.stopProgressUpdates()
                } else {
                    exo.play()
                    binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 13,"drawable",requireContext().packageName))
                    exo.startProgressUpdates()
                }
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = true
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isUserSeeking = false
                // Applied only when the drag ends; progress is in milliseconds because the seek
                // bar's max is set to the duration. With no service or player this does nothing.
                exo.audioService?.exoPlayer?.seekTo(seekBar?.progress?.toLong() ?: 0L)
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While dragging, the label shows the dragged position, whereas the progress
                // listener shows the time remaining.
                if (fromUser && _binding != null) {
                    binding.timeTxt.text = formatTime(progress.toLong())
                }
            }
        })

        binding.forwardBtn.setOnClickListener {
            exo.skipForward(30)
            // Refreshes the bar at once instead of waiting for the next callback; note that this
            // writes elapsed time into timeTxt.
            updateProgress()
        }

        binding.rewindBtn.setOnClickListener {
            exo.skipBackward(30)
            updateProgress()
        }

        binding.backgroundAudioBtn.setOnClickListener {
            // Only the dialog's save button turns background mode on; dismissing it with back or
            // close leaves the mode off.
            if(!backgroundMode){
                val dialog=Dialog(requireContext())
                val dialogBinding=AlertMessageBinding.inflate(LayoutInflater.from(requireContext()))
                dialog.setContentView(dialogBinding.root)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)
                dialog.show()
                dialogBinding.textView13.setBackgroundResource(resources.getIdentifier(style + 21, "drawable", requireContext().packageName))
                dialogBinding.lin3.setBackgroundResource(resources.getIdentifier(style + 22, "drawable", requireContext().packageName))
                dialogBinding.textView26.setBackgroundResource(resources.getIdentifier(style + 23, "drawable", requireContext().packageName))

                dialogBinding.saveBtn.setBackgroundResource(resources.getIdentifier(style + 4, "drawable", requireContext().packageName))
                dialogBinding.closeBtn.setBackgroundResource(resources.getIdentifier(style + 5, "drawable", requireContext().packageName))
                dialogBinding.titleTxt.text="ضبط"
                dialogBinding.saveBtn.text="نعم"
                dialogBinding.closeBtn.text="لا"
                dialogBinding.infoTxt.text="هل ترغب فى تشغيل الصوت فى الخلفية أو أثناء غلق التطبيق"
                // The shared dialog layout includes a count field that this prompt does not use.
                dialogBinding.countEdit.visibility=View.GONE

                dialogBinding.closeBtn.setOnClickListener {
                    backgroundMode=false
                    binding.backgroundAudioBtn.setBackgroundResource(resources.getIdentifier(style + 64, "drawable", requireContext().packageName))
                    dialog.cancel()

                }

                dialogBinding.saveBtn.setOnClickListener {
                    backgroundMode=true
                    binding.backgroundAudioBtn.setBackgroundResource(resources.getIdentifier(style + 65, "drawable", requireContext().packageName))
                    dialog.cancel()
                }



            }else{
                backgroundMode=false
                binding.backgroundAudioBtn.setBackgroundResource(resources.getIdentifier(style + 64, "drawable", requireContext().packageName))

            }
        }

    }


    private fun loadData() {
        db = RoquiaOverAllDatabase.getInstance(requireContext())
        prefs = requireContext().getSharedPreferences("mydata", Context.MODE_PRIVATE)
        loadDesign()

        val soundArr= ArrayList<String>()
        soundArr.add("رقى صوتية")
        soundArr.add("رقى بجودة عالية")
        soundArr.add("مشايخ آخرون")
        // Fills the spinner with three fixed categories, then loads the first one straight away so
        // the list is never empty while waiting for a selection.
        val soundAdapter= ArrayAdapter(requireContext(),R.layout.list_spinner,R.id.textView13,soundArr)
        soundAdapter.setDropDownViewResource(R.layout.list_spinner)
        binding.soundSpn.adapter=soundAdapter
        loadAdapter(soundArr[0])

        // Remaining time is shown: for a duration of 125000 ms at position 5000 ms the label reads
        // formatTime(120000), that is "02:00".
        exo.resetProgressListeners(object : ExoPlayerManager.PlaybackProgressListener {
            override fun onProgress(currentPosition: Long, duration: Long) {
                if (!isUserSeeking && _binding!=null) {
                    binding.seekBar.max = duration.toInt()
                    binding.seekBar.progress = currentPosition.toInt()
                    binding.timeTxt.text = formatTime(duration - currentPosition)
                }
            }
        })

        // The name label follows the manager's current file whenever a playlist moves to another
        // track.
        exo.setPlaylistListener(object :ExoPlayerManager.PlaylistListener{
            override fun onTrackChanged(position: Int) {
                if (_binding!=null){
                   binding.nameTxt.text=exo.getCurrentAudioFile()?.fileName ?: ""
                }

            }

        })

        // Started after both listeners are registered, so the first progress reports already reach
        // them.
        exo.startAudioService()
        exo.progressState(true)


    }

    private fun loadAdapter(title:String){
        // The database query runs on the IO dispatcher; listSound is assigned there and only read
        // on Main after withContext.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The first argument is fixed, so only the title taken from the spinner changes
            // between queries.
            listSound=db.audioDao().getList("رقى",title)
            withContext(Dispatchers.Main) {
                // A new layout manager and adapter are created on every call, replacing any
                // previous list.
                binding.soundRec.layoutManager= LinearLayoutManager(requireContext())
                adapterSound= AdapterSound(requireContext(),listSound){ item ->
                    // Index of the following track, or -1 when the tapped item is the last one
                    nextIndex = listSound.indexOf(item).takeIf { it != -1 }?.let {
                        if (it + 1 < listSound.size) it + 1 else -1
                    } ?: -1
                    // repeatState is read at tap time, so toggling repeat does not change a track
                    // that is already playing.
                    loadTrackSound(item,repeatState)
                    binding.nameTxt.text=item.subtitle
                }
                binding.soundRec.adapter=adapterSound
            }
        }
    }


    private fun loadDesign() {
        // Falls back to "a" when no style was saved.
        style = prefs.getString("style", "a").toString()
        binding.mainImg.setBackgroundResource(resources.getIdentifier(style + 2, "drawable", requireContext().packageName))
        binding.soundSpn.setBackgroundResource(resources.getIdentifier(style + 18, "drawable", requireContext().packageName))
        binding.listBtn.setBackgroundResource(resources.getIdentifier(style + 62, "drawable", requireContext().packageName))
        binding.rewindBtn.setBackgroundResource(resources.getIdentifier(style + 14, "drawable", requireContext().packageName))
        binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 12, "drawable", requireContext().packageName))
        binding.forwardBtn.setBackgroundResource(resources.getIdentifier(style + 14, "drawable", requireContext().packageName))
        binding.repeatBtn.setBackgroundResource(resources.getIdentifier(style + 16, "drawable", requireContext().packageName))
        binding.backgroundAudioBtn.setBackgroundResource(resources.getIdentifier(style + 64, "drawable", requireContext().packageName))
        // The spinner popup colour depends only on whether the style is "a".
        if (style == "a") binding.soundSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#353535")))
        else binding.soundSpn.setPopupBackgroundDrawable(ColorDrawable(Color.parseColor("#24474b")))

    }

    /**
     * Starts a single track at once. The last AudioFile argument is 1000 when looping and 1
     * otherwise, and the play icon is set before the source is resolved.
     */
    internal fun loadTrackSound(audio: Audio,loop:Boolean) {
        soundPlay = true
        binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 13,"drawable",requireContext().packageName))
        if (selectedTxt == "رقى صوتية") {
            // For the first category audio.path is a raw resource name; it becomes an
            // android.resource URI built from the package name and the resolved id.
            val sound=resources.getIdentifier(audio.path, "raw", requireContext().packageName)
            val path="android.resource://"+requireContext().packageName+"/"+sound
            exo.playSingleAudio(AudioFile(path,selectedTxt,audio.subtitle, if(loop)1000 else 1))
        }else {
            val dir = requireContext().filesDir
            // A downloaded copy under filesDir/audios, named by subtitle, takes priority over
            // streaming from audio.path.
            val file = File("$dir/audios/${audio.subtitle}.mp3")
            val path=if (file.exists()) {
                file.toURI().toString()
            } else {
                // Streaming is only tried when isConnectedToInternet reports a usable network.
                if (isConnectedToInternet()) audio.path
                else{
                    Toast.makeText(requireContext(),"لا يوجد اتصال بالإنترنت",Toast.LENGTH_SHORT).show()
                    // Nothing new is loaded, so the play button and icon go back to "not playing".
                    soundPlay = false
                    binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 12,"drawable",requireContext().packageName))
                    return
                }
            }
            exo.playSingleAudio(AudioFile(path,selectedTxt,audio.subtitle, if(loop)1000 else 1))
        }
    }

    private fun resetPlayerState() {
        // Zero makes the next buildLst queue the whole new list.
        nextIndex = 0
        soundPlay = false
        listState = false
        exo.stopPlayback()
        binding.listBtn.setBackgroundResource(resources.getIdentifier(style + 62,"drawable",requireContext().packageName))
        binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 12,"drawable",requireContext().packageName))
    }

    private fun updateProgress() {
        // A missing service or player reads as 0 for both values.
        val position = exo.audioService?.exoPlayer?.currentPosition ?: 0L
        val duration = exo.audioService?.exoPlayer?.duration ?: 0L
        if (!isUserSeeking) {
            binding.seekBar.max = duration.toInt()
            binding.seekBar.progress = position.toInt()
            binding.timeTxt.text = formatTime(position)
        }
    }

    /**
     * Returns false when there is no active network or no capabilities; otherwise it needs the
     * internet capability together with Wi-Fi, cellular or Ethernet transport.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network = connectivityManager.activeNetwork ?: return false
        val capabilities: NetworkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                )
    }

    /**
     * Drops the milliseconds: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s, so "01:02:05";
     * 65000 ms has no hours and gives "01:05".
     */
    private fun formatTime(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }



    /**
     * Last batch of files queued by buildLst.
     */
    private lateinit var dataList: List<AudioFile>


    private fun buildLst() {
        if (nextIndex != -1) {
            if (selectedTxt == "رقى صوتية") {
                // Takes the items from nextIndex to the end: after tapping item 2 of 5, nextIndex
                // is 3, so items 3 and 4 are queued.
                dataList = listSound.subList(nextIndex, listSound.size).map { audio ->
                    val sound=getResId(audio.path)
                    AudioFile("android.resource://"+requireContext().packageName+"/"+sound,audio.title, audio.subtitle,1)
                }
                exo.addListToCurrentPlaylist(dataList)

            } else {
                // Unlike loadTrackSound, this branch has no connectivity check; it uses a
                // downloaded copy when one exists and otherwise falls back to audio.path.
                dataList = listSound.subList(nextIndex, listSound.size).map { audio ->
                    val dir = requireContext().filesDir
                    val file = File("$dir/audios/${audio.subtitle}.mp3")
                    val path=if (file.exists()) { file.toURI().toString() } else { audio.path }
                    AudioFile(path,audio.title, audio.subtitle,1)
                }
                exo.addListToCurrentPlaylist(dataList)
            }
            // When nothing has been started yet, the queued batch becomes the playlist and its
            // first item's name is shown.
            if (!soundPlay) {
                if (dataList.isNotEmpty()) {
                    exo.playPlaylist(AudioPlaylist(dataList,1))
                    soundPlay = true
                    binding.playBtn.setBackgroundResource(resources.getIdentifier(style + 13,"drawable",requireContext().packageName))
                    binding.nameTxt.text = dataList.first().fileName
                }
            }
        }
    }

    private fun getResId(resourceName: String): Int {
        return resources.getIdentifier(resourceName, "raw", requireContext().packageName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view reference is only dropped here when background mode is on.
        if(backgroundMode){
            _binding = null
        }
    }

    override fun onDestroy() {
        // Without background mode the player is released; with it, playback continues and only
        // this fragment's listeners are removed from the singleton.
        if(!backgroundMode) exo.release()
        else{
            exo.resetProgressListeners(null)
            exo.setPlaylistListener(null)
        }

        super.onDestroy()
    }

}
