/*
 * Declares one Room query that returns every quranIndex row in no fixed order.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QuranIndexDao {
    @Query("SELECT * FROM quranIndex")
    fun getAllIndexes(): List<QuranIndex>
}
