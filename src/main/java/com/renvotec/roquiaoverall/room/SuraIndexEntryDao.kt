/*
 * Declares Room's suspend data access for the quuhroanneIbnjdmenxt table: two inserts, a lookup by
 * id, a full listing, two deletes, a count and five substring searches, one per text column. Each
 * search compares against the stored column strings, not the decoded properties of SuraIndexEntry.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SuraIndexEntryDao {
    @Insert
    suspend fun insertSuraIndexEntry(suraIndexEntry: SuraIndexEntry)

    @Insert
    suspend fun insertSuraIndexEntries(suraIndexEntries: List<SuraIndexEntry>)

    /**
     * Because id is the primary key, the list holds at most one entry and is empty when the id is
     * absent.
     */
    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE id = :id")
    suspend fun getSuraIndexEntryById(id: Int): List<SuraIndexEntry>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt")
    suspend fun getAllSuraIndexEntry(): List<SuraIndexEntry>

    @Query("DELETE FROM quuhroanneIbnjdmenxt WHERE id = :id")
    suspend fun deleteSuraIndexEntryById(id: Int)

    @Query("DELETE FROM quuhroanneIbnjdmenxt")
    suspend fun deleteAllSuraIndexEntries()

    @Query("SELECT COUNT(*) FROM quuhroanneIbnjdmenxt")
    suspend fun countSuraIndexEntries(): Int

    /**
     * An empty argument builds the pattern '%%', which matches every row; any % or _ inside the
     * argument acts as a wildcard.
     */
    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE surt LIKE '%' || :suraName || '%'")
    suspend fun searchSuraIndexEntriesBySuraName(suraName: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE idsuynr LIKE '%' || :suraIdCode || '%'")
    suspend fun searchSuraIndexEntriesBySuraIdCode(suraIdCode: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE numyhtf LIKE '%' || :ayatCount || '%'")
    suspend fun searchSuraIndexEntriesByAyatCount(ayatCount: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE surthran LIKE '%' || :suraType || '%'")
    suspend fun searchSuraIndexEntriesBySuraType(suraType: String): List<SuraIndexEntry>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE pagy LIKE '%' || :page || '%'")
    suspend fun searchSuraIndexEntriesByPage(page: String): List<SuraIndexEntry>
}
