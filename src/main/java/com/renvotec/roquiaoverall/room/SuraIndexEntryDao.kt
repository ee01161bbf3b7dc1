package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SuraIndexEntryDao {
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuraIndexEntry(suraIndexEntry: SuraIndexEntry)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSuraIndexEntries(suraIndexEntries: List<SuraIndexEntry>)

    /**
     * A list is returned because the query is a plain SELECT. Since id is the primary key, it
     * holds at most one row and is empty when nothing matches.
     */
    @Query("SELECT * FROM quranIndex WHERE id = :id")
    suspend fun getSuraIndexEntryById(id: Int): List<SuraIndexEntry>

    @Query("SELECT * FROM quranIndex")
    suspend fun getAllSuraIndexEntry(): List<SuraIndexEntry>

    @Query("DELETE FROM quranIndex WHERE id = :id")
    suspend fun deleteSuraIndexEntryById(id: Int)

    @Query("DELETE FROM quranIndex")
    suspend fun deleteAllSuraIndexEntries()

    @Query("SELECT COUNT(*) FROM quranIndex")
    suspend fun countSuraIndexEntries(): Int

    /**
     * This is a substring match against the stored, undecoded text. An empty argument matches
     * every non-null value, and % or _ in the argument act as wildcards.
     */
    @Query("SELECT * FROM quranIndex WHERE suraName LIKE '%' || :suraName || '%'")
    suspend fun searchSuraIndexEntriesBySuraName(suraName: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quranIndex WHERE suraIdCode LIKE '%' || :suraIdCode || '%'")
    suspend fun searchSuraIndexEntriesBySuraIdCode(suraIdCode: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quranIndex WHERE ayatCount LIKE '%' || :ayatCount || '%'")
    suspend fun searchSuraIndexEntriesByAyatCount(ayatCount: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quranIndex WHERE suraTranslation LIKE '%' || :suraTranslation || '%'")
    suspend fun searchSuraIndexEntriesBySuraTranslation(suraTranslation: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quranIndex WHERE page LIKE '%' || :page || '%'")
    suspend fun searchSuraIndexEntriesByPage(page: String): List<SuraIndexEntry>
}
