/*
 * Shows a fixed Arabic message through showToast.
 */
package com.renvotec.roquiaoverall

suspend fun Quran.showDuplicateNameToast(){
    showToast("اسم العلامة موجود سابقا")
}
