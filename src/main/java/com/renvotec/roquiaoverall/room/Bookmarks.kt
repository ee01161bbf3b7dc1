/*
 * Room entity for bookmarks; sura and aya numbers are stored as strings.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class Bookmarks(
    @PrimaryKey(true) val id : Int = 0,
    val bookmark : String,
    val suraNum : String,
    val ayaNum : String,
)
