/*
 * Room entity mapping one row of the quran table to one verse, with its numbering and texts.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quran")
data class Quran(
    @PrimaryKey val id: Int,
    val pageAya: Int,
    val suraNum: Int,
    val sura: String,
    val ayaNum: Int,
    val aya: String,
    val searchAya: String,
    val ma3nyAya: String?,
    val tafsirMoysar: String
) {
    /**
     * Built on each read, for example ayaNum 7 gives "<aya> (7)".
     */
    val ayaWithNum: String
        get() = "$aya ($ayaNum)"
}
