/*
 * Declares a blocking lookup of indexes rows whose type equals the argument.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface IndexesDao{

    @Query("SELECT * FROM indexes WHERE type = :type")
    fun getIndexes(type: String): List<Indexes>


}
