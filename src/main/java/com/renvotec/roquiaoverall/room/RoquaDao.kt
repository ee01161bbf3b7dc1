package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface RoquaDao {
    /**
     * Ordering by id keeps the list in insertion order among rows of the same level.
     */
    @Query("Select * from roqua Where level = :level Order by id")
    fun getListByLevel(level: String): List<Roqua>

    /**
     * Non-null String return: a missing id has no row to return, so callers should pass an
     * existing id.
     */
    @Query("Select story from roqua Where id = :id")
    fun getStory(id: Int): String
}
