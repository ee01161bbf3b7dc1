/*
 * Deletes the quranMarkDigital row matching userData.col1 and reloads every mark of that type into
 * mMarksList, then refreshes the mark adapter and cancels the dialog on the main thread.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import com.renvotec.roquiaoverall.room.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Quran.deleteQuranMark(userData: UserData, dialog: Dialog){
    // Delete from database
    db.userDataDao().deleteUserDataByTypeAndCol1("quranMarkDigital", userData.col1)
    mMarksList = ArrayList(db.userDataDao().getDataByType("quranMarkDigital"))

    // Update the marks list on the main thread
    withContext(Dispatchers.Main) {

        adapterQuranMark.updateList(mMarksList)

        dialog.cancel()
    }
}
