package com.renvotec.roquiaoverall

import android.app.Dialog

import com.renvotec.roquiaoverall.room.UserData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Update the mark [item] with the current scroll position + reading metadata, then close [dialog]. */
internal suspend fun Quran.saveMark(item: UserData, firstVisibleItem: Int, dialog: Dialog) {
    // Overwrites the existing mark matched by its col1 type, storing the same sura, position,
    // page-aya and date values that a new mark records.
    db.userDataDao().updateUserData(
        "quranMarkDigital",
        item.col1,
        selectedItem.sura,
        firstVisibleItem.toString(),
        selectedItem.pageAya.toString(),
        today.toString()
    )
    // Toast and dismiss touch the UI, so they must run on Main after the database write.
    withContext(Dispatchers.Main) { showMarkSaved(dialog) }
}
