package com.renvotec.roquiaoverall

import android.app.Dialog

import com.renvotec.roquiaoverall.databinding.AlertQuranMarkBinding
import com.renvotec.roquiaoverall.room.UserData

/** Cache the loaded marks and render them in the mark-selection dialog's list. */
internal fun Quran.applyQuranMarks(
    marksList: List<UserData>,
    binding: AlertQuranMarkBinding,
    title: String,
    dialog: Dialog
) {
    // Copy into the cached ArrayList field.
    mMarksList = ArrayList(marksList)
    // Loads the list from the cached copy just assigned, so the cache must be set before this
    // call.
    loadMarks(binding.quranMarkRec, title, dialog)
}
