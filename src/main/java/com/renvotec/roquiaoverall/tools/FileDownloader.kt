package com.renvotec.roquiaoverall.tools

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Downloads files in the background with OkHttp. Callers make a new FileDownloader for each call,
 * so the client and the running downloads are shared: stopDownloads reaches every download,
 * whichever instance started it.
 */
class FileDownloader {
    val client: OkHttpClient get() = sharedClient

    /** Downloads url into destinationPath, under the last segment of the URL. */
    fun downloadFile(url: String, destinationPath: String, updateProgress: (Int) -> Unit) =
        downloadFileAdapter(url, destinationPath, url.substringAfterLast("/"), updateProgress)

    /**
     * output is the file name inside destinationPath; from downloadFile it is the text after the
     * last "/" of the URL, so ".../a.mp3?x=1" gives "a.mp3?x=1".
     */
    fun downloadFileAdapter(url: String, destinationPath: String, output: String, updateProgress: (Int) -> Unit) {
        File(destinationPath).mkdirs()
        // Returns as soon as the coroutine is launched on Dispatchers.IO; the caller never waits
        // for the download.
        scope.launch { downloadFileAdapterJob(destinationPath, output, url, this@FileDownloader, updateProgress) }
    }

    /** Downloads each URL in turn; updateProgress gets (percent of the current file, files done, files). */
    fun downloadList(urls: List<String>, destinationPath: String, updateProgress: (Int, Int, Int) -> Unit) {
        File(destinationPath).mkdirs()
        scope.launch { downloadFiles(this@FileDownloader, urls, destinationPath, updateProgress) }
    }

    /** Ends every download that is running now, from any instance. */
    fun stopDownloads() {
        // cancelChildren leaves the SupervisorJob active, so the shared scope can still launch
        // after a stop; cancelAll also ends OkHttp calls already in flight.
        job.cancelChildren()
        sharedClient.dispatcher.cancelAll()
    }

    /** A stop ends only the downloads running then, so the next one starts with nothing to undo. */
    fun resumeDownloads() {}

    companion object {
        private val sharedClient = OkHttpClient()
        /**
         * A SupervisorJob, so one failed download does not cancel the others.
         */
        private val job = SupervisorJob()
        private val scope = CoroutineScope(Dispatchers.IO + job)
    }
}
