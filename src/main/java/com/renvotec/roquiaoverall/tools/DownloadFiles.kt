package com.renvotec.roquiaoverall.tools

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Fetches each url in turn into destinationPath. updateProgress always runs on Main with (percent
 * of current file, files done, total urls).
 */
suspend fun CoroutineScope.downloadFiles(
    downloader: FileDownloader,
    urls: List<String>,
    destinationPath: String,
    updateProgress: (Int, Int, Int) -> Unit
) {
    var downloadedFilesCount = 0

    urls.forEach { url ->
        val fileName = url.substringAfterLast("/")
        val destinationFile = File(destinationPath, fileName)

        // An existing file counts as done without any request.
        if (destinationFile.exists()) {
            downloadedFilesCount++
            withContext(Dispatchers.Main) {
                notifyDone(updateProgress, downloadedFilesCount, urls)
            }
            return@forEach
        }

        try {
            val request = Request.Builder().url(url).build()
            downloader.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw Exception("Failed to download file: $url")

                val body = response.body!!
                val contentLength = body.contentLength()

                body.byteStream().use { inputStream ->
                    FileOutputStream(destinationFile).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead: Int
                        var totalBytesRead = 0L

                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            // Stop and discard the partial file once the scope is no longer active
                            if (!isActive) {
                                inputStream.close()
                                outputStream.close()
                                destinationFile.delete()
                                break
                            }

                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            // Percent of the current file, e.g. 512 of 2048 bytes read gives 25.
                            val progress = (totalBytesRead * 100 / contentLength).toInt()

                            // Runs once per read, and a read may return fewer than 1024 bytes.
                            withContext(Dispatchers.Main) {
                                notifyProgress(updateProgress, progress, downloadedFilesCount, urls)
                            }
                        }
                    }
                }
            }

            // Counted only after the stream is copied and both streams are closed.
            downloadedFilesCount++
            withContext(Dispatchers.Main) {
                notifyFinished(updateProgress, downloadedFilesCount, urls)
            }

        } catch (e: Exception) {
            // Other failures are only logged, the count stays unchanged and the next url is tried.
            println("Error downloading file: $url - ${e.message}")
            // A partial file would later count as downloaded; a stop ends the whole list.
            destinationFile.delete()
            if (e is CancellationException) throw e
        }
    }
}
