/*
 * Room access to azkar rows: inserts and deletes suspend, while reads block and filter by type.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AzkarDao {

    /**
     * Aborts on a key conflict; an id of 0 is bound as null, so SQLite assigns one.
     */
    @Insert
    suspend fun insertAzkar(azkar : Azkar)

    @Query("SELECT * FROM azkar WHERE type = :type")
    fun getAllAzkar(type : String) : List<Azkar>

    @Query("SELECT * FROM azkar WHERE type = :type AND zkrSound = :zkrSound")
    fun getAllZeroAzkar(type : String, zkrSound : String) : List<Azkar>

    /**
     * Deletes every row that matches both type and zekr, including duplicates.
     */
    @Query("DELETE FROM azkar WHERE type = :type AND zekr = :zekr")
    suspend fun deleteZkr(type: String, zekr: String)
}
