/*
 * Queries ayat matching searchText through quranDao in the caller's context, then passes the
 * results, the search sheet binding and its dialog to applySearchResults on the main thread.
 */
package com.renvotec.roquiaoverall

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renvotec.roquiaoverall.databinding.AlertQuranSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Quran.searchQuranOnTextChanged(searchText: String, binding: AlertQuranSearchBinding, dialog: BottomSheetDialog) {

    val searchResults = db.quranDao().searchAyat(searchText)

    withContext(Dispatchers.Main) {
        applySearchResults(searchResults, binding, searchText, dialog)
    }
}
