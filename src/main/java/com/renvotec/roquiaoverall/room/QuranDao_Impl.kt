/*
 * Runs the four quran table queries that QuranDao declares. Two block the caller through
 * performBlocking and two suspend through performSuspending, all on read-only connections with no
 * transaction. Each method prepares one statement, binds suraNum or the search text at index 1,
 * steps through every row and closes the statement in a finally block, so an exception while
 * mapping still releases it. The three methods that return Quran look up all nine column positions
 * once and then build one Quran per row in constructor order, treating only ma3nyAya as nullable.
 * getListAyatBySura reads its single selected column by position.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class QuranDao_Impl(
  __db: RoomDatabase,
) : QuranDao {
  /**
   * The database comes from the constructor, and each call borrows a connection from it for the
   * length of its block.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun getAllAyat(suraNum: Int): List<Quran> {
    val _sql: String = "SELECT * FROM quran WHERE suraNum = ?"
    // The flags true, false request a read-only connection with no wrapping transaction, and the
    // caller's thread blocks until the list is built.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bind positions start at 1, while the column indexes read later start at 0.
        _stmt.bindLong(_argIndex, suraNum.toLong())
        // getColumnIndexOrThrow resolves names against the SELECT * result, so a renamed or
        // dropped column fails here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPageAya: Int = getColumnIndexOrThrow(_stmt, "pageAya")
        val _columnIndexOfSuraNum: Int = getColumnIndexOrThrow(_stmt, "suraNum")
        val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt, "sura")
        val _columnIndexOfAyaNum: Int = getColumnIndexOrThrow(_stmt, "ayaNum")
        val _columnIndexOfAya: Int = getColumnIndexOrThrow(_stmt, "aya")
        val _columnIndexOfSearchAya: Int = getColumnIndexOrThrow(_stmt, "searchAya")
        val _columnIndexOfMa3nyAya: Int = getColumnIndexOrThrow(_stmt, "ma3nyAya")
        val _columnIndexOfTafsirMoysar: Int = getColumnIndexOrThrow(_stmt, "tafsirMoysar")
        // When no verse has this suraNum, the loop never runs and an empty list is returned rather
        // than an error.
        val _result: MutableList<Quran> = mutableListOf()
        while (_stmt.step()) {
          val _item: Quran
          val _tmpId: Int
          // Integers come back as Long, and toInt keeps only the low 32 bits, so values outside
          // the Int range would wrap.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPageAya: Int
          _tmpPageAya = _stmt.getLong(_columnIndexOfPageAya).toInt()
          val _tmpSuraNum: Int
          _tmpSuraNum = _stmt.getLong(_columnIndexOfSuraNum).toInt()
          val _tmpSura: String
          _tmpSura = _stmt.getText(_columnIndexOfSura)
          val _tmpAyaNum: Int
          _tmpAyaNum = _stmt.getLong(_columnIndexOfAyaNum).toInt()
          val _tmpAya: String
          _tmpAya = _stmt.getText(_columnIndexOfAya)
          val _tmpSearchAya: String
          _tmpSearchAya = _stmt.getText(_columnIndexOfSearchAya)
          val _tmpMa3nyAya: String?
          if (_stmt.isNull(_columnIndexOfMa3nyAya)) {
            _tmpMa3nyAya = null
          } else {
            _tmpMa3nyAya = _stmt.getText(_columnIndexOfMa3nyAya)
          }
          val _tmpTafsirMoysar: String
          _tmpTafsirMoysar = _stmt.getText(_columnIndexOfTafsirMoysar)
          // The arguments are positional and must follow the Quran constructor order: id, pageAya,
          // suraNum, sura, ayaNum, aya, searchAya, ma3nyAya, tafsirMoysar.
          _item =
              Quran(_tmpId,_tmpPageAya,_tmpSuraNum,_tmpSura,_tmpAyaNum,_tmpAya,_tmpSearchAya,_tmpMa3nyAya,_tmpTafsirMoysar)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getListAyatBySura(suraNum: Int): List<Int> {
    val _sql: String = "SELECT ayaNum FROM quran WHERE suraNum = ?"
    // In this suspending variant the calling coroutine suspends instead of blocking, with the same
    // read-only, no-transaction flags.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, suraNum.toLong())
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          // Column 0 is ayaNum, the only selected column, so no name lookup is needed.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getQuranSura(suraNum: Int): List<Quran> {
    val _sql: String = "SELECT * FROM quran WHERE suraNum = ?"
    // Uses the same query and row mapping as getAllAyat, but runs through performSuspending for
    // coroutine callers.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, suraNum.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPageAya: Int = getColumnIndexOrThrow(_stmt, "pageAya")
        val _columnIndexOfSuraNum: Int = getColumnIndexOrThrow(_stmt, "suraNum")
        val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt, "sura")
        val _columnIndexOfAyaNum: Int = getColumnIndexOrThrow(_stmt, "ayaNum")
        val _columnIndexOfAya: Int = getColumnIndexOrThrow(_stmt, "aya")
        val _columnIndexOfSearchAya: Int = getColumnIndexOrThrow(_stmt, "searchAya")
        val _columnIndexOfMa3nyAya: Int = getColumnIndexOrThrow(_stmt, "ma3nyAya")
        val _columnIndexOfTafsirMoysar: Int = getColumnIndexOrThrow(_stmt, "tafsirMoysar")
        val _result: MutableList<Quran> = mutableListOf()
        // Rows arrive in whatever order SQLite returns them, because the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: Quran
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPageAya: Int
          _tmpPageAya = _stmt.getLong(_columnIndexOfPageAya).toInt()
          val _tmpSuraNum: Int
          _tmpSuraNum = _stmt.getLong(_columnIndexOfSuraNum).toInt()
          val _tmpSura: String
          _tmpSura = _stmt.getText(_columnIndexOfSura)
          val _tmpAyaNum: Int
          _tmpAyaNum = _stmt.getLong(_columnIndexOfAyaNum).toInt()
          val _tmpAya: String
          _tmpAya = _stmt.getText(_columnIndexOfAya)
          val _tmpSearchAya: String
          _tmpSearchAya = _stmt.getText(_columnIndexOfSearchAya)
          val _tmpMa3nyAya: String?
          if (_stmt.isNull(_columnIndexOfMa3nyAya)) {
            _tmpMa3nyAya = null
          } else {
            _tmpMa3nyAya = _stmt.getText(_columnIndexOfMa3nyAya)
          }
          val _tmpTafsirMoysar: String
          _tmpTafsirMoysar = _stmt.getText(_columnIndexOfTafsirMoysar)
          _item =
              Quran(_tmpId,_tmpPageAya,_tmpSuraNum,_tmpSura,_tmpAyaNum,_tmpAya,_tmpSearchAya,_tmpMa3nyAya,_tmpTafsirMoysar)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchAyat(query: String): List<Quran> {
    // The bound text is wrapped in '%' so it can match at any position. A '%' or '_' inside query
    // also acts as a wildcard, and an empty query returns every row.
    val _sql: String = "SELECT * FROM quran WHERE searchAya LIKE '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding passes query as a value rather than as SQL text, so quotes inside it cannot
        // change the statement.
        _stmt.bindText(_argIndex, query)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPageAya: Int = getColumnIndexOrThrow(_stmt, "pageAya")
        val _columnIndexOfSuraNum: Int = getColumnIndexOrThrow(_stmt, "suraNum")
        val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt, "sura")
        val _columnIndexOfAyaNum: Int = getColumnIndexOrThrow(_stmt, "ayaNum")
        val _columnIndexOfAya: Int = getColumnIndexOrThrow(_stmt, "aya")
        val _columnIndexOfSearchAya: Int = getColumnIndexOrThrow(_stmt, "searchAya")
        val _columnIndexOfMa3nyAya: Int = getColumnIndexOrThrow(_stmt, "ma3nyAya")
        val _columnIndexOfTafsirMoysar: Int = getColumnIndexOrThrow(_stmt, "tafsirMoysar")
        val _result: MutableList<Quran> = mutableListOf()
        while (_stmt.step()) {
          val _item: Quran
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPageAya: Int
          _tmpPageAya = _stmt.getLong(_columnIndexOfPageAya).toInt()
          val _tmpSuraNum: Int
          _tmpSuraNum = _stmt.getLong(_columnIndexOfSuraNum).toInt()
          val _tmpSura: String
          _tmpSura = _stmt.getText(_columnIndexOfSura)
          val _tmpAyaNum: Int
          _tmpAyaNum = _stmt.getLong(_columnIndexOfAyaNum).toInt()
          val _tmpAya: String
          _tmpAya = _stmt.getText(_columnIndexOfAya)
          val _tmpSearchAya: String
          _tmpSearchAya = _stmt.getText(_columnIndexOfSearchAya)
          val _tmpMa3nyAya: String?
          if (_stmt.isNull(_columnIndexOfMa3nyAya)) {
            _tmpMa3nyAya = null
          } else {
            _tmpMa3nyAya = _stmt.getText(_columnIndexOfMa3nyAya)
          }
          val _tmpTafsirMoysar: String
          _tmpTafsirMoysar = _stmt.getText(_columnIndexOfTafsirMoysar)
          _item =
              Quran(_tmpId,_tmpPageAya,_tmpSuraNum,_tmpSura,_tmpAyaNum,_tmpAya,_tmpSearchAya,_tmpMa3nyAya,_tmpTafsirMoysar)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because every column maps to Int or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
