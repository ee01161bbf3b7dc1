/*
 * Declares the Room operations on the userdata table, where rows are found by the pair (type,
 * col1). The pair acts as a key for counting, reading, updating, renaming and deleting. Room
 * generates the implementation, and every call is a suspend function.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Insert
import androidx.room.Query

interface UserDataDao {
    @Insert
    suspend fun insertUserDatas(userDatas: List<UserData>)

    @Insert
    suspend fun insertUserData(userData: UserData)

    /**
     * Returns how many rows have this type and col1; zero means none.
     */
    @Query("SELECT COUNT(*) FROM userdata WHERE type = :type AND col1 = :col1")
    suspend fun isMarkExists(type: String, col1: String): Int

    @Query("SELECT * FROM userdata WHERE type = :type")
    suspend fun getDataByType(type: String): List<UserData>

    @Query(
        "UPDATE userdata SET col2 = :col2, col3 = :col3, col4 = :col4, col5 = :col5 WHERE type = :type AND col1 = :col1"
    )
    /**
     * Returns the number of rows changed, which is 0 when no row matches type and col1.
     */
    suspend fun updateUserData(
        type: String, col1: String, col2: String, col3: String, col4: String, col5: String
    ): Int

    /**
     * Rewrites the col1 key itself, so later lookups must use newValue instead of the old col1.
     */
    @Query("UPDATE userdata SET col1 = :newValue WHERE type = :type AND col1 = :col1")
    suspend fun updateUserDataCol1(type: String, col1: String, newValue: String)

    @Query("UPDATE userdata SET col6 = :newValue WHERE type = :type AND col1 = :col1")
    suspend fun updateInfo(type: String, col1: String, newValue: String)

    @Query("DELETE FROM userdata WHERE type = :type AND col1 = :col1")
    suspend fun deleteUserDataByTypeAndCol1(type: String, col1: String)
}
