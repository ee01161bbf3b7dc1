package com.renvotec.roquiaoverall.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QuuhroanneIbnjdmenxtDao {
    @Insert
    suspend fun insertQuuhroanneIbnjdmenxt(quuhroanneIbnjdmenxt: QuuhroanneIbnjdmenxt)

    @Insert
    suspend fun insertQuuhroanneIbnjdmenxts(quuhroanneIbnjdmenxts: List<QuuhroanneIbnjdmenxt>)

    @Query("SELECT * FROM quuhroanneIbnjdmenxt")
    suspend fun getAllQuuhroanneIbnjdmenxt(): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE id = :id")
    suspend fun getQuuhroanneIbnjdmenxtById(id: Int): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE idsuynr LIKE '%' || :idsuynr || '%'")
    suspend fun searchQuuhroanneIbnjdmenxtsByIdsuynr(idsuynr: String): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE surt LIKE '%' || :surt || '%'")
    suspend fun searchQuuhroanneIbnjdmenxtsBySurt(surt: String): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE numyhtf LIKE '%' || :numyhtf || '%'")
    suspend fun searchQuuhroanneIbnjdmenxtsByNumyhtf(numyhtf: String): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE surthran LIKE '%' || :surthran || '%'")
    suspend fun searchQuuhroanneIbnjdmenxtsBySurthran(surthran: String): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT * FROM quuhroanneIbnjdmenxt WHERE pagy LIKE '%' || :pagy || '%'")
    suspend fun searchQuuhroanneIbnjdmenxtsByPagy(pagy: String): List<QuuhroanneIbnjdmenxt>

    @Query("SELECT COUNT(*) FROM quuhroanneIbnjdmenxt")
    suspend fun countQuuhroanneIbnjdmenxts(): Int

    @Query("DELETE FROM quuhroanneIbnjdmenxt WHERE id = :id")
    suspend fun deleteQuuhroanneIbnjdmenxtById(id: Int)

    @Query("DELETE FROM quuhroanneIbnjdmenxt")
    suspend fun deleteAllQuuhroanneIbnjdmenxts()
}
