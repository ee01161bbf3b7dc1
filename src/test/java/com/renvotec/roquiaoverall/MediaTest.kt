/*
 * Exercises the ruqyah sound list, its player and notification service, and the library's video
 * screen. The player is the shared one from ExoPlayerManager.getInstance, and a MockWebServer
 * serves the downloads. openSounds picks a spinner entry and waits until the list both reports and
 * lays out the expected rows, because rows are clicked by child position. Download tests point a
 * database row at the server with direct SQL before opening the screen, so the screen reads the
 * server URL. Service tests build AudioService with an action intent and call startCommand, the
 * same route a notification button takes.
 */
package com.renvotec.roquiaoverall

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.AudioService
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ruqyah audio, the video screen and the audio notification. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    @get:Rule val app = AppRule()
    private val server = MockWebServer().apply { start() }
    /**
     * A getter, so every use asks getInstance for the player as it is at that moment.
     */
    private val player get() = ExoPlayerManager.getInstance(app.activity)
    private lateinit var screen: RuqyahSound
    private val view get() = screen.requireView()

    @After fun stopServer() = server.shutdown()

    private fun sounds(count: Int): RecyclerView {
        val list = view.findViewById<RecyclerView>(R.id.soundRec)
        // Both adapter count and child count are awaited, because the adapter can report items
        // before their rows are attached.
        app.waitUntil("$count sounds") { list.adapter?.itemCount == count && list.childCount == count }
        return list
    }

    /**
     * title is the spinner position. Position 0 is expected to list two sounds, and any other
     * position one.
     */
    private fun openSounds(title: Int = 0): RecyclerView {
        screen = app.open(R.id.roquaSoundBtn)
        val spinner = view.findViewById<Spinner>(R.id.soundSpn)
        assertEquals(3, spinner.adapter.count)
        app.settle()
        spinner.setSelection(title)
        app.settle()
        return sounds(if (title == 0) 2 else 1)
    }

    /**
     * Builds the android.resource URI of a raw file from its numeric id, the form the player's
     * path is compared against.
     */
    private fun raw(name: String) = "android.resource://${app.activity.packageName}/" +
        app.activity.resources.getIdentifier(name, "raw", app.activity.packageName)

    @Test
    fun aRuqyahPlaysFromItsRawResourceOnceOrRepeated() {
        val list = openSounds()
        list.getChildAt(1).performClick()
        // Clicking a row starts the audio service, and this runs it so the player receives the
        // track.
        app.runStartedServices()
        assertEquals(raw("eyehasd"), player.getCurrentAudioFile()!!.path)
        // Repeat is off at first, so the sound plays once.
        assertEquals(1, player.getCurrentAudioFile()!!.repeatCount)
        assertEquals("رقية العين والحسد", view.findViewById<TextView>(R.id.nameTxt).text.toString())
        // With repeat switched on, the next sound chosen gets a repeat count of 1000.
        view.findViewById<View>(R.id.repeatBtn).performClick()
        list.getChildAt(0).performClick()
        assertEquals(raw("roqya"), player.getCurrentAudioFile()!!.path)
        assertEquals(1000, player.getCurrentAudioFile()!!.repeatCount)
    }

    @Test
    fun theRestOfTheListPlaysAndTheNotificationMovesThroughIt() {
        val list = openSounds()
        list.getChildAt(0).performClick()
        app.runStartedServices()
        // List mode queues every sound shown, two here, starting from the sound already chosen.
        view.findViewById<View>(R.id.listBtn).performClick()
        assertEquals(2, player.getPlaylistSize())
        assertEquals(raw("roqya"), player.getCurrentAudioFile()!!.path)
        // the notification's next button reaches the player
        val next = Intent(app.activity, AudioService::class.java).setAction("CUSTOM_NEXT")
        // The next action moves the player to index 1, and the screen's title follows the track.
        Robolectric.buildService(AudioService::class.java, next).create().startCommand(0, 5)
        assertEquals(1, player.getCurrentIndex())
        assertEquals("رقية العين والحسد", view.findViewById<TextView>(R.id.nameTxt).text.toString())
        val prev = Intent(app.activity, AudioService::class.java).setAction("CUSTOM_PREV")
        Robolectric.buildService(AudioService::class.java, prev).create().startCommand(0, 6)
        assertEquals(0, player.getCurrentIndex())
        // leaving list mode on the second track keeps that track as the one playing
        Robolectric.buildService(AudioService::class.java, next).create().startCommand(0, 8)
        // Leaving list mode while index 1 plays keeps that track current instead of going back to
        // the first.
        view.findViewById<View>(R.id.listBtn).performClick()
        assertEquals(raw("eyehasd"), player.getCurrentAudioFile()!!.path)
        val notifications = app.activity.getSystemService(android.app.NotificationManager::class.java)
        // Notification id 1 must use the custom_notification layout.
        assertEquals(R.layout.custom_notification, shadowOf(notifications).getNotification(1).contentView.layoutId)
        val stop = Intent(app.activity, AudioService::class.java).setAction("CUSTOM_STOP")
        val service = Robolectric.buildService(AudioService::class.java, stop).create().startCommand(0, 7).get()
        // The stop action takes the service out of the foreground.
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun aDownloadedRuqyahPlaysFromItsFile() {
        // A file named after the sound in filesDir/audios counts as downloaded. Sixteen bytes are
        // enough, because only the file's presence and path are checked.
        val file = File(app.activity.filesDir, "audios/رقية الشفاء.mp3")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(16))
        val list = openSounds(1)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.deleteBtn).visibility)
        list.getChildAt(0).performClick()
        app.runStartedServices()
        // The player is given the file's URI instead of the raw resource.
        assertEquals(file.toURI().toString(), player.getCurrentAudioFile()!!.path)
    }

    @Test
    fun aRuqyahDownloadsWithProgressAndIsDeleted() {
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(4096) { 7 })))
        // Row 4's path is set to the server URL, so the download hits the local server.
        RoquiaOverAllDatabase.getInstance(app.activity).openHelper.writableDatabase
            .execSQL("UPDATE audio SET path = ? WHERE id = 4", arrayOf(server.url("/mokhtsra.mp3").toString()))
        app.onWifi()
        val row = openSounds(2).getChildAt(0)
        row.findViewById<View>(R.id.InfoBtn).performClick()
        assertEquals("رقية قصيرة.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.infoTxt).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        row.findViewById<View>(R.id.downloadBtn).performClick()
        val file = File(app.activity.filesDir, "audios/رقية مختصرة.mp3")
        // The delete button appearing is the sign the download finished. The file must then hold
        // the 4096 bytes that were served.
        app.waitUntil("downloaded") { row.findViewById<View>(R.id.deleteBtn).visibility == View.VISIBLE }
        assertEquals(4096L, file.length())
        row.findViewById<View>(R.id.deleteBtn).performClick()
        // Deleting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertFalse(file.exists())
    }

    @Test
    fun backgroundPlayIsAskedFirst() {
        openSounds()
        view.findViewById<View>(R.id.backgroundAudioBtn).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The background play button shows a dialog first, and saving closes it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        assertFalse(dialog.isShowing)
    }

    /** Opens the served video "نصيحة للمريض" from the library's videos. */
    private fun openVideo(): Videos {
        // One 3000-byte body is queued before library row 10 is pointed at its URL.
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(3000) { 1 })))
        RoquiaOverAllDatabase.getInstance(app.activity).openHelper.writableDatabase
            .execSQL("UPDATE library SET story = ? WHERE id = 10", arrayOf(server.url("/advice.mp4").toString()))
        val library = app.open<Library>(R.id.videosBtn)
        library.requireView().findViewById<View>(R.id.btn1).performClick()
        val list = library.requireView().findViewById<RecyclerView>(R.id.libraryRec)
        // The chosen section is expected to hold exactly one video row.
        app.waitUntil("videos") { list.childCount == 1 }
        list.getChildAt(0).performClick()
        return app.screen()
    }

    @Test
    fun aVideoPlaysItsFileOrDownloadsIt() {
        val videos = openVideo()
        val download = videos.requireView().findViewById<View>(R.id.downloadBtn)
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        // The download button hides once the download is done, and the file must then hold the
        // 3000 bytes that were served.
        app.waitUntil("video downloaded") { download.visibility == View.GONE }
        assertEquals(3000L, File(app.activity.filesDir, "videos/نصيحة للمريض.mp4").length())
    }

    @Test
    fun progressDueAfterTheVideoScreenClosesIsDropped() {
        openVideo().requireView().findViewById<View>(R.id.downloadBtn).performClick()
        // the first 1024 bytes are reported, and that report's view update is queued, not yet run
        val main = shadowOf(android.os.Looper.getMainLooper())
        val file = File(app.activity.filesDir, "videos/نصيحة للمريض.mp4")
        // Sleeps in 10 ms steps until the file reaches the given size or the time runs out. A
        // timeout does not fail the test.
        fun waitFor(bytes: Long, ms: Int) = repeat(ms / 10) { if (file.length() < bytes) Thread.sleep(10) }
        waitFor(1024, 5000)
        // Queued main-thread tasks run one at a time only until the file reaches 2048 bytes, so a
        // progress update for those bytes can still be queued when the screen closes.
        while (file.length() < 2048) { if (!main.isIdle) main.runOneTask(); waitFor(2048, 200) }
        // Popping back and running the pending transactions removes the video screen before
        // app.idle runs whatever is still queued.
        app.host.navController.popBackStack()
        app.host.childFragmentManager.executePendingTransactions()
        app.idle()
        // Getting back to Library without an exception shows the late update was dropped instead
        // of being applied to a screen that is gone.
        assertTrue(app.screen<androidx.fragment.app.Fragment>() is Library)
    }
}
