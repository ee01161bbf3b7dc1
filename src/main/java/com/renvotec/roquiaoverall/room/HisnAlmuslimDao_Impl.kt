/*
 * Reads hisnAlmuslim rows for one type and maps each to a HisnAlmuslim. getAllData binds the type,
 * finds each column's position once, steps through the rows into a list, and always closes the
 * statement.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:max-chars-per-line")
public class HisnAlmuslimDao_Impl(
  __db: RoomDatabase,
) : HisnAlmuslimDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public companion object {
    /**
     * Empty because every column maps directly to Int or String.
     */
    public fun getRequiredConverters(): kotlin.collections.List<kotlin.reflect.KClass<*>> =
        emptyList()
  }

  public override fun getAllData(type: String): kotlin.collections.List<HisnAlmuslim> {
    val _sql: String = "SELECT * FROM hisnAlmuslim WHERE type = ?"
    // Blocks the caller; the flags request read-only access without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters are 1-based, so this fills the single ? placeholder.
        _stmt.bindText(_argIndex, type)
        // Positions are looked up by name once; a missing column throws instead of misreading
        // fields.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfZkr: Int = getColumnIndexOrThrow(_stmt, "zkr")
        val _columnIndexOfHadith: Int = getColumnIndexOrThrow(_stmt, "hadith")
        val _columnIndexOfVocabulary: Int = getColumnIndexOrThrow(_stmt, "vocabulary")
        val _columnIndexOfSharhHadith: Int = getColumnIndexOrThrow(_stmt, "sharhHadith")
        val _result: MutableList<HisnAlmuslim> = mutableListOf()
        // step returns false after the last row, so an unmatched type yields an empty list.
        while (_stmt.step()) {
          val _item: HisnAlmuslim
          val _tmpId: Int
          // Long.toInt keeps the low 32 bits: 4294967297 becomes 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpZkr: String
          _tmpZkr = _stmt.getText(_columnIndexOfZkr)
          val _tmpHadith: String
          _tmpHadith = _stmt.getText(_columnIndexOfHadith)
          val _tmpVocabulary: String
          _tmpVocabulary = _stmt.getText(_columnIndexOfVocabulary)
          val _tmpSharhHadith: String
          _tmpSharhHadith = _stmt.getText(_columnIndexOfSharhHadith)
          _item =
              HisnAlmuslim(_tmpId,_tmpType,_tmpTitle,_tmpZkr,_tmpHadith,_tmpVocabulary,_tmpSharhHadith)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when reading throws, releasing the prepared statement.
        _stmt.close()
      }
    }
  }
}
