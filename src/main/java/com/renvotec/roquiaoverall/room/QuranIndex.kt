/*
 * Room entity for quranIndex, where an id_sura of 0 lets Room assign the key on insert.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quranIndex")
data class QuranIndex(
    @PrimaryKey(autoGenerate = true) val id_sura: Int = 0,
    val sura: String,
    val numAyat: Int,
    val suraType: String,
    val page: Int
)
