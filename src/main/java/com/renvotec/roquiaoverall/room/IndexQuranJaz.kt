/*
 * One indexQuranJaz row: a start and end page with the sura and aya it points to, plus werd.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "indexQuranJaz")
data class IndexQuranJaz(
    @PrimaryKey val id: Int,
    val startPage: Int,
    val endPage: Int,
    val idSura: Int,
    val idAya: Int,
    val suraName: String,
    val aya: String,
    val werd: Int,
)
