/*
 * Sets the dialog binding's textView224 to the given text.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.databinding.AlertQuranTafsirBinding

suspend fun showKhatamText(dialogBinding: AlertQuranTafsirBinding, txt: String) {
    dialogBinding.textView224.text = txt
}
