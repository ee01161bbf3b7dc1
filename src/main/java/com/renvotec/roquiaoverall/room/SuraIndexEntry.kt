/*
 * Maps one row of the quuhroanneIbnjdmenxt table to an entry with an integer primary key and
 * string columns. On construction, each stored string is passed through
 * Encoder().convertCodeToText into a matching decoded property, which Room ignores.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.renvotec.roquiaoverall.tools.Encoder

@Entity(tableName = "quuhroanneIbnjdmenxt")
data class SuraIndexEntry (
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "idsuynr") val suraIdCode: String,
    @ColumnInfo(name = "surt") val suraName: String,
    @ColumnInfo(name = "numyhtf") val ayatCount: String,
    @ColumnInfo(name = "surthran") val suraType: String,
    @ColumnInfo(name = "pagy") val page : String) {
    // Decoded forms of the stored values; not persisted
    @Transient @Ignore var decodedSuraIdCode = Encoder().convertCodeToText(suraIdCode)
    /**
     * These properties are declared in the body, so they are left out of equals, hashCode and
     * copy's parameters.
     */
    @Transient @Ignore var decodedSuraName = Encoder().convertCodeToText(suraName)
    @Transient @Ignore var decodedAyatCount = Encoder().convertCodeToText(ayatCount)
    @Transient @Ignore var decodedSuraType = Encoder().convertCodeToText(suraType)
    @Transient @Ignore var decodedPage = Encoder().convertCodeToText(page)
}
