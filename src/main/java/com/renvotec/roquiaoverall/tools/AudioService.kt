/*
 * Runs audio playback as a foreground service that owns an ExoPlayer and keeps a custom
 * notification with transport buttons in step with it. onCreate builds the player, the channel and
 * a player listener, then registers the service with ExoPlayerManager. Each button is a
 * PendingIntent that starts this service again with an action string. onStartCommand first
 * promotes the service with a plain notification and then dispatches that action. The listener and
 * the control methods redraw the custom notification under the same ID, replacing the plain one.
 * Title and text live in companion fields, so every redraw reuses them.
 */
package com.renvotec.roquiaoverall.tools

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.renvotec.roquiaoverall.R

class AudioService : Service() {

    /**
     * Built in onCreate and released in onDestroy; the public exoPlayer getter returns this same
     * instance.
     */
    private lateinit var player: ExoPlayer
    private lateinit var notificationManager: NotificationManager
    private val channelId = "audio_channel"

    val exoPlayer: ExoPlayer get() = player

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannelIfNeeded()
        setupPlaybackListener()
        // Handed over last: a play request queued before the service started runs at once and
        // shows the notification.
        ExoPlayerManager.getInstance(applicationContext).setAudioService(this)
    }

    private fun setupPlaybackListener() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Only READY and BUFFERING trigger a redraw here; IDLE and ENDED leave the last
                // notification as it was.
                if (state == Player.STATE_READY || state == Player.STATE_BUFFERING)
                    showCustomNotification()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                showCustomNotification()
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                showCustomNotification()
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Every start, including each button tap, posts this plain notification under
        // NOTIFICATION_ID before the action runs, so startForeground is satisfied at once; a later
        // custom redraw replaces it under the same ID.
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("الرقية الشرعية الشاملة")
            .setContentText("يتم التشغيل الآن")
            .setSmallIcon(R.drawable.b95)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        // ✅ تشغيل كـ Foreground Service
        startForeground(NOTIFICATION_ID, notification)

        // ✅ الأفعال (commands)
        when (intent?.action) {
            "CUSTOM_PLAY_PAUSE" -> togglePlayPause()
            "CUSTOM_STOP" -> stopPlayback()
            "CUSTOM_REWIND" -> seekBy(-20000)
            "CUSTOM_FORWARD" -> seekBy(20000)
            "CUSTOM_PREV" -> ExoPlayerManager.getInstance(this).previous()
            "CUSTOM_NEXT" -> ExoPlayerManager.getInstance(this).next()
        }

        // With START_STICKY the system may recreate the service with a null intent, so the when
        // above matches no action and only the plain notification is shown.
        return START_STICKY
    }

    private fun createNotificationChannelIfNeeded() {
        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel ID passed to the builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                "تشغيل الأذكار",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    // ✅ تحديث الإشعار بحالة التشغيل الحالية
    private fun showCustomNotification() {
        val remoteViews = RemoteViews(packageName, R.layout.custom_notification)
        val manager = ExoPlayerManager.getInstance(this)
        val isPlaying = exoPlayer.isPlaying
        val playlistExists = manager.isCurrentPlaylist()
        val currentPosition = manager.getCurrentIndex()
        val playlistLength = manager.getPlaylistSize()
        // Without a playlist the counter is never set, so it keeps whatever text the layout gives
        // it.
        if (playlistExists)
            remoteViews.setTextViewText(
                R.id.countList,
                "${currentPosition + 1} / $playlistLength"
            )
        remoteViews.setTextViewText(R.id.title, currentTitle)
        remoteViews.setTextViewText(R.id.text, currentText)
        remoteViews.setImageViewResource(R.id.btn_play_pause, if (isPlaying) R.drawable.b103 else R.drawable.b102)
        // Example: index 2 in a playlist of 3 hides Next, because 2 < 2 is false, and shows Prev,
        // because 2 > 0.
        remoteViews.setViewVisibility(R.id.btn_next, if (playlistExists && currentPosition < playlistLength - 1) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.btn_prev, if (playlistExists && currentPosition > 0) View.VISIBLE else View.GONE)

        setClick(remoteViews, R.id.btn_play_pause, "CUSTOM_PLAY_PAUSE")
        setClick(remoteViews, R.id.btn_stop, "CUSTOM_STOP")
        setClick(remoteViews, R.id.btn_next, "CUSTOM_NEXT")
        setClick(remoteViews, R.id.btn_prev, "CUSTOM_PREV")
        setClick(remoteViews, R.id.btn_forward, "CUSTOM_FORWARD")
        setClick(remoteViews, R.id.btn_rewind, "CUSTOM_REWIND")

        // ✅ إعداد النوتيفيكيشن
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.b95)
            .setCustomContentView(remoteViews)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun setClick(remoteView: RemoteViews, viewId: Int, action: String) {
        val intent = Intent(this, AudioService::class.java).apply { this.action = action }
        // The view ID is used as the request code, so each button gets its own PendingIntent;
        // FLAG_IMMUTABLE is required when targeting API 31 and above.
        val pending = PendingIntent.getService(this, viewId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteView.setOnClickPendingIntent(viewId, pending)
    }

    // ✅ عمليات التحكم
    private fun stopPlayback() {
        player.stop()
        // Passing true removes the notification together with the foreground state; nothing here
        // redraws it afterwards.
        stopForeground(true)
    }

    private fun togglePlayPause() {
        if (exoPlayer.isPlaying) exoPlayer.pause() else exoPlayer.play()
        showCustomNotification()
    }

    private fun seekBy(ms: Long) {
        // The offset is relative to the current position; for example, rewinding from 45000 ms
        // asks for 25000 ms.
        exoPlayer.seekTo(exoPlayer.currentPosition + ms)
        showCustomNotification()
    }

    /**
     * Replaces the whole player queue with this one item; prepare must run before play can start
     * loading it.
     */
    fun playAudioFile(audioFile: AudioFile) {
        val mediaItem = MediaItem.fromUri(audioFile.path)
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        exoPlayer.play()

        showCustomNotification()
    }

    fun updateNotification(title: String, text: String) {
        // Stored in the companion fields so that later redraws from the player listener keep this
        // title and text.
        currentTitle = title
        currentText = text

        showCustomNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        /**
         * Companion fields are shared by every instance and keep their values across service
         * restarts within the same process.
         */
        var currentTitle: String = "تشغيل الأذكار"
        var currentText: String = "يتم تشغيل الأذكار حالياً"
    }

}
