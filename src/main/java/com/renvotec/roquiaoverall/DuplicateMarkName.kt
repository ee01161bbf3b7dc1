package com.renvotec.roquiaoverall

/** Toast shown when the user attempts to save a mark whose name already exists. */
internal fun Quran.showDuplicateMarkName() {
    // Shown only when a mark with this name already exists; nothing is saved.
    showToast("اسم العلامة موجود سابقا")
}
