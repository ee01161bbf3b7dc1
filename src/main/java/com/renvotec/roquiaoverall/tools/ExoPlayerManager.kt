/*
 * Keeps one shared playback controller that plays single audio files or playlists through the
 * ExoPlayer owned by AudioService, counting how often each file and the whole playlist repeat. The
 * play methods start the service when it is missing and defer themselves with setOnServiceReady
 * until setAudioService supplies it. After that, playCurrentFile plays the entry at
 * currentPlaylistIndex. The player's STATE_ENDED drives handleFileEnded, which repeats the file,
 * advances after a delay or hands over to handlePlaylistEnded. Delayed steps and the 300 ms
 * progress polling run on the main looper and share the playlist, index and counter fields.
 */
package com.renvotec.roquiaoverall.tools

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ExoPlayerManager private constructor(private val context: Context) {



    companion object {

        @Volatile
        private var instance: ExoPlayerManager? = null

        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check stops two racing threads from each creating one. Only the first caller's
         * context is used, reduced to its application context so no Activity is held.
         */
        fun getInstance(context: Context): ExoPlayerManager {
            return instance ?: synchronized(this) {
                instance ?: ExoPlayerManager(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * onRepeat is fired both for file repeats from handleFileEnded and for playlist passes from
     * handlePlaylistEnded, so the meaning of its numbers depends on which one called it.
     */
    interface PlaylistListener {
        fun onTrackChanged(position: Int)
        fun onRepeat(currentRepeat: Int, totalRepeats: Int) {}
        fun onPlaylistEnded() {}
    }

    /**
     * isServiceStarted stops repeated calls from sending more start intents. If starting throws,
     * the flag stays false so a later call tries again.
     */
    internal fun startAudioService() {
        if (!isServiceStarted) {
            try {
                val intent = Intent(context, AudioService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // للإصدارات الأحدث من Android 8.0 (API 26) - استخدام startForegroundService
                    context.startForegroundService(intent)
                } else {
                    // للإصدارات القديمة - استخدام startService العادي
                    context.startService(intent)
                }
                isServiceStarted = true
                
            } catch (e: Exception) {
                e.printStackTrace()
                isServiceStarted = false
            }
        }
    }

    /**
     * The flag is cleared only when stopService returns normally.
     */
    private fun stopAudioService() {
        if (isServiceStarted) {
            try {
                val intent = Intent(context, AudioService::class.java)
                context.stopService(intent)
                isServiceStarted = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * When true, the player's onIsPlayingChanged forwards to onStartProgress and onStopProgress,
     * which progressState or resetProgressListeners set to start and stop the polling loop.
     */
    var enableProgressUpdates = false
    var onStartProgress: (() -> Unit)? = null
    var onStopProgress: (() -> Unit)? = null

    internal var audioService: AudioService? = null
    private var currentPlaylist: AudioPlaylist? = null
    /**
     * -1 means no entry is loaded, and stopPlayback restores it. getCurrentAudioFile returns null
     * for it.
     */
    private var currentPlaylistIndex = -1
    private var playlistListener: PlaylistListener? = null
    /**
     * Counts the plays of the current file and is raised after each start. handleFileEnded
     * compares it with file.repeatCount.
     */
    private var currentFileRepeatCount = 0
    /**
     * Counts finished passes over the whole playlist and is raised in handlePlaylistEnded before
     * it is compared.
     */
    private var currentPlaylistRepeatCount = 0
    private var isPlaylist: Boolean = false

    // ProgressListener
    private var progressListener: PlaybackProgressListener? = null
    /**
     * The polling loop's handler and runnable are rebuilt by each startProgressUpdates and set to
     * null by stopProgressUpdates.
     */
    private var handler: Handler? = null
    private var progressRunnable: Runnable? = null
    // Delayed repeats and track changes are posted here, so stop and stopPlayback can cancel them.
    private val delayHandler = Handler(Looper.getMainLooper())

    // متغيرات للتحكم في الخدمة
    private var isServiceStarted = false
    /**
     * Holds a single pending callback, so a second request made before the service is ready
     * replaces the first.
     */
    private var onServiceReady: (() -> Unit)? = null
    /**
     * STATE_ENDED is the only trigger for automatic repeats and track advances.
     */
    private val playbackStateListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) handleFileEnded()
        }

        override fun onPlayerError(error: PlaybackException) {
            error.printStackTrace()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (enableProgressUpdates) { // يعمل فقط إذا القيمة true
                if (isPlaying) onStartProgress?.invoke()
                else onStopProgress?.invoke()
            }
        }
    }

    fun setPlaylistListener(listener: PlaylistListener?) {
        this.playlistListener = listener
    }

    /**
     * Runs the callback at once when the service is bound. Otherwise it stores the callback until
     * setAudioService runs.
     */
    fun setOnServiceReady(callback: () -> Unit) {
        if (audioService != null) {
            callback()
        } else {
            onServiceReady = callback
        }
    }

    /**
     * The listener is attached before the pending callback runs, so a deferred play already
     * receives end events. The callback is cleared after it runs, so it runs once.
     */
    fun setAudioService(service: AudioService) {
        audioService = service
        audioService?.exoPlayer?.addListener(playbackStateListener)

        // تنفيذ الدالة المخزنة عند جاهزية الخدمة
        onServiceReady?.invoke()
        onServiceReady = null
    }


    fun isCurrentPlaylist() = isPlaylist
    fun getCurrentIndex() = currentPlaylistIndex
    fun getPlaylistSize(): Int {
        return currentPlaylist?.files?.size ?: 0
    }


    /**
     * Does nothing with no playlist or at the last index. The file repeat counter is reset so the
     * new file starts its own count, and the listener hears of the change before playback starts.
     */
    fun next() {
        currentPlaylist?.let {
            if (currentPlaylistIndex < it.files.size - 1) {
                currentPlaylistIndex++
                currentFileRepeatCount = 0
                playlistListener?.onTrackChanged(currentPlaylistIndex)
                playCurrentFile()
            }
        }
    }

    /**
     * Does nothing at index 0 or with no playlist. Otherwise it mirrors next.
     */
    fun previous() {
        currentPlaylist?.let {
            if (currentPlaylistIndex > 0) {
                currentPlaylistIndex--
                currentFileRepeatCount = 0
                playlistListener?.onTrackChanged(currentPlaylistIndex)
                playCurrentFile()
            }
        }
    }

    /**
     * With no service, this starts the service and schedules itself to run again once
     * setAudioService delivers it. isPlaylist is already set before the early return.
     */
    fun playSingleAudio(audioFile: AudioFile) {
        isPlaylist = false
        if (audioService == null) {
            // بدء الخدمة بأمان عند الحاجة
            startAudioService()
            setOnServiceReady { playSingleAudio(audioFile) }
            return
        }

        // Cancels delayed repeats and track changes left from earlier media, so they cannot act on
        // the new playlist.
        stopPlayback()
        currentPlaylist = AudioPlaylist(listOf(audioFile), 1)
        currentPlaylistIndex = 0
        currentFileRepeatCount = 0
        currentPlaylistRepeatCount = 0
        playCurrentFile()
    }

    fun playPlaylist(playlist: AudioPlaylist) {

        isPlaylist = true
        if (audioService == null) {
            // بدء الخدمة بأمان عند الحاجة
            startAudioService()
            setOnServiceReady { playPlaylist(playlist) }
            return
        }

        stopPlayback()
        currentPlaylist = playlist
        currentPlaylistIndex = 0
        currentFileRepeatCount = 0
        currentPlaylistRepeatCount = 0
        playCurrentFile()
    }

    /**
     * An index past the end is treated as the playlist finishing. On a failed network check the
     * counter is not raised, because nothing was played.
     */
    private fun playCurrentFile() {
        currentPlaylist?.let { playlist ->
            if (currentPlaylistIndex >= playlist.files.size) return handlePlaylistEnded()
            val audioFile = playlist.files[currentPlaylistIndex]


            // The prefix test matches both http and https paths. Without a connection the player
            // is paused and a toast is shown.
            if (audioFile.path.startsWith("http") && !isConnectedToInternet()) {
                Toast.makeText(context, "لا يوجد اتصال بالإنترنت.", Toast.LENGTH_LONG).show()
                pause() // نوقف التشغيل
                return

            }


            audioService?.playAudioFile(audioFile)
            audioService?.updateNotification(audioFile.title, audioFile.fileName)
            // Example with file.repeatCount 3: the first start makes this 1. handleFileEnded
            // repeats while 1<3 and 2<3, reaching 3, so the file plays three times before the list
            // moves on.
            currentFileRepeatCount++

        }
    }


    /**
     * Returns null with no playlist or when the index is -1 or past the end.
     */
    fun getCurrentAudioFile(): AudioFile ?{
        return  currentPlaylist?.files.run {
            this?.getOrNull(currentPlaylistIndex)
        }
    }

    /**
     * Each repeat reports the count from before it is raised, so repeatCount 3 gives onRepeat(1,3)
     * and then onRepeat(2,3).
     */
    private fun handleFileEnded() {
        currentPlaylist?.let { playlist ->
            if (currentPlaylistIndex >= playlist.files.size) return handlePlaylistEnded()

            val file = playlist.files[currentPlaylistIndex]

            if (currentFileRepeatCount < file.repeatCount) {
                delayHandler.postDelayed({
                    audioService?.playAudioFile(file)
                    playlistListener?.onRepeat(currentFileRepeatCount, file.repeatCount)

                    currentFileRepeatCount++
                }, file.getDelayBetweenTracksMillis())
                return
            }

            // انتقل للملف التالي
            currentPlaylistIndex++
            if (currentPlaylistIndex < playlist.files.size) {
                val nextFile = playlist.files[currentPlaylistIndex]

                delayHandler.postDelayed({
                    playlistListener?.onTrackChanged(currentPlaylistIndex)

                    currentFileRepeatCount = 0
                    playCurrentFile()
                }, nextFile.getDelayBetweenTracksMillis())
            } else

                handlePlaylistEnded()
        }
    }

    /**
     * Example with repeatPlaylistCount 2: the first end raises the count to 1 and restarts at
     * index 0. The second end raises it to 2, then the playlist stops and onPlaylistEnded fires.
     */
    private fun handlePlaylistEnded() {
        currentPlaylist?.let { playlist ->
            currentPlaylistRepeatCount++
            playlistListener?.onRepeat(currentPlaylistRepeatCount, playlist.repeatPlaylistCount)


            if (currentPlaylistRepeatCount < playlist.repeatPlaylistCount) {
                currentPlaylistIndex = 0
                currentFileRepeatCount = 0

                playCurrentFile()
            } else {
                // stopPlayback clears the playlist and counters before onPlaylistEnded runs, so
                // the listener sees an empty state.
                stopPlayback()
                playlistListener?.onPlaylistEnded()
            }
        }

    }

    /**
     * Keeps the entries up to and including the current one, drops the entries after it and
     * appends newFiles. With no playlist, only newFiles remain. The index is unchanged and
     * playback is not restarted.
     */
    fun addListToCurrentPlaylist(newFiles: List<AudioFile>) {
        val oldFiles = currentPlaylist?.files?.let {
            it.subList(0, currentPlaylistIndex + 1)
        } ?: emptyList()

        val mergedFiles = mutableListOf<AudioFile>().apply {
            addAll(oldFiles)
            addAll(newFiles)
        }

        currentPlaylist = AudioPlaylist(mergedFiles, 1)
    }

    // Replaces the current playlist with a playlist holding only the current file
    fun resetToCurrentFile(){

        // Nothing changes when there is no playlist or the index is out of range. The repeat
        // counters are kept.
        val currentFile =currentPlaylist?.files?.getOrNull(currentPlaylistIndex)
        currentPlaylist?.let {
            currentFile?.let {
                currentPlaylist = AudioPlaylist(listOf(it), 1)
                currentPlaylistIndex = 0
            }
        }

    }

    /**
     * Pending delayed posts are removed first, so no queued repeat can restart the player after it
     * is cleared. The notification is reset to its default text.
     */
    fun stopPlayback() {
        delayHandler.removeCallbacksAndMessages(null)
        audioService?.let { service ->
            service.exoPlayer.stop()
            service.exoPlayer.clearMediaItems()
            // إعادة تعيين الـ notification للحالة الافتراضية
            service.updateNotification(
                "تشغيل الأذكار",
                "يتم تشغيل الأذكار حالياً"
            )
        }
        currentPlaylist = null
        currentPlaylistIndex = -1
        currentFileRepeatCount = 0
        currentPlaylistRepeatCount = 0
    }

    fun release() {
        // stopPlayback runs before release because it still uses the player. Once audioService is
        // null, the next play starts the service again.
        stopPlayback()
        audioService?.exoPlayer?.release()
        audioService = null

        // إيقاف الخدمة بعد release
        stopAudioService()

        stopProgressUpdates()
    }

    fun isPlaying(): Boolean {
        return audioService?.exoPlayer?.isPlaying == true
    }


    fun pause() {
        audioService?.exoPlayer?.pause()
    }

    /**
     * With no service, play retries every 200 ms for as long as audioService stays null.
     */
    fun play() {
        if (audioService != null && audioService?.exoPlayer != null) {
            audioService?.exoPlayer!!.let {
                // An idle player (after stop) is prepared again with the media it holds, and play
                // is retried 200 ms later once it has left the idle state.
                if (it.playbackState == Player.STATE_IDLE) {
                    it.prepare()
                    Handler(Looper.getMainLooper()).postDelayed({
                        play()
                    }, 200)
                } else {
                    it.play()
                }
            }
        } else {
            startAudioService()
            Handler(Looper.getMainLooper()).postDelayed({
                play()
            }, 200)

        }
    }


    /**
     * Runs the action only when both the service and its player exist, and does nothing otherwise.
     */
    private fun withExoPlayer(action: ExoPlayer.() -> Unit) {
        audioService?.let { service ->
            service.exoPlayer?.let { player ->
                player.action()
            }
        }
    }

    fun skipForward(seconds: Long) {
        withExoPlayer {
            // The seconds are converted to milliseconds, for example 10 moves the position forward
            // by 10000 ms.
            seekTo(this.currentPosition + (seconds * 1000))
        }
    }

    fun skipBackward(seconds: Long) {
        withExoPlayer {
            seekTo(this.currentPosition - (seconds * 1000))
        }
    }

    /**
     * Unlike stopPlayback, this keeps the playlist, the counters and the media items, so play can
     * prepare the idle player again and continue.
     */
    fun stop() {
        delayHandler.removeCallbacksAndMessages(null)
        audioService?.exoPlayer?.stop()
    }

    // -------------------- التحكم بالـ Progress --------------------
    // -------------------- التحكم بالـ Progress --------------------
    fun progressState(state: Boolean) {
        // Turning updates off installs no-op callbacks instead of nulls.
        if (state && enableProgressUpdates) return // لا تضف Listener مرتين
        if (state) {
            enableProgressUpdates = true
            setProgressListeners(
                { startProgressUpdates() },
                { stopProgressUpdates() }
            )
        } else {
            enableProgressUpdates = false
            stopProgressUpdates()
            setProgressListeners({}, {}) // إزالة Listener تماماً
        }
    }

    /**
     * The order matters: the old loop is stopped and cleared before the new listener is attached.
     * The loop then starts at once even if nothing is playing, in which case it posts one run and
     * ends.
     */
    fun resetProgressListeners(listener: PlaybackProgressListener?) {
        // إلغاء أي تشغيل سابق
        stopProgressUpdates()
        progressListener = null
        onStartProgress = null
        onStopProgress = null

        // إعادة ربط الليسنر والدوال مرة واحدة
        setProgressListener(listener)
        setProgressListeners(
            { startProgressUpdates() },
            { stopProgressUpdates() }
        )

        // تمكين التحديث وبدء التشغيل مرة واحدة فقط
        enableProgressUpdates = true
        startProgressUpdates()

    }


    /**
     * Any earlier loop is stopped first, so only one runs at a time. The runnable posts itself
     * again only while the captured player is playing, so the loop ends when playback stops until
     * onIsPlayingChanged starts it again.
     */
    fun startProgressUpdates() {
        stopProgressUpdates()
        audioService?.exoPlayer?.let { exoPlayer ->
            handler = Handler(Looper.getMainLooper())
            progressRunnable = object : Runnable {
                override fun run() {
                    if (exoPlayer.isPlaying) {
                        progressListener?.onProgress(exoPlayer.currentPosition, exoPlayer.duration)
                        handler?.postDelayed(this, 300) // updates every 300ms
                    }
                }
            }
            progressRunnable?.let { handler?.post(it) }
            activeRunnableCount ++
            println("Runnable Started. Active Runnables: $activeRunnableCount")
        }
    }

    /**
     * Counts starts minus stops and is used only in the log lines. A loop that ended by itself
     * still counts until stopProgressUpdates runs.
     */
    private var activeRunnableCount = 0

    /**
     * The count is lowered only when a runnable exists, so repeated stops do not push it below its
     * true value.
     */
    fun stopProgressUpdates() {
        progressRunnable?.let {
            handler?.removeCallbacks(it)

            activeRunnableCount--
            println("Runnable Stopped. Active Runnables: $activeRunnableCount")
        }
        handler = null
        progressRunnable = null
    }

    /**
     * @param listener New progress listener
    Or receive progress update
     * */
    fun setProgressListener(listener: PlaybackProgressListener?) {
        progressListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface PlaybackProgressListener {
        fun onProgress(currentPosition: Long, duration: Long)
    }


    fun setProgressListeners (onStart: () -> Unit, onStop: () -> Unit) {
        onStartProgress = onStart
        onStopProgress = onStop
    }


    /**
     * True only for an active network that has the INTERNET capability and a Wi-Fi, cellular or
     * Ethernet transport. Whether the connection is validated is not checked.
     */
    fun isConnectedToInternet(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    }


    // إعادة تشغيل القائمة من البداية
    fun restartPlaylist(playlist: AudioPlaylist? = null) {
        // إذا تم تمرير قائمة جديدة، استخدمها بدلاً من currentPlaylist
        playlist?.let {
            // With a null argument the current playlist is reused. If there is none, nothing
            // happens.
            currentPlaylist = it
        }
        
        // إذا كانت القائمة موجودة، أعد تشغيلها من البداية
        currentPlaylist?.let { existing ->
            currentPlaylistIndex = 0
            // Both counters restart, so file repeats and playlist passes are counted from zero
            // again.
            currentFileRepeatCount = 0
            currentPlaylistRepeatCount = 0
            playCurrentFile()
        }
    }

}
