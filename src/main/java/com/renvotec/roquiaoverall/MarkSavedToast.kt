package com.renvotec.roquiaoverall

import android.app.Dialog

/** Show toast feedback + dismiss the marking dialog after saving the mark. */
internal fun Quran.showMarkSaved(dialog: Dialog) {
    // Runs on the main thread; callers off it switch with withContext(Dispatchers.Main) before
    // calling.
    showToast("تم الحفظ")
    dialog.dismiss()
}
