/*
 * Pushes the current mMarksList into the mark adapter, then dismisses the dialog.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog

suspend fun Quran.dismissAfterMarkUpdate(dialog: Dialog){
    adapterQuranMark.updateList(mMarksList)
    dialog.dismiss()
}
