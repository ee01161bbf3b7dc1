/*
 * Drives the Azkar screen as a user would, under Robolectric: each test lets AppRule start
 * MainActivity, opens the screen from a home button and waits for the counter to read "1 / 3",
 * since the three azkar load in the background. The tests then click the screen's buttons and
 * check what a user or the system would see: counter and count texts, toasts, the player's file
 * and playlist, the clipboard, a share intent, text size, custom azkar, and alarms with their
 * notification and sound. Audio starts only once runStartedServices creates the services the app
 * asked for.
 */
package com.renvotec.roquiaoverall

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.alarm.AlarmServices
import com.renvotec.roquiaoverall.alarm.StopServiceReceiver
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AudioService
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AzkarTest {
    /**
     * Gives each test a freshly started activity and resets the database and player singletons
     * afterwards.
     */
    @get:Rule val app = AppRule()
    private lateinit var screen: Azkar
    private val view get() = screen.requireView()
    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = view.findViewById<View>(id).performClick().also { app.idle() }
    /**
     * The player singleton for this test; AppRule clears it afterwards, so no playback carries
     * over.
     */
    private val player get() = ExoPlayerManager.getInstance(app.activity)

    /**
     * The counter check also waits out the background load: before it, the texts are not yet
     * filled.
     */
    private fun open(button: Int = R.id.azkarSabahBtn): Azkar {
        screen = app.open(button)
        app.waitUntil("azkar") { text(R.id.countAzkar) == "1 / 3" }
        return screen
    }

    @Test
    fun readsAndCountsEachZikrInTurn() {
        open()
        assertTrue(text(R.id.azkarTxt).startsWith("أَصْبَحْنَا"))
        // The first zikr has a count of 1, so one click finishes it, moves to "2 / 3" and shows
        // the second zikr's count of 3.
        click(R.id.plusAzkarBtn) // counted once: on to the next
        assertEquals("2 / 3", text(R.id.countAzkar))
        assertEquals("3", text(R.id.plusAzkarBtn))
        click(R.id.plusAzkarBtn)
        assertEquals("2", text(R.id.plusAzkarBtn))
        click(R.id.prevAzkarBtn)
        assertEquals("1 / 3", text(R.id.countAzkar))
        // Going back restarts the counts, so 1 for the first zikr, 3 for the second and 2 for the
        // third, six clicks in all, finish the set and raise the toast.
        repeat(1 + 3 + 2) { click(R.id.plusAzkarBtn) }
        assertEquals("أنهيت الأذكار بنجاح", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theListLayoutCountsEachRow() {
        open()
        click(R.id.designTypeBtn)
        assertEquals(2, app.prefs.getInt("azkarLayoutType", 0))
        val list = view.findViewById<RecyclerView>(R.id.azkarRec)
        // Both conditions are needed: the adapter can report 3 rows before the list has laid out
        // any child, and findViewHolderForAdapterPosition needs laid-out rows.
        app.waitUntil("rows") { list.adapter?.itemCount == 3 && list.childCount > 0 }
        assertEquals(View.VISIBLE, list.visibility)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        val count = row.findViewById<TextView>(R.id.plusAzkarBtn)
        val before = count.text.toString().toInt()
        count.performClick()
        // In the list layout each row counts down on its own, for example from 3 to 2 after one
        // click.
        assertEquals((before - 1).toString(), count.text.toString())
    }

    @Test
    fun playsOneZikrItsCountOfTimesThroughTheAudioService() {
        open()
        // One click finishes the first zikr (count 1) and three finish the second (count 3), which
        // reaches the third.
        repeat(1 + 3) { click(R.id.plusAzkarBtn) } // on to the third zikr
        click(R.id.playAzkarBtn)
        app.runStartedServices()
        val file = player.getCurrentAudioFile()!!
        assertEquals("android.resource://${app.activity.packageName}/${R.raw.s3}", file.path)
        // The third zikr's count of 2 becomes the repeat count, so its file is played twice.
        assertEquals(2, file.repeatCount)
        assertEquals("أذكار الصباح", AudioService.currentText)
    }

    /** The device's player reports that the file it was playing has ended. */
    private fun fileEnds() = (ExoPlayerManager::class.java.getDeclaredField("playbackStateListener")
        .apply { isAccessible = true }.get(player) as Player.Listener).onPlaybackStateChanged(Player.STATE_ENDED)

    @Test
    fun aRepeatStillDueWhenTheZikrChangesOrTheScreenClosesIsDropped() {
        open()
        repeat(1 + 3) { click(R.id.plusAzkarBtn) } // the third zikr, read twice
        click(R.id.playAzkarBtn)
        app.runStartedServices()
        // After the first of the two plays ends, one repeat is still due.
        fileEnds()
        view.findViewById<View>(R.id.prevAzkarBtn).performClick()
        app.idle()
        assertEquals("3", text(R.id.plusAzkarBtn)) // the second zikr's count
        // Leaving the zikr stops the player, so the pending repeat does not play.
        assertEquals(Player.STATE_IDLE, player.audioService!!.exoPlayer.playbackState)
        repeat(3) { click(R.id.plusAzkarBtn) } // the third zikr again
        click(R.id.playAzkarBtn)
        fileEnds()
        app.host.navController.popBackStack()
        // No assertion follows: this test passes as long as ending a play, then closing the screen
        // before the repeat falls due, raises nothing.
        app.host.childFragmentManager.executePendingTransactions() // closed before the repeat is due
        app.idle()
    }

    @Test
    fun aRowOfTheEveningListPlaysUnderTheEveningTitle() {
        // Set before the screen opens, so it starts in the list layout without clicking
        // designTypeBtn.
        app.prefs.edit().putInt("azkarLayoutType", 2).commit()
        screen = app.open(R.id.azkarMasaaBtn)
        val list = view.findViewById<RecyclerView>(R.id.azkarRec)
        app.waitUntil("rows") { list.adapter?.itemCount == 3 && list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.playAzkarBtn).performClick()
        app.runStartedServices()
        assertEquals("android.resource://${app.activity.packageName}/${R.raw.s4}", player.getCurrentAudioFile()!!.path)
        assertEquals("أذكار المساء", AudioService.currentText)
    }

    @Test
    fun playAllFollowsTheTracksPastAZikrWithNoSound() {
        val db = RoquiaOverAllDatabase.getInstance(app.activity)
        db.openHelper.writableDatabase.execSQL("UPDATE azkar SET zkrSound = 'none' WHERE id = 1")
        open()
        click(R.id.playSoundBtn)
        app.runStartedServices()
        // With the first zikr set to have no sound, only 2 of the 3 azkar give tracks.
        assertEquals(2, player.getPlaylistSize())
        player.next() // the second track is the third zikr
        app.idle()
        // The counter follows the player to the track's zikr, skipping the silent first one.
        assertEquals("3 / 3", text(R.id.countAzkar))
    }

    @Test
    fun copiesAndSharesTheZikr() {
        open()
        click(R.id.copyAzkarBtn)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text carries the zikr's count, which is 1 for the first zikr.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("مرات 1"))
        click(R.id.shareAzkarBtn)
        // Sharing starts a chooser; the shared intent is wrapped in its EXTRA_INTENT.
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(text(R.id.azkarTxt)))
    }

    @Test
    fun styleDialogRestylesTheZikr() {
        open()
        click(R.id.editAzkarBtn)
        app.saveStyle(28)
        val zikr = view.findViewById<TextView>(R.id.azkarTxt)
        // textSize is in pixels: a size of 28 at a scaledDensity of 2 gives 56 px, within 0.1.
        assertEquals(28f * zikr.resources.displayMetrics.scaledDensity, zikr.textSize, 0.1f)
    }

    @Test
    fun aCustomZikrIsAddedListedAndDeleted() {
        open()
        click(R.id.addZkrBtn)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.azkarRec)
        // the dialog first loads its list and reloads the screen; typing starts after that
        app.waitUntil("dialog loaded") { list.adapter != null }
        app.settle()
        app.waitUntil("screen reloaded") { text(R.id.countAzkar) == "1 / 3" }
        dialog.findViewById<EditText>(R.id.zkrEdt).setText("ذكر خاص")
        // The count is typed as "4x", and after saving the screen shows "1 / 4", one more zikr
        // than before.
        dialog.findViewById<EditText>(R.id.zkrNum).text.append("4x")
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        app.waitUntil("custom zikr listed") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        app.waitUntil("four azkar") { text(R.id.countAzkar) == "1 / 4" }
        list.adapter!!.notifyDataSetChanged()
        list.getChildAt(0).performClick() // a tap before the changed list is laid out again is ignored
        app.idle()
        list.getChildAt(0).performClick()
        // The tap on the row opens a second dialog, whose save button confirms the delete.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        app.waitUntil("custom zikr deleted") { list.adapter?.itemCount == 0 }
        app.waitUntil("three azkar") { text(R.id.countAzkar) == "1 / 3" }
    }

    @Test
    fun anEmptyCustomZikrOrAnAlarmWithoutItsTimeIsRefused() {
        open()
        click(R.id.addZkrBtn)
        // Saving with both fields empty is refused with a toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("إملأ جميع الحقول", ShadowToast.getTextOfLatestToast())
        ShadowDialog.getLatestDialog().dismiss()
        app.prefs.edit().putString("alarmAzkarSabah", "6:30").commit()
        click(R.id.alarmAzkarBtn)
        val dialog = ShadowDialog.getLatestDialog()
        // Only the morning time is set, so switching alarms on and saving is refused with a toast
        // naming the evening time, and the dialog stays open.
        dialog.findViewById<View>(R.id.alarmStateImg).performClick()
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("أدخل ميعاد تنبيه أذكار المساء", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun alarmsAreScheduledFireAndAreCancelled() {
        val alarmManager = app.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarms = shadowOf(alarmManager)
        // Without this permission exact alarms could not be scheduled, and the two-alarm count
        // below would not hold.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true) // granted in settings
        app.prefs.edit().putString("alarmAzkarSabah", "6:30").putString("alarmAzkarMasaa", "17:15")
            .putInt("alarmAzkarTone", 3).commit()
        open()
        click(R.id.alarmAzkarBtn)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.alarmStateImg).performClick() // on
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        // One alarm for the morning time and one for the evening time.
        assertEquals(2, alarms.scheduledAlarms.size)

        // the morning alarm fires: it notifies and arms the evening one
        val fired = alarms.scheduledAlarms.first { shadowOf(it.operation).requestCode == 10 }
        val intent = shadowOf(fired.operation).savedIntent
        assertEquals("أذكار الصباح", intent.getStringExtra("PRAYER_NAME"))
        Robolectric.buildService(AlarmServices.MyAlarmService::class.java, intent).create().startCommand(0, 1)
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals("حان الآن موعد أذكار الصباح", shadowOf(notifications.getNotification(10)).contentText)

        // with the sound tone the service plays, and dismissing the notification stops it
        intent.putExtra("Tone", "2")
        // The media shadow needs to know the file: it reports a 1000 ms length and no preparation
        // delay, so the tone can start.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        Robolectric.buildService(AlarmServices.MyAlarmService::class.java, intent).create().startCommand(0, 2)
        assertNotNull(AlarmServices.mediaPlayer)
        StopServiceReceiver().onReceive(app.activity, Intent())
        assertNull(AlarmServices.mediaPlayer)

        // after a reboot both are armed again
        alarms.scheduledAlarms.toList().forEach { alarmManager.cancel(it.operation) }
        AlarmServices.BootReceiver().onReceive(app.activity, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(2, alarms.scheduledAlarms.size)

        // switching off cancels both
        click(R.id.alarmAzkarBtn)
        // Switching the state off cancels both alarms at once, with no save click.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.alarmStateImg).performClick()
        assertEquals(0, alarms.scheduledAlarms.size)
    }
}
