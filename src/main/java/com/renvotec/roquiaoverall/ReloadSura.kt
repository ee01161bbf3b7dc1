/*
 * Reloads the sura data for the current suraNum and ayaNum.
 */
package com.renvotec.roquiaoverall

suspend fun Quran.reloadSura(){
    loadSuraData(suraNum,ayaNum)
}
