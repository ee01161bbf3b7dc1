/*
 * Runs FileDownloader against a local MockWebServer and checks both the files it writes under a
 * quranlisten folder and the progress it reports. Downloads finish asynchronously, so each test
 * polls with waitUntil. Between checks, waitUntil idles the main looper so callbacks posted there
 * can run. Responses are queued in the order the downloader requests the files, and the server is
 * shut down after each test.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.tools.FileDownloader
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FileDownloaderTest {
    private val server = MockWebServer().apply { start() }
    private val dir = File(RuntimeEnvironment.getApplication().filesDir, "quranlisten/Ahmed-Alajamy/")
    /**
     * The 5000 bytes repeat a 256-value pattern, so a truncated or reordered file fails the byte
     * comparison.
     */
    private val bytes = ByteArray(5000) { it.toByte() }

    @After fun stop() = server.shutdown()

    private fun waitUntil(done: () -> Boolean) {
        // The deadline is ten seconds. The loop ends when done is true or time runs out, and a
        // timeout leaves the following assertion to report the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
    }

    @Test
    fun aFileArrivesWholeInAFolderItMakesWithProgressTo100() {
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        val progress = mutableListOf<Int>()
        FileDownloader().downloadFile(server.url("/audio/001001.mp3").toString(), dir.path) { progress += it }
        // The wait is for a last report of 100, because the reports before it are partial.
        waitUntil { progress.lastOrNull() == 100 }
        assertEquals(100, progress.last())
        // The test never creates the folder, so the file's presence shows the downloader creates
        // it.
        assertArrayEquals(bytes, File(dir, "001001.mp3").readBytes())
    }

    @Test
    fun aListArrivesWholeWithTheCountOfFilesDone() {
        repeat(2) { server.enqueue(MockResponse().setBody(Buffer().write(bytes))) }
        // Only the latest report of percent, files done and total is kept.
        var last = Triple(0, 0, 0)
        val urls = listOf("/a/001001.mp3", "/a/001002.mp3").map { server.url(it).toString() }
        FileDownloader().downloadList(urls, dir.path) { p, done, total -> last = Triple(p, done, total) }
        waitUntil { last.second == 2 }
        assertEquals(Triple(100, 2, 2), last)
        assertTrue(File(dir, "001002.mp3").length() == bytes.size.toLong())
    }

    @Test
    fun aFailedResponseLeavesNoFileAndTheListGoesOn() {
        server.enqueue(MockResponse().setResponseCode(404))
        // This response drops the connection partway through the body, so its file must not be
        // left behind partly written.
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        var last = Triple(0, 0, 0)
        val urls = listOf("/a/missing.mp3", "/a/001002.mp3", "/a/001003.mp3").map { server.url(it).toString() }
        FileDownloader().downloadList(urls, dir.path) { p, done, total -> last = Triple(p, done, total) }
        // The third file finishing gives 100 percent with only one of the three files done.
        waitUntil { last.second == 1 && last.first == 100 }
        assertEquals(Triple(100, 1, 3), last)
        assertFalse(File(dir, "missing.mp3").exists())
        assertFalse(File(dir, "001002.mp3").exists()) // cut off midway
        // a single download cut off midway leaves no file either
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        val progress = mutableListOf<Int>()
        FileDownloader().downloadFileAdapter(server.url("/v/cut.mp4").toString(), dir.path, "cut.mp4") { progress += it }
        // Waits until at least one report has arrived and the partial file is gone. The deadline
        // bounds the wait if neither happens.
        waitUntil { progress.isNotEmpty() && !File(dir, "cut.mp4").exists() }
        assertFalse(File(dir, "cut.mp4").exists())
        // The third file of the earlier list still arrived, so failures earlier in a list did not
        // stop it.
        assertTrue(File(dir, "001003.mp3").exists())
    }

    @Test
    fun stopDownloadsStopsADownloadThatAnotherInstanceStarted() {
        // The body is throttled to 500 bytes every 200 ms, so 5000 bytes take about two seconds.
        // That leaves time to stop the download midway.
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)).throttleBody(500, 200, TimeUnit.MILLISECONDS))
        val progress = mutableListOf<Int>()
        FileDownloader().downloadFileAdapter(server.url("/v.mp4").toString(), dir.path, "v.mp4") { progress += it }
        waitUntil { progress.isNotEmpty() }
        // A separate instance calls stop, so the download it halts was started by a different
        // object.
        FileDownloader().stopDownloads()
        // Sleeping past the two-second transfer means a download that had not stopped would have
        // reported 100 by now.
        Thread.sleep(2500)
        ShadowLooper.idleMainLooper()
        assertFalse(progress.contains(100))
        // a stopped list asks for none of the files after the one it was on
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)).throttleBody(500, 200, TimeUnit.MILLISECONDS))
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        var listed = Triple(0, 0, 0)
        FileDownloader().downloadList(listOf("/l/1.mp3", "/l/2.mp3").map { server.url(it).toString() }, dir.path) { p, d, t -> listed = Triple(p, d, t) }
        waitUntil { listed.first > 0 }
        FileDownloader().stopDownloads()
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper()
        // The server's count is cumulative: one request from the stopped single download plus one
        // for 1.mp3. A total of 2 therefore means 2.mp3 was never requested.
        assertEquals(2, server.requestCount)
        assertFalse(File(dir, "1.mp3").exists() || File(dir, "2.mp3").exists())
    }
}
