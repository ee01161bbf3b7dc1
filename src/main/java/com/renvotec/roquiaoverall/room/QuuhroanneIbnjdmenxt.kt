package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.renvotec.roquiaoverall.tools.Encoder

/**
 * The sura index: every column is stored as encoded text and decoded once at construction.
 */
@Entity(tableName = "quuhroanneIbnjdmenxt")
data class QuuhroanneIbnjdmenxt(
    @PrimaryKey val id: Int,
    val idsuynr: String,
    val surt: String,
    val numyhtf: String,
    val surthran: String,
    val pagy: String) {
    // Decoded forms of the stored values; not persisted
    @Transient @Ignore var decodedIdsuynr = Encoder().convertCodeToText(idsuynr)
    @Transient @Ignore var decodedSurt = Encoder().convertCodeToText(surt)
    @Transient @Ignore var decodedNumyhtf = Encoder().convertCodeToText(numyhtf)
    @Transient @Ignore var decodedSurthran = Encoder().convertCodeToText(surthran)
    @Transient @Ignore var decodedPagy = Encoder().convertCodeToText(pagy)
}
