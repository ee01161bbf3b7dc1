/*
 * Declares blocking library queries: rows by type, and the story column by id or by type.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface LibraryDao {


    @Query("SELECT * FROM library WHERE type = :type")
    fun getListByType(type: String): List<Library>

    @Query("SELECT story FROM library WHERE id = :id")
    fun getStory(id: Int): String


    @Query("SELECT story FROM library WHERE type = :type")
    fun getTxtStory(type: String): String?

}
