package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.renvotec.roquiaoverall.tools.Encoder

/**
 * Every column is stored as encoded text. The decoded fields below are computed once at
 * construction, so reassigning them never changes what is persisted.
 */
@Entity(tableName = "quranIndex")
data class SuraIndexEntry (
    @PrimaryKey(autoGenerate = true) val id: Int,
    val suraIdCode: String,
    val suraName: String,
    val ayatCount: String,
    val suraTranslation: String,
    val page : String) {
    // Decoded forms of the stored values; not persisted
    @Transient @Ignore var decodedSuraIdCode = Encoder().convertCodeToText(suraIdCode)
    @Transient @Ignore var decodedSuraName = Encoder().convertCodeToText(suraName)
    @Transient @Ignore var decodedAyatCount = Encoder().convertCodeToText(ayatCount)
    @Transient @Ignore var decodedSuraTranslation = Encoder().convertCodeToText(suraTranslation)
    @Transient @Ignore var decodedPage = Encoder().convertCodeToText(page)
}
