package com.renvotec.roquiaoverall.tools

import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Performs the actual file download using OkHttp.
 * It streams the response body to a local file, reports progress on the Main dispatcher,
 * and handles cancellation and errors.
 *
 * @param destinationPath The destination folder path.
 * @param output The name of the output file.
 * @param url The URL to download from.
 * @param downloader The FileDownloader instance, used to access the OkHttpClient.
 * @param updateProgress The callback function to report progress (percentage).
 */
internal suspend fun CoroutineScope.downloadFileAdapterJob(
    destinationPath: String,
    output: String,
    url: String,
    downloader: FileDownloader,
    updateProgress: (Int) -> Unit
) {
    // Every exception is printed and swallowed here, and the partial file is deleted, so a failed
    // download never reaches 100 percent nor leaves a file that looks downloaded.
    try {
        // Create the target output file.
        val file = File(destinationPath, output)
        // Build the request for the given URL.
        val request = Request.Builder()
            .url(url)
            .build()

        // Execute the request synchronously, wrapped with "use" to auto-close the response.
        downloader.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                // This is caught by the outer catch, so an HTTP failure only prints a message,
                // deletes the file and never reaches the caller.
                throw Exception("Failed to download file: $url")
            }

            // Get the content length of the file for progress calculation.
            val contentLength = response.body!!.contentLength()
            // Get the input stream from the response.
            val inputStream = response.body!!.byteStream()
            // Create an output stream to write the file.
            val outputStream = FileOutputStream(file)
            // The chunk size sets how often progress is reported.
            val data = ByteArray(1024)
            var total: Long = 0
            var count: Int

            // Read from the input stream in a loop.
            while (inputStream.read(data).also { count = it } != -1) {
                // Check if the coroutine has been cancelled.
                if (!isActive) {
                    inputStream.close()
                    outputStream.close()
                    file.delete() // Delete the partial file.
                    // return@use leaves only the use block, so the function returns normally and
                    // the response is still closed. Cancellation is not reported as an exception,
                    // and the partial file is removed first.
                    return@use
                }

                // Write the data to the file.
                outputStream.write(data, 0, count)
                // total is a Long so total * 100 stays in range for large files. For example, 512
                // bytes of 2048 gives 51200 / 2048 = 25 percent.
                total += count
                // Calculate progress percentage.
                val progress = ((total * 100) / contentLength).toInt()

                // Switch to the Main dispatcher to invoke the progress callback.
                withContext(Dispatchers.Main) {
                    // The callback runs once per chunk read, on the Main dispatcher, and the loop
                    // waits for it before reading again.
                    updateProgress(progress)
                }
            }
            // Flush and close the streams.
            outputStream.flush()
            outputStream.close()
            inputStream.close()
        }
    } catch (e: Exception) {
        // Print any errors that occur during the download.
        println("Error downloading file: $url - ${e.message}")
        File(destinationPath, output).delete()
    }
}
