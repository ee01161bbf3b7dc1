package com.renvotec.roquiaoverall.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room DAO over table quuhroanneIbnjdmenxt. Every query call prepares its statement, binds, steps
 * and closes it in a finally block, so a thrown mapping or constraint error never leaves a
 * statement open.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
public class QuuhroanneIbnjdmenxtDao_Impl(
  __db: RoomDatabase,
) : QuuhroanneIbnjdmenxtDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfQuuhroanneIbnjdmenxt: EntityInsertAdapter<QuuhroanneIbnjdmenxt>

  init {
    this.__db = __db
    this.__insertAdapterOfQuuhroanneIbnjdmenxt = object : EntityInsertAdapter<QuuhroanneIbnjdmenxt>() {
      // INSERT OR ABORT: a row whose id already exists fails with a constraint error and nothing
      // is replaced. Column order here must match the bind indexes 1 to 6 below.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `quuhroanneIbnjdmenxt` (`id`,`idsuynr`,`surt`,`numyhtf`,`surthran`,`pagy`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuuhroanneIbnjdmenxt) {
        // The id is always bound, so an entity with id 0 is stored with id 0, not given a fresh
        // one; a second insert with 0 aborts.
        statement.bindLong(1, entity.id.toLong())
        // bindText takes non-null String, so every text column is written as text and never as SQL
        // NULL.
        statement.bindText(2, entity.idsuynr)
        statement.bindText(3, entity.surt)
        statement.bindText(4, entity.numyhtf)
        statement.bindText(5, entity.surthran)
        statement.bindText(6, entity.pagy)
      }
    }
  }

  /**
   * performSuspending(db, isReadOnly = false, inTransaction = true): the insert runs inside a
   * write transaction on a connection from the database's pool.
   */
  public override suspend fun insertQuuhroanneIbnjdmenxt(quuhroanneIbnjdmenxt: QuuhroanneIbnjdmenxt): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuuhroanneIbnjdmenxt.insert(_connection, quuhroanneIbnjdmenxt)
  }

  /**
   * The whole list is inserted in one transaction; if any row aborts on a duplicate id, the
   * earlier rows of the same call are rolled back too. An empty list writes nothing.
   */
  public override suspend fun insertQuuhroanneIbnjdmenxts(quuhroanneIbnjdmenxts: List<QuuhroanneIbnjdmenxt>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuuhroanneIbnjdmenxt.insert(_connection, quuhroanneIbnjdmenxts)
  }

  /**
   * Returns rows in whatever order SQLite yields, since the query has no ORDER BY; an empty table
   * gives an empty list.
   */
  public override suspend fun getAllQuuhroanneIbnjdmenxt(): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt"
    // Read-only and outside a transaction, so it may run on a reader connection alongside writes.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are resolved by name once before the loop; a schema missing any of them throws
        // here rather than on a row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          // The stored integer is read as a Long and narrowed with toInt(), so a value beyond Int
          // range would wrap, e.g. 2147483648 becomes -2147483648.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          // getText on a NULL column has no null path here; the mapping relies on the text columns
          // never holding NULL.
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a list, not a single row; with id as key it holds zero or one item, empty when the id
   * is absent.
   */
  public override suspend fun getQuuhroanneIbnjdmenxtById(id: Int): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameters are numbered from 1 in SQLite, matching the single ? in the query.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchQuuhroanneIbnjdmenxtsByIdsuynr(idsuynr: String): List<QuuhroanneIbnjdmenxt> {
    // The argument is wrapped as '%' || ? || '%', so it matches anywhere in the column. An empty
    // string matches every row. % and _ typed by the caller act as wildcards, and SQLite LIKE
    // ignores case only for ASCII letters.
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE idsuynr LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, idsuynr)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring LIKE match as the idsuynr search, on column surt.
   */
  public override suspend fun searchQuuhroanneIbnjdmenxtsBySurt(surt: String): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE surt LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surt)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring LIKE match, on column numyhtf; the text is compared as text even if it holds
   * digits.
   */
  public override suspend fun searchQuuhroanneIbnjdmenxtsByNumyhtf(numyhtf: String): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE numyhtf LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, numyhtf)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring LIKE match, on column surthran.
   */
  public override suspend fun searchQuuhroanneIbnjdmenxtsBySurthran(surthran: String): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE surthran LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, surthran)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same substring LIKE match, on column pagy.
   */
  public override suspend fun searchQuuhroanneIbnjdmenxtsByPagy(pagy: String): List<QuuhroanneIbnjdmenxt> {
    val _sql: String = "SELECT * FROM quuhroanneIbnjdmenxt WHERE pagy LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pagy)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdsuynr: Int = getColumnIndexOrThrow(_stmt, "idsuynr")
        val _columnIndexOfSurt: Int = getColumnIndexOrThrow(_stmt, "surt")
        val _columnIndexOfNumyhtf: Int = getColumnIndexOrThrow(_stmt, "numyhtf")
        val _columnIndexOfSurthran: Int = getColumnIndexOrThrow(_stmt, "surthran")
        val _columnIndexOfPagy: Int = getColumnIndexOrThrow(_stmt, "pagy")
        val _result: MutableList<QuuhroanneIbnjdmenxt> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuuhroanneIbnjdmenxt
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIdsuynr: String
          _tmpIdsuynr = _stmt.getText(_columnIndexOfIdsuynr)
          val _tmpSurt: String
          _tmpSurt = _stmt.getText(_columnIndexOfSurt)
          val _tmpNumyhtf: String
          _tmpNumyhtf = _stmt.getText(_columnIndexOfNumyhtf)
          val _tmpSurthran: String
          _tmpSurthran = _stmt.getText(_columnIndexOfSurthran)
          val _tmpPagy: String
          _tmpPagy = _stmt.getText(_columnIndexOfPagy)
          _item = QuuhroanneIbnjdmenxt(_tmpId,_tmpIdsuynr,_tmpSurt,_tmpNumyhtf,_tmpSurthran,_tmpPagy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT(*) always yields one row, so the else branch returning 0 is only a fallback; an empty
   * table gives 0 through the first branch.
   */
  public override suspend fun countQuuhroanneIbnjdmenxts(): Int {
    val _sql: String = "SELECT COUNT(*) FROM quuhroanneIbnjdmenxt"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 is the single COUNT(*) result; toInt() would wrap above Int.MAX_VALUE rows.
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
   * Runs in a write transaction; deleting an id that does not exist changes nothing and raises no
   * error.
   */
  public override suspend fun deleteQuuhroanneIbnjdmenxtById(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM quuhroanneIbnjdmenxt WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      // One step runs a DELETE to completion; there are no result rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row but keeps the table; with no AUTOINCREMENT shown, later ids are not reset by
   * this call.
   */
  public override suspend fun deleteAllQuuhroanneIbnjdmenxts(): Unit = performSuspending(__db, false, true) { _connection ->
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
     * No TypeConverters are needed, since every field maps to a native SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
