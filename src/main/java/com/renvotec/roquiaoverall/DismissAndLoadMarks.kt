package com.renvotec.roquiaoverall

import android.app.Dialog

import com.renvotec.roquiaoverall.databinding.AlertQuranMarkBinding

/** Dismiss [dismissing] after saving and reload the marks list. */
internal fun Quran.dismissAndLoadMarks(
    dismissing: Dialog,
    binding: AlertQuranMarkBinding,
    title: String,
    dialog: Dialog
) {
    // Closes the naming dialog first, then refreshes the list in the still-open picker dialog.
    dismissing.dismiss()
    loadMarks(binding.quranMarkRec, title, dialog)
}
