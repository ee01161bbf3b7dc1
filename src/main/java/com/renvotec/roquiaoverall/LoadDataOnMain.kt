package com.renvotec.roquiaoverall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the fetch on the caller's dispatcher and only delivers the result on the main thread.
 */
suspend fun <T> loadDataOnMain(
    fetchFromDatabase: suspend () -> List<T>,
    onDataLoaded: (List<T>) -> Unit
) {
    val data = fetchFromDatabase()

    // Switch to the main thread to update the UI

    withContext(Dispatchers.Main) {
        onDataLoaded(data)
    }

}
