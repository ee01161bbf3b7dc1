package com.renvotec.roquiaoverall

import android.app.Dialog

import com.renvotec.roquiaoverall.databinding.AlertQuranMarkBinding
import com.renvotec.roquiaoverall.room.UserData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Check for duplicate mark names, persist a new bookmark, cache the updated list,
 * and refresh the marks list in the picker dialog.
 */
internal suspend fun Quran.checkAndSaveQuranMark(
    markName: String,
    firstVisibleItem: Int,
    nameDialog: Dialog,
    binding: AlertQuranMarkBinding,
    title: String,
    dialog: Dialog
) {
    // Names must be unique per "quranMarkDigital" type; a count above zero means a mark with this
    // name is already stored and blocks the insert.
    if (db.userDataDao().isMarkExists("quranMarkDigital", markName) > 0) {
        // Toast needs the main thread; this suspend function runs its database work off it.
        withContext(Dispatchers.Main) { showDuplicateMarkName() }
    } else {
        // Save the new bookmark at the current scroll position.
        db.userDataDao().insertUserData(
            UserData(
                type = "quranMarkDigital",
                col1 = markName,
                col2 = selectedItem.sura,
                col3 = firstVisibleItem.toString(),
                col4 = selectedItem.pageAya.toString(),
                col5 = today.toString()
            )
        )
        // Refresh the cached marks list so the picker reflects the new bookmark.
        mMarksList = ArrayList(db.userDataDao().getDataByType("quranMarkDigital"))
        // The list is re-read after the insert so the new mark is included before the picker
        // reloads.
        withContext(Dispatchers.Main) {
            dismissAndLoadMarks(nameDialog, binding, title, dialog)
        }
    }
}
