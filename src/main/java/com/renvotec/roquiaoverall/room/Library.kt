/*
 * One library row with a story; an id of 0 lets the database assign the key.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "library")
data class Library(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: String,
    val title: String,
    val story: String
)
