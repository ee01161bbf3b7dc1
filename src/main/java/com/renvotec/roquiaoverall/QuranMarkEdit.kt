/*
 * Renames a Quran mark off the main thread, and switches to the main thread only to report a
 * duplicate name or to close the dialog.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import com.renvotec.roquiaoverall.room.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Quran.saveEditedMark(item: UserData, newMarkName: String, dialog: Dialog) {
    val userDataDao = db.userDataDao()
    // A count above zero means the name is already taken, so nothing is written and the dialog
    // stays open.
    if (userDataDao.isMarkExists(item.type, newMarkName) > 0) {
        withContext(Dispatchers.Main) {
            showDuplicateMarkName()
        }
        return
    }

    userDataDao.updateUserDataCol1("quranMarkDigital", item.col1, newMarkName)
    mMarksList = ArrayList(userDataDao.getDataByType("quranMarkDigital"))
    withContext(Dispatchers.Main) {
        dismissAfterMarkUpdate(dialog)
    }
}
