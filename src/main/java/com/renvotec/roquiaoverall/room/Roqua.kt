package com.renvotec.roquiaoverall.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity for table roqua; the Kotlin field level is stored in column level.
 */
@Entity(tableName = "roqua")
data class Roqua(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "level") val level: String,
    @ColumnInfo(name = "roqua") val roqua: String,
    @ColumnInfo(name = "story") val story: String,
    @ColumnInfo(name = "info") val info: String,)
