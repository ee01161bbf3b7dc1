/*
 * Implements RoquaDao by reading the roqua table through Room's blocking connection helper. Each
 * method prepares its SQL on the connection it is given and binds the arguments. It then steps
 * through the result rows, turning columns into return values, and closes the statement in a
 * finally block. Both queries run read-only and outside a transaction, so they share no state
 * beyond the RoomDatabase passed to the constructor.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class RoquaDao_Impl(
  __db: RoomDatabase,
) : RoquaDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  /**
   * Returns every row whose level equals the argument, ordered by id; an unmatched level gives an
   * empty list, not an error.
   */
  public override fun getListByLevel(level: String): List<Roqua> {
    val _sql: String = "SELECT * FROM roqua WHERE level = ? ORDER BY id"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, level)
        // Column positions are looked up once, before the row loop, by name, and the loop reuses
        // them; if the SELECT * result has no column of that name, the lookup throws before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _columnIndexOfRoqua: Int = getColumnIndexOrThrow(_stmt, "roqua")
        val _columnIndexOfStory: Int = getColumnIndexOrThrow(_stmt, "story")
        val _columnIndexOfInfo: Int = getColumnIndexOrThrow(_stmt, "info")
        val _result: MutableList<Roqua> = mutableListOf()
        while (_stmt.step()) {
          val _item: Roqua
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpLevel: String
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          val _tmpRoqua: String
          _tmpRoqua = _stmt.getText(_columnIndexOfRoqua)
          val _tmpStory: String
          _tmpStory = _stmt.getText(_columnIndexOfStory)
          val _tmpInfo: String
          _tmpInfo = _stmt.getText(_columnIndexOfInfo)
          // Roqua is built positionally, so this argument order must match its constructor: id,
          // level, roqua, story, info.
          _item = Roqua(_tmpId,_tmpLevel,_tmpRoqua,_tmpStory,_tmpInfo)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the story column of the row with this id; only the first result row is read, and a
   * missing id throws IllegalStateException rather than returning null or an empty string.
   */
  public override fun getStory(id: Int): String {
    val _sql: String = "SELECT story FROM roqua WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _result: String
        if (_stmt.step()) {
          _result = _stmt.getText(0)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <kotlin.String>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Neither query maps a custom type, so this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
