/*
 * Declares a blocking lookup of hisnAlmuslim rows whose type equals the argument.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface HisnAlmuslimDao {
    @Query("SELECT * FROM hisnAlmuslim WHERE type = :type")
    fun getAllData(type: String): List<HisnAlmuslim>

}
