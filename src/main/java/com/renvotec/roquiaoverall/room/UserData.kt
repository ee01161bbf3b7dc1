package com.renvotec.roquiaoverall.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of saved user data (such as the Quran reading marks), told apart by type; what col1..col30
 * hold depends on the type.
 */
@Entity(tableName = "userData")
data class UserData(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var type: String = "",
    var dateOfYear: String = "",
    var dayOfMonth: Int = 0,
    var col1: String = "",
    var col2: String = "",
    var col3: String = "",
    var col4: String = "",
    var col5: String = "",
    var col6: String = "",
    var col7: String = "",
    var col8: String = "",
    var col9: String = "",
    var col10: String = "",
    var col11: String = "",
    var col12: String = "",
    var col13: String = "",
    var col14: String = "",
    var col15: String = "",
    var col16: String = "",
    var col17: String = "",
    var col18: String = "",
    var col19: String = "",
    var col20: String = "",
    var col21: String = "",
    var col22: String = "",
    var col23: String = "",
    var col24: String = "",
    var col25: String = "",
    var col26: String = "",
    var col27: String = "",
    var col28: String = "",
    var col29: String = "",
    var col30: String = ""
)
