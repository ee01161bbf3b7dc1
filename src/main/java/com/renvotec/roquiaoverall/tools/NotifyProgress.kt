package com.renvotec.roquiaoverall.tools

/**
 * Progress of the current file, paired with the files finished before it.
 */
fun <T> notifyProgress(
    updateProgress: (Int, Int, Int) -> Unit,
    progress: Int,
    downloadedFilesCount: Int,
    items: List<T>
) {
    updateProgress(progress, downloadedFilesCount, items.size)
}
