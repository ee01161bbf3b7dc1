package com.renvotec.roquiaoverall.tools

import kotlin.jvm.internal.Ref

/**
 * Reports that the entire download list has been completed.
 *
 * @param updateProgress The progress callback.
 * @param downloadedFilesCount The Ref to the master counter of completed downloads.
 * @param urls The full list of URLs being downloaded.
 */
internal suspend fun reportDownloadListComplete(
    updateProgress: (progress: Int, downloaded: Int, total: Int) -> Unit,
    downloadedFilesCount: Ref.IntRef,
    urls: List<String>
) {
    // Report 100% progress with the current count.
    updateProgress(100, downloadedFilesCount.element, urls.size)
}
