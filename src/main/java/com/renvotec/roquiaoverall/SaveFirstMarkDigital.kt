/*
 * Stores firstMarkDigital as 1 in prefs, written asynchronously through apply.
 */
package com.renvotec.roquiaoverall

suspend fun Quran.saveFirstMarkDigital(){
    val editor = prefs.edit()
    editor.putInt("firstMarkDigital",1)
    editor.apply()
}
