/*
 * Room entity for azkar rows; only numZkr is mutable, and an id of 0 gets a generated key.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class Azkar(
     var numZkr : Int,
     val type: String,
     val zekr: String,
     val zkrInfo: String,
     val zkrSound: String,
     @PrimaryKey(true) val id: Int = 0
)
