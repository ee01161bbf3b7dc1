package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the hisnAlmuslim table; every text column maps to a non-null String, so a NULL in any of
 * them fails the read.
 */
@Entity(tableName = "hisnAlmuslim")
data class HisnAlmuslim(
    @PrimaryKey val id: Int,
    val type: String,
    val title: String,
    val zkr: String,
    val hadith: String,
    val vocabulary: String,
    val sharhHadith: String
)
