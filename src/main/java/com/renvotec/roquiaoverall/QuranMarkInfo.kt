/*
 * Saves note text for a Quran mark, reloads the mark list, then on the main thread refreshes the
 * adapter, closes the dialog and confirms with a toast.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import com.renvotec.roquiaoverall.room.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Quran.updateMarkInfo(item: UserData, txt: String, dialog: Dialog) {
    val userDataDao = db.userDataDao()
    userDataDao.updateInfo(item.type, item.col1, txt)
    mMarksList = ArrayList(userDataDao.getDataByType("quranMarkDigital"))
    withContext(Dispatchers.Main) { adapterQuranMark.updateList(mMarksList); dialog.dismiss() }
    withContext(Dispatchers.Main) { showToast("تم حفظ الملاحظات"); dialog.cancel() }
}
