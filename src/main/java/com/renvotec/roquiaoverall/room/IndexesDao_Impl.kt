/*
 * Reads indexes rows for one type and maps each to Indexes. getIndexes binds the type, finds each
 * column's position once, steps through the rows into a list, and always closes the statement.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:max-chars-per-line")
public class IndexesDao_Impl(
  __db: RoomDatabase,
) : IndexesDao {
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

  public override fun getIndexes(type: String): kotlin.collections.List<Indexes> {
    val _sql: String = "SELECT * FROM indexes WHERE type = ?"
    // Blocks the caller; the flags request read-only access without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Fills the single ? placeholder; SQLite parameters start at 1.
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
        val _result: MutableList<Indexes> = mutableListOf()
        // An unmatched type gives an empty list.
        while (_stmt.step()) {
          val _item: Indexes
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // subTitle is the only nullable column, so SQL NULL is checked first and kept as null.
          val _tmpSubTitle: String?
          if (_stmt.isNull(_columnIndexOfSubTitle)) {
            _tmpSubTitle = null
          } else {
            _tmpSubTitle = _stmt.getText(_columnIndexOfSubTitle)
          }
          _item = Indexes(_tmpId,_tmpType,_tmpTitle,_tmpSubTitle)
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
