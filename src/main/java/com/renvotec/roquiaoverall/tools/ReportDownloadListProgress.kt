package com.renvotec.roquiaoverall.tools

import kotlin.jvm.internal.Ref

/**
 * Reports the overall download progress for the entire list of URLs.
 *
 * @param updateProgress The progress callback.
 * @param progress The progress percentage to report.
 * @param downloadedFilesCount The Ref to the master counter of completed downloads.
 * @param urls The full list of URLs being downloaded.
 */
internal suspend fun reportDownloadListProgress(
    updateProgress: (progress: Int, downloaded: Int, total: Int) -> Unit,
    progress:Int,
    downloadedFilesCount: Ref.IntRef,
    urls: List<String>
) {
    // Report the calculated progress percentage.
    updateProgress(progress, downloadedFilesCount.element, urls.size)
}
