package com.renvotec.roquiaoverall.tools

import kotlin.jvm.internal.Ref

/**
 * Reports that the entire download list should be marked as finished.
 */
internal suspend fun reportDownloadListDone(
    updateProgress: (progress: Int, downloaded: Int, total: Int) -> Unit,
    downloadedFilesCount: Ref.IntRef,
    urls: List<String>
) {
    // Report 100% progress for the overall list.
    updateProgress(100, downloadedFilesCount.element, urls.size)
}
