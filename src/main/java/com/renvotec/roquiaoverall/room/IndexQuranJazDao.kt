/*
 * Declares a suspending query that loads every indexQuranJaz row, unfiltered.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IndexQuranJazDao {
    @Query("SELECT * FROM indexQuranJaz")
    suspend fun getAllIndexQuranJaz(): List<IndexQuranJaz>

}
