/*
 * Answers three read-only lookups on the library table through performBlocking, so the caller's
 * thread waits for the result. Each method prepares one statement, binds its one argument at index
 * 1, steps through the rows and closes the statement in finally, even when reading throws.
 * getListByType maps whole rows to Library, while getStory and getTxtStory read only the first
 * row's story and differ in what they do when nothing matches.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class LibraryDao_Impl(
  __db: RoomDatabase,
) : LibraryDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun getListByType(type: String): List<Library> {
    val _sql: String = "SELECT * FROM library WHERE type = ?"
    // The flags true, false ask for a read-only connection with no wrapping transaction, which is
    // enough for a single SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        // Column positions are looked up once before the loop rather than on every row, and a
        // missing column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfStory: Int = getColumnIndexOrThrow(_stmt, "story")
        val _result: MutableList<Library> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpStory: String
          _tmpStory = _stmt.getText(_columnIndexOfStory)
          // The arguments are positional, so their order must follow the Library constructor.
          _result.add(Library(_tmpId, _tmpType, _tmpTitle, _tmpStory))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStory(id: Int): String {
    val _sql: String = "SELECT story FROM library WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _result: String
        // Only the first row is read and any further matches are ignored; column 0 is story, the
        // only selected column.
        if (_stmt.step()) {
          val _tmp: String
          _tmp = _stmt.getText(0)
          _result = _tmp
        } else {
          // When no row has the id, this throws IllegalStateException instead of returning null,
          // because the return type is non-null.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getTxtStory(type: String): String? {
    val _sql: String = "SELECT story FROM library WHERE type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String
          _tmp = _stmt.getText(0)
          _result = _tmp
        } else {
          // No matching type gives null, as the nullable return of LibraryDao promises.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
