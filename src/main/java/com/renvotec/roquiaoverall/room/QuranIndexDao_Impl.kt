/*
 * Reads every row of the quranIndex table and maps each row to a QuranIndex, in the order SQLite
 * returns them. getAllIndexes prepares the statement inside performBlocking and resolves each
 * column position by name once. It then steps through the rows, narrowing the integer columns from
 * Long to Int and reading the text columns as strings. The statement is closed in a finally block
 * whether mapping succeeds or throws.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:unused-private-member")
class QuranIndexDao_Impl(
  private val __db: RoomDatabase,
) : QuranIndexDao {
  public override fun getAllIndexes(): List<QuranIndex> {
    val _sql: String = "SELECT * FROM quranIndex "
    // Runs the block on a read-only connection with no transaction; the block's last value, the
    // list, becomes the method's result.
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // getColumnIndexOrThrow throws when a name is absent from the result, so a renamed
          // column fails here instead of reading the wrong slot.
          val _columnIndexOfIdSura: Int = getColumnIndexOrThrow(_stmt, "id_sura")
          val _columnIndexOfSura: Int = getColumnIndexOrThrow(_stmt, "sura")
          val _columnIndexOfNumAyat: Int = getColumnIndexOrThrow(_stmt, "numAyat")
          val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "suraType")
          val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
          val _result: MutableList<QuranIndex> = mutableListOf()
          // step() returns false once the rows run out, so an empty table yields an empty list.
          while (_stmt.step()) {
            val _item: QuranIndex
            val _tmpIdSura: Int
            // toInt() keeps only the low 32 bits, so a stored 2147483648 would arrive as
            // -2147483648.
            _tmpIdSura = _stmt.getLong(_columnIndexOfIdSura).toInt()
            val _tmpSura: String
            _tmpSura = _stmt.getText(_columnIndexOfSura)
            val _tmpNumAyat: Int
            _tmpNumAyat = _stmt.getLong(_columnIndexOfNumAyat).toInt()
            val _tmpSuraType: String
            _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
            val _tmpPage: Int
            _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
            // Arguments are positional, so their order must match QuranIndex's constructor.
            _item = QuranIndex(_tmpIdSura,_tmpSura,_tmpNumAyat,_tmpSuraType,_tmpPage)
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
     * None of the queries here need a type converter, so the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
