/*
 * Implements SuraIndexEntryDao over the table quuhroanneIbnjdmenxt with plain SQL run through
 * Room's performSuspending: reads ask for a read-only connection without a transaction, while
 * inserts and deletes ask for a writable connection inside a transaction. Each query prepares one
 * statement, binds its argument, looks up each column's index by name once, then steps through the
 * rows and builds one SuraIndexEntry per row, closing the statement in a finally block. Both
 * insert methods share one insert adapter built in init, and the companion reports that no type
 * converters are needed.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * NAME_SHADOWING is suppressed because the constructor parameter __db has the same name as the
 * property that init copies it into.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class SuraIndexEntryDao_Impl(
  __db: RoomDatabase,
) : SuraIndexEntryDao {
  /**
   * The database every method runs on; performSuspending takes a connection from it for each call.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert methods, so the INSERT text and the bind order
   * live in one place.
   */
  private val __insertAdapterOfSuraIndexEntry: EntityInsertAdapter<SuraIndexEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfSuraIndexEntry = object : EntityInsertAdapter<SuraIndexEntry>() {
      // OR ABORT makes a constraint conflict, such as an id already in the table, end the
      // statement with an exception instead of replacing the row or skipping it.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `quuhroanneIbnjdmenxt` (`id`,`idsuynr`,`surt`,`numyhtf`,`surthran`,`pagy`) VALUES (?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column list above: 1 id, 2 idsuynr, 3 surt, 4
      // numyhtf, 5 surthran, 6 pagy.
      protected override fun bind(statement: SQLiteStatement, entity: SuraIndexEntry) {
        // The id is bound as given, so the row keeps the entity's own id.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.suraIdCode)
        statement.bindText(3, entity.suraName)
        statement.bindText(4, entity.ayatCount)
        statement.bindText(5, entity.suraType)
        statement.bindText(6, entity.page)
      }
    }
  }

  /**
   * Writable and in a transaction: a conflict throws out of this suspend call and nothing is
   * stored.
   */
  public override suspend fun insertSuraIndexEntry(suraIndexEntry: SuraIndexEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSuraIndexEntry.insert(_connection, suraIndexEntry)
  }

  /**
   * The adapter binds and runs each entry in list order inside one transaction, so a conflict on
   * the third entry also undoes the first two; an empty list writes nothing.
   */
  public override suspend fun insertSuraIndexEntries(suraIndexEntries: List<SuraIndexEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSuraIndexEntry.insert(_connection, suraIndexEntries)
  }

  public override suspend fun getAllSuraIndexEntry(): List<SuraIndexEntry> {
    // SQL gives no row order without ORDER BY, so callers must not rely on the order of the list.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt"
    // The true, false pair asks for a read-only connection and no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are found by name, not by position, so the mapping holds whatever column order
        // SELECT * yields; a missing column throws IllegalArgumentException before any row is
        // read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        // step() moves to the next row and returns false after the last one, so an empty table
        // gives an empty list.
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          // Long.toInt keeps the low 32 bits: a stored 4294967301 (2^32 + 5) comes back as 5.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          // Values are passed by position, in the order the SuraIndexEntry constructor takes them.
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs on success and on failure alike, so a throwing column lookup still releases the
        // prepared statement.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list, not one entry: it is empty when no row has this id and holds every row that
   * matches.
   */
  public override suspend fun getSuraIndexEntryById(id: Int): List<SuraIndexEntry> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The single placeholder is at index 1; the Int id is widened to Long for binding.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The argument is wrapped in % on both sides, so it matches anywhere in idsuynr: "12" matches
   * "12", "112" and "120".
   */
  public override suspend fun searchSuraIndexEntriesBySuraIdCode(suraIdCode: String): List<SuraIndexEntry> {
    // SQLite's LIKE ignores case only for ASCII letters, and % or _ inside the argument still act
    // as wildcards; an empty argument gives '%%', which matches every non-NULL value.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE idsuynr LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as text, so the pattern is built inside SQL and the argument never becomes part of
        // the SQL text.
        _stmt.bindText(_argIndex, suraIdCode)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring LIKE match as the suraIdCode search, on column surt.
   */
  public override suspend fun searchSuraIndexEntriesBySuraName(suraName: String): List<SuraIndexEntry> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE surt LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Because the argument is concatenated on both sides in SQL, a one-letter name matches
        // every sura name containing that letter.
        _stmt.bindText(_argIndex, suraName)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchSuraIndexEntriesByAyatCount(ayatCount: String): List<SuraIndexEntry> {
    // numyhtf is matched as text, not as a number: "7" matches "7", "17" and "75", so this search
    // does not test for equality.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE numyhtf LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ayatCount)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchSuraIndexEntriesBySuraType(suraType: String): List<SuraIndexEntry> {
    // A substring match like the others; to select one value exactly, the argument must not also
    // appear inside other values.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE surthran LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, suraType)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchSuraIndexEntriesByPage(page: String): List<SuraIndexEntry> {
    // pagy is text too, so "5" also finds the pages "15" and "50"; callers wanting one page must
    // filter the list.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE pagy LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, page)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSuraIdCode: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSuraName: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfAyatCount: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSuraType: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<SuraIndexEntry> = mutableListOf()
        while (_stmt.step()) {
          val _item: SuraIndexEntry
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSuraIdCode: String
          _tmpSuraIdCode = _stmt.getText(_columnIndexOfSuraIdCode)
          val _tmpSuraName: String
          _tmpSuraName = _stmt.getText(_columnIndexOfSuraName)
          val _tmpAyatCount: String
          _tmpAyatCount = _stmt.getText(_columnIndexOfAyatCount)
          val _tmpSuraType: String
          _tmpSuraType = _stmt.getText(_columnIndexOfSuraType)
          val _tmpPage: String
          _tmpPage = _stmt.getText(_columnIndexOfPage)
          _item = SuraIndexEntry(_tmpId,_tmpSuraIdCode,_tmpSuraName,_tmpAyatCount,_tmpSuraType,_tmpPage)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countSuraIndexEntries(): Int {
    // COUNT(*) always returns exactly one row, giving 0 on an empty table.
    val _sql: String = "SELECT COUNT(*) FROM quuhroanneIbnjdmenxt"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // The else branch returns 0 if no row comes back, so the result is never undefined.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the only column of the count row; toInt keeps the low 32 bits of the Long.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writable and in a transaction; an id with no row deletes nothing and raises no error, and the
   * number of deleted rows is not returned.
   */
  public override suspend fun deleteSuraIndexEntryById(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM quuhroanneIbnjdmenxt WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // A DELETE produces no rows, so a single step runs it to the end.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * With no WHERE clause this removes every row in one statement, while the table itself remains.
   */
  public override suspend fun deleteAllSuraIndexEntries(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM quuhroanneIbnjdmenxt"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Empty, since no column of this table needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
