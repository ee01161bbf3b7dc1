package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
data class Audio(
    @PrimaryKey(true) val id : Int = 0,
    val type : String,
    val title : String,
    val subtitle : String,
    val info : String,
    val path : String,
)
