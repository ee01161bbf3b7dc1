/*
 * Declares Room queries on the quran table that select either by sura number or by a substring of
 * searchAya.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface QuranDao {
    @Query("SELECT * FROM quran WHERE suraNum = :suraNum")
    fun getAllAyat(suraNum: Int): List<Quran>

    /**
     * The '%' on both sides makes this a substring match, so an empty query matches every row.
     */
    @Query("SELECT * FROM quran WHERE searchAya LIKE '%' || :query || '%'")
    fun searchAyat(query: String): List<Quran>

    @Query("SELECT ayaNum FROM quran WHERE suraNum = :suraNum")
    suspend fun getListAyatBySura(suraNum: Int): List<Int>

    @Query("SELECT * FROM quran WHERE suraNum = :suraNum")
    suspend fun getQuranSura(suraNum: Int): List<Quran>
}
