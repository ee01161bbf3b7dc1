/*
 * Read-only Room queries over Audio rows.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface AudioDao {

    /**
     * Both columns must match exactly; no match returns an empty list.
     */
    @Query("SELECT * FROM audio WHERE type = :type AND title = :title")
    fun getList(type : String, title : String) : List<Audio>
}
