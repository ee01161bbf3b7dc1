/*
 * Schedules a morning and an evening reminder alarm (request codes 10 and 11) from "HH:mm" times
 * kept in shared preferences, and plays a sound or posts a notification when each fires.
 * scheduleNextPrayer hands AlarmManager a PendingIntent for MyAlarmService, which reads the extras
 * back and calls playAzanSound or showSilentNotification. showSilentNotification then calls
 * azkarAlarm to arm the opposite alarm, so the two alternate. Playback runs on the shared
 * companion mediaPlayer and stops when it completes, when the music volume changes, or when the
 * notification is dismissed. BootReceiver re-arms both alarms after a reboot.
 */
package com.renvotec.roquiaoverall.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.renvotec.roquiaoverall.R

import java.util.Calendar

class AlarmServices(private val context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Music-stream volume captured when playback starts; the volume receiver compares each
     * broadcast against it.
     */
    private var originalVolume = 0
    /**
     * Non-null only while registered on this instance; unregisterVolumeReceiver relies on that.
     */
    private var volumeReceiver: BroadcastReceiver? = null
    /**
     * Holds the alarm times as "HH:mm" strings plus the tone and on/off state read below.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)


    /**
     * Builds today's date at the given hour and minute with seconds zeroed, moves it to tomorrow
     * if it is not later than now, and schedules that instant.
     */
    @SuppressLint("MissingPermission")
    private fun createAlarm(alarmHour:Int, alarmMinute:Int, prayerName:String,requestCode: Int, azanTone:Int) {

        // Set the alarm time

        val alarmTime = Calendar.getInstance()
        alarmTime.set(Calendar.HOUR_OF_DAY, alarmHour)
        alarmTime.set(Calendar.MINUTE, alarmMinute)
        alarmTime.set(Calendar.SECOND, 0)
        val currentTime = Calendar.getInstance()
        currentTime.set(Calendar.SECOND, 0)

        // If the time has already passed today, schedule it for tomorrow
        if (alarmTime.timeInMillis <= currentTime.timeInMillis) {
            // For example, at 21:30 a 06:00 time compares as earlier, so it becomes 06:00
            // tomorrow.
            alarmTime.add(Calendar.DATE, 1)
        }
        scheduleNextPrayer(alarmTime.timeInMillis, prayerName,requestCode, azanTone)
    }
    /**
     * Parses both stored times by splitting on ":" (defaulting to "00:00" when absent) and arms
     * alarms according to which one just fired. A stored value without a colon or with non-digits
     * makes the index or toInt throw.
     */
    fun azkarAlarm(context: Context, alarmNum:Int) {
        val defaultTime = "00:00"

        val azkarSabah = prefs.getString("alarmAzkarSabah", defaultTime)
        val parts = azkarSabah.toString().split(":")
        val azkarMasaa = prefs.getString("alarmAzkarMasaa", defaultTime)
        val parts2 = azkarMasaa.toString().split(":")

        when (alarmNum) {
            // Code 10 means the morning alarm just fired, so the evening alarm (code 11) is armed
            // next, and the evening alarm arms the next morning.
            10 -> AlarmServices(context)
                .createAlarm(parts2[0].toInt(), parts2[1].toInt(),
                    "أذكار المساء",11,
                    prefs.getInt("alarmAzkarTone", 2))
            11 -> AlarmServices(context)
                .createAlarm(parts[0].toInt(), parts[1].toInt(),
                    "أذكار الصباح",10, prefs.getInt("alarmAzkarTone", 2))
            else -> {
                // Any code other than 10 or 11 arms both alarms, as BootReceiver does with 2.
                AlarmServices(context)
                    .createAlarm(parts[0].toInt(), parts[1].toInt(),
                        "أذكار الصباح",10, prefs.getInt("alarmAzkarTone", 2))
                AlarmServices(context)
                    .createAlarm(parts2[0].toInt(), parts2[1].toInt(),
                        "أذكار المساء",11, prefs.getInt("alarmAzkarTone", 2))
            }
        }

    }


    /**
     * Records the volume, loads the sound for the code, starts playback, posts the notification
     * and starts watching volume. Only codes 10 and 11 assign a player; any other code plays
     * whatever the shared reference already holds.
     */
    private fun playAzanSound(prayerName: String, requestCode: Int) {
        // Save the original volume
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        // Pick the sound for this alarm
        when (requestCode) {
            10 -> {
                mediaPlayer = MediaPlayer.create(context, R.raw.azkarsabah)
            }
            11 -> {
                mediaPlayer = MediaPlayer.create(context, R.raw.azkarmassa)
            }

        }

        // Start playing the Azan sound
        mediaPlayer?.setOnCompletionListener {
            // Releasing and clearing the shared reference on completion, and dropping the
            // receiver, stops a finished playback from reacting to later volume changes.
            it.release()
            mediaPlayer = null
            unregisterVolumeReceiver()
        }
        mediaPlayer?.start()

        // Show a dummy/silent notification to allow stopping the sound
        showSilentNotification(prayerName, requestCode)

        // Setup a BroadcastReceiver to listen for volume changes
        setupVolumeReceiver()
    }

    private fun setupVolumeReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")

        // Any change of the music volume away from the saved level stops playback, so a volume key
        // works as a stop control.
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                // Broadcasts that leave the music volume at the saved level are ignored and
                // playback continues.
                if (currentVolume != originalVolume) {
                    // Stop the Azan sound
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null

                    // Unregister the receiver
                    unregisterVolumeReceiver()
                }
            }
        }

        context.registerReceiver(volumeReceiver, intentFilter)
    }

    private fun unregisterVolumeReceiver() {
        // The null check lets this run more than once, since unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        if (volumeReceiver != null) {
            context.unregisterReceiver(volumeReceiver)
            volumeReceiver = null
        }
    }
    /**
     * Stops and releases the shared player. Stopping, or reading isPlaying on a released player,
     * can throw IllegalStateException; that is caught and printed, and in that case the reference
     * is not cleared.
     */
    fun stopAzanSound() {
        try {
            unregisterVolumeReceiver()
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
            // Handle the error gracefully
            e.printStackTrace()
        }
    }
    /**
     * Creates the channel on Android O and later, where re-creating an existing channel has no
     * effect. It fills the text, arms the next reminder, and posts a notification whose dismissal
     * broadcasts to StopServiceReceiver.
     */
    private fun showSilentNotification(prayerName: String, requestCode: Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "azan_channel",
                "Azan Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Channel for Azan notifications"
            }
            notificationManager.createNotificationChannel(channel)
        }
        // For codes outside 10..11, both title and text are empty.
        val contentText = if (requestCode in 10..11) "حان الآن موعد $prayerName" else ""
        val contentTitle = if (requestCode in 10..11) "الأذكار" else ""
        // Reschedule the next azkar alarm
        val alarm = AlarmServices(context)
         if (requestCode in 10..11) {
             alarm.azkarAlarm(context,requestCode)
         }

        val stopIntent = Intent(context, StopServiceReceiver::class.java)
        // Using the request code keeps the morning and evening delete intents distinct.
        val stopPendingIntent = PendingIntent.getBroadcast(context, requestCode, stopIntent, PendingIntent.FLAG_IMMUTABLE)

        val largeIconBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.b95)

        // Build the notification
        val builder = NotificationCompat
            .Builder(context, "azan_channel")
            .setSmallIcon(R.drawable.b95)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setLargeIcon(largeIconBitmap)
            .setDeleteIntent(stopPendingIntent) // Set the stop intent to be triggered when the notification is dismissed

        // With the code as the ID, a new morning notification replaces the previous morning one
        // but leaves the evening one.
        val notificationId = requestCode // Use a unique notification ID
        val notification = builder.build()
        // Notify
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Extras are stored as strings and parsed back to Int in MyAlarmService. With
     * FLAG_UPDATE_CURRENT and the same request code, rescheduling replaces the extras and the
     * alarm already set for that code.
     */
    fun scheduleNextPrayer(prayerTime: Long, prayerName: String,requestCode: Int, azanTone:Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, MyAlarmService::class.java)
        intent.putExtra("PRAYER_NAME", prayerName)
        intent.putExtra("PRAYER_Num", requestCode.toString())
        intent.putExtra("Tone", azanTone.toString())

        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getService(context, requestCode, intent, flags)

        // This is a one-shot alarm that fires at the exact wall-clock time even while the device
        // is idle, which is why each firing re-arms the next one.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, prayerTime, pendingIntent)
    }

    /**
     * Intent extras take no part in PendingIntent matching, so each alarm is found by its
     * component and request code alone and then cancelled.
     */
    fun cancelAlarms(prayerRequestCodes: List<Int>) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        for (requestCode in prayerRequestCodes) {
            // Create the same Intent you used to schedule the alarm
            val intent = Intent(context,MyAlarmService::class.java).apply {
                putExtra("PRAYER_Num", requestCode.toString())
            }

            // Match the flags used when creating the PendingIntent
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getService(context, requestCode, intent, flags)

            // Cancel the alarm
            alarmManager.cancel(pendingIntent)
        }


    }

    class MyAlarmService : Service() {
        override fun onBind(intent: Intent?): IBinder? {
            return null
        }

        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            // Process your prayer alarm here
            val prayerName = intent.getStringExtra("PRAYER_NAME")
            // Missing extras become null, and the !! below then throws for tones 2 and 3.
            val prayerRequestCode = intent.getStringExtra("PRAYER_Num")?.toInt()
            val azanTone = intent.getStringExtra("Tone")?.toInt()

            val alarm = AlarmServices(applicationContext)
            // Tone 1 and any unlisted value do nothing.
            when (azanTone) {
                1 -> {} // silent, no sound
                2 -> { alarm.playAzanSound(prayerName!!, prayerRequestCode!!) } // azan sound
                3 -> alarm.showSilentNotification(prayerName!!, prayerRequestCode!!) // notification only
            }

            // Stop the service since the work is done
            stopSelf()
            // START_NOT_STICKY keeps the system from restarting the service if it is killed.
            // Playback continues after stopSelf because the player lives in the companion object.
            return START_NOT_STICKY
        }
    }

    class BootReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                val prefs: SharedPreferences = context.getSharedPreferences("mydata", Context.MODE_PRIVATE)
                // Reschedule the azkar alarms after reboot
                try {

                    // On API 31 and later, alarms are re-armed only when exact alarms are allowed,
                    // since setExactAndAllowWhileIdle throws SecurityException otherwise.
                    if (checkAndRequestExactAlarmPermission(context)) {
                        // A state of 1 means the reminders are switched on; the default of 0 skips
                        // re-arming.
                        if (prefs.getInt("alarmAzkarState", 0) == 1) {
                            AlarmServices(context).azkarAlarm(context,2)

                        }

                    }
                }catch (e:Exception){
                    // Any failure during rescheduling is printed and dropped instead of being
                    // propagated from onReceive.
                    println(e)
                }
            }
        }

        /**
         * Only checks and requests nothing. It returns true below API 31, where exact alarms need
         * no such grant.
         */
        private fun checkAndRequestExactAlarmPermission(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                if (alarmManager.canScheduleExactAlarms()) {
                    // Permission is already granted
                    return true
                } else {
                    // Permission is not granted
                   return false
                }
            }
          return true
        }
    }
    companion object {
        /**
         * Shared by every AlarmServices instance, so a fresh instance built in a receiver can stop
         * playback started inside MyAlarmService.
         */
        var mediaPlayer: MediaPlayer? = null
    }
}
