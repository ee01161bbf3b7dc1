/*
 * Loads all indexQuranJaz rows and maps each to an IndexQuranJaz. The suspending
 * getAllIndexQuranJaz takes no arguments, finds each column's position once, steps through the
 * rows into a list, and always closes the statement.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:max-chars-per-line")
public class IndexQuranJazDao_Impl(
  __db: RoomDatabase,
) : IndexQuranJazDao {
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

  public override suspend fun getAllIndexQuranJaz(): kotlin.collections.List<IndexQuranJaz> {
    val _sql: String = "SELECT * FROM indexQuranJaz"
    // Suspends rather than blocking; the flags request read-only access without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There are no parameters to bind; positions are looked up by name once, and a missing
        // column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartPage: Int = getColumnIndexOrThrow(_stmt, "startPage")
        val _columnIndexOfEndPage: Int = getColumnIndexOrThrow(_stmt, "endPage")
        val _columnIndexOfIdSura: Int = getColumnIndexOrThrow(_stmt, "idSura")
        val _columnIndexOfIdAya: Int = getColumnIndexOrThrow(_stmt, "idAya")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "suraName")
        val _columnIndexOfAya: Int = getColumnIndexOrThrow(_stmt, "aya")
        val _columnIndexOfWerd: Int = getColumnIndexOrThrow(_stmt, "werd")
        val _result: MutableList<IndexQuranJaz> = mutableListOf()
        // An empty table gives an empty list, since step returns false at once.
        while (_stmt.step()) {
          val _item: IndexQuranJaz
          val _tmpId: Int
          // Every Int column goes through Long.toInt, which keeps the low 32 bits: 4294967297
          // becomes 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStartPage: Int
          _tmpStartPage = _stmt.getLong(_columnIndexOfStartPage).toInt()
          val _tmpEndPage: Int
          _tmpEndPage = _stmt.getLong(_columnIndexOfEndPage).toInt()
          val _tmpIdSura: Int
          _tmpIdSura = _stmt.getLong(_columnIndexOfIdSura).toInt()
          val _tmpIdAya: Int
          _tmpIdAya = _stmt.getLong(_columnIndexOfIdAya).toInt()
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAya: String
          _tmpAya = _stmt.getText(_columnIndexOfAya)
          val _tmpWerd: Int
          _tmpWerd = _stmt.getLong(_columnIndexOfWerd).toInt()
          // Arguments are passed by position, so their order must match the constructor.
          _item =
              IndexQuranJaz(_tmpId,_tmpStartPage,_tmpEndPage,_tmpIdSura,_tmpIdAya,_tmpSuraName,_tmpAya,_tmpWerd)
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
