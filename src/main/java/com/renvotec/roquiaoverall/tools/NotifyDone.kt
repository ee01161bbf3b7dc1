package com.renvotec.roquiaoverall.tools

/**
 * Reports a file already on disk as 100 percent done.
 */
fun <T> notifyDone(
    updateProgress: (Int, Int, Int) -> Unit,
    downloadedFilesCount: Int,
    items: List<T>
) {
    updateProgress(100, downloadedFilesCount, items.size)
}
