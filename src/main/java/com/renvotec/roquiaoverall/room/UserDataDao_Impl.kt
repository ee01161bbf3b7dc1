/*
 * Implements UserDataDao against the userData table using Room's suspending connection helper.
 * Inserts go through one insert adapter that binds all 34 columns of a UserData. Reads and updates
 * prepare their own SQL, bind the arguments by position, step the statement and close it in
 * finally. Reads run read-only without a transaction, while every write runs inside a write
 * transaction. Rows are matched by the pair of type and col1 throughout.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserDataDao_Impl(
  __db: RoomDatabase,
) : UserDataDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and shared by both insert methods; it owns the INSERT text and the binding
   * of entity fields to placeholders.
   */
  private val __insertAdapterOfUserData: EntityInsertAdapter<UserData>
  init {
    this.__db = __db
    this.__insertAdapterOfUserData = object : EntityInsertAdapter<UserData>() {
      // With OR ABORT, a constraint violation aborts the statement and surfaces as an exception
      // instead of replacing or skipping the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `userData` (`id`,`type`,`dateOfYear`,`dayOfMonth`,`col1`,`col2`,`col3`,`col4`,`col5`,`col6`,`col7`,`col8`,`col9`,`col10`,`col11`,`col12`,`col13`,`col14`,`col15`,`col16`,`col17`,`col18`,`col19`,`col20`,`col21`,`col22`,`col23`,`col24`,`col25`,`col26`,`col27`,`col28`,`col29`,`col30`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder positions 1–34 follow the column order of the INSERT text; reordering either
      // side without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserData) {
        val _tmpId: Int? = entity.id
        // A null id is bound as SQL NULL instead of a number, so the database decides what id the
        // row receives.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.dateOfYear)
        statement.bindLong(4, entity.dayOfMonth.toLong())
        statement.bindText(5, entity.col1)
        statement.bindText(6, entity.col2)
        statement.bindText(7, entity.col3)
        statement.bindText(8, entity.col4)
        statement.bindText(9, entity.col5)
        statement.bindText(10, entity.col6)
        statement.bindText(11, entity.col7)
        statement.bindText(12, entity.col8)
        statement.bindText(13, entity.col9)
        statement.bindText(14, entity.col10)
        statement.bindText(15, entity.col11)
        statement.bindText(16, entity.col12)
        statement.bindText(17, entity.col13)
        statement.bindText(18, entity.col14)
        statement.bindText(19, entity.col15)
        statement.bindText(20, entity.col16)
        statement.bindText(21, entity.col17)
        statement.bindText(22, entity.col18)
        statement.bindText(23, entity.col19)
        statement.bindText(24, entity.col20)
        statement.bindText(25, entity.col21)
        statement.bindText(26, entity.col22)
        statement.bindText(27, entity.col23)
        statement.bindText(28, entity.col24)
        statement.bindText(29, entity.col25)
        statement.bindText(30, entity.col26)
        statement.bindText(31, entity.col27)
        statement.bindText(32, entity.col28)
        statement.bindText(33, entity.col29)
        statement.bindText(34, entity.col30)
      }
    }
  }

  /**
   * The helper's flags ask for a writable connection inside a transaction, so the whole list is
   * inserted in that one transaction. An exception on any row propagates out of the block.
   */
  public override suspend fun insertUserDatas(userDatas: List<UserData>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUserData.insert(_connection, userDatas)
    }
  }

  public override suspend fun insertUserData(userData: UserData) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfUserData.insert(_connection, userData)
    }
  }

  /**
   * Counts rows matching both type and col1; a caller can treat a result above zero as "exists".
   */
  public override suspend fun isMarkExists(type: String, col1: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM userdata WHERE type = ? AND col1 = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, col1)
        val _result: Int
        // SELECT COUNT(*) yields one row even when nothing matches, so this branch normally reads
        // 0 or more. The else branch is only a fallback that also gives 0.
        if (_stmt.step()) {
          val _tmp: Int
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
   * Returns all rows of the given type with every column mapped; the query has no ORDER BY, so
   * callers must not rely on row order.
   */
  public override suspend fun getDataByType(type: String): List<UserData> {
    val _sql: String = "SELECT * FROM userdata WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        // All 34 column positions are resolved once before iterating, and any one missing from the
        // result throws before rows are read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDateOfYear: Int = getColumnIndexOrThrow(_stmt, "dateOfYear")
        val _columnIndexOfDayOfMonth: Int = getColumnIndexOrThrow(_stmt, "dayOfMonth")
        val _columnIndexOfCol1: Int = getColumnIndexOrThrow(_stmt, "col1")
        val _columnIndexOfCol2: Int = getColumnIndexOrThrow(_stmt, "col2")
        val _columnIndexOfCol3: Int = getColumnIndexOrThrow(_stmt, "col3")
        val _columnIndexOfCol4: Int = getColumnIndexOrThrow(_stmt, "col4")
        val _columnIndexOfCol5: Int = getColumnIndexOrThrow(_stmt, "col5")
        val _columnIndexOfCol6: Int = getColumnIndexOrThrow(_stmt, "col6")
        val _columnIndexOfCol7: Int = getColumnIndexOrThrow(_stmt, "col7")
        val _columnIndexOfCol8: Int = getColumnIndexOrThrow(_stmt, "col8")
        val _columnIndexOfCol9: Int = getColumnIndexOrThrow(_stmt, "col9")
        val _columnIndexOfCol10: Int = getColumnIndexOrThrow(_stmt, "col10")
        val _columnIndexOfCol11: Int = getColumnIndexOrThrow(_stmt, "col11")
        val _columnIndexOfCol12: Int = getColumnIndexOrThrow(_stmt, "col12")
        val _columnIndexOfCol13: Int = getColumnIndexOrThrow(_stmt, "col13")
        val _columnIndexOfCol14: Int = getColumnIndexOrThrow(_stmt, "col14")
        val _columnIndexOfCol15: Int = getColumnIndexOrThrow(_stmt, "col15")
        val _columnIndexOfCol16: Int = getColumnIndexOrThrow(_stmt, "col16")
        val _columnIndexOfCol17: Int = getColumnIndexOrThrow(_stmt, "col17")
        val _columnIndexOfCol18: Int = getColumnIndexOrThrow(_stmt, "col18")
        val _columnIndexOfCol19: Int = getColumnIndexOrThrow(_stmt, "col19")
        val _columnIndexOfCol20: Int = getColumnIndexOrThrow(_stmt, "col20")
        val _columnIndexOfCol21: Int = getColumnIndexOrThrow(_stmt, "col21")
        val _columnIndexOfCol22: Int = getColumnIndexOrThrow(_stmt, "col22")
        val _columnIndexOfCol23: Int = getColumnIndexOrThrow(_stmt, "col23")
        val _columnIndexOfCol24: Int = getColumnIndexOrThrow(_stmt, "col24")
        val _columnIndexOfCol25: Int = getColumnIndexOrThrow(_stmt, "col25")
        val _columnIndexOfCol26: Int = getColumnIndexOrThrow(_stmt, "col26")
        val _columnIndexOfCol27: Int = getColumnIndexOrThrow(_stmt, "col27")
        val _columnIndexOfCol28: Int = getColumnIndexOrThrow(_stmt, "col28")
        val _columnIndexOfCol29: Int = getColumnIndexOrThrow(_stmt, "col29")
        val _columnIndexOfCol30: Int = getColumnIndexOrThrow(_stmt, "col30")
        val _result: MutableList<UserData> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserData
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpDateOfYear: String
          _tmpDateOfYear = _stmt.getText(_columnIndexOfDateOfYear)
          val _tmpDayOfMonth: Int
          // dayOfMonth is stored as an integer column and narrowed from Long to Int here.
          _tmpDayOfMonth = _stmt.getLong(_columnIndexOfDayOfMonth).toInt()
          val _tmpCol1: String?
          _tmpCol1 = _stmt.getText(_columnIndexOfCol1)
          val _tmpCol2: String
          _tmpCol2 = _stmt.getText(_columnIndexOfCol2)
          val _tmpCol3: String
          _tmpCol3 = _stmt.getText(_columnIndexOfCol3)
          val _tmpCol4: String
          _tmpCol4 = _stmt.getText(_columnIndexOfCol4)
          val _tmpCol5: String
          _tmpCol5 = _stmt.getText(_columnIndexOfCol5)
          val _tmpCol6: String?
          _tmpCol6 = _stmt.getText(_columnIndexOfCol6)
          val _tmpCol7: String
          _tmpCol7 = _stmt.getText(_columnIndexOfCol7)
          val _tmpCol8: String
          _tmpCol8 = _stmt.getText(_columnIndexOfCol8)
          val _tmpCol9: String?
          _tmpCol9 = _stmt.getText(_columnIndexOfCol9)
          val _tmpCol10: String?
          _tmpCol10 = _stmt.getText(_columnIndexOfCol10)
          val _tmpCol11: String?
          _tmpCol11 = _stmt.getText(_columnIndexOfCol11)
          val _tmpCol12: String?
          _tmpCol12 = _stmt.getText(_columnIndexOfCol12)
          val _tmpCol13: String?
          _tmpCol13 = _stmt.getText(_columnIndexOfCol13)
          val _tmpCol14: String
          _tmpCol14 = _stmt.getText(_columnIndexOfCol14)
          val _tmpCol15: String?
          _tmpCol15 = _stmt.getText(_columnIndexOfCol15)
          val _tmpCol16: String?
          _tmpCol16 = _stmt.getText(_columnIndexOfCol16)
          val _tmpCol17: String?
          _tmpCol17 = _stmt.getText(_columnIndexOfCol17)
          val _tmpCol18: String?
          _tmpCol18 = _stmt.getText(_columnIndexOfCol18)
          val _tmpCol19: String?
          _tmpCol19 = _stmt.getText(_columnIndexOfCol19)
          val _tmpCol20: String?
          _tmpCol20 = _stmt.getText(_columnIndexOfCol20)
          val _tmpCol21: String?
          _tmpCol21 = _stmt.getText(_columnIndexOfCol21)
          val _tmpCol22: String?
          _tmpCol22 = _stmt.getText(_columnIndexOfCol22)
          val _tmpCol23: String?
          _tmpCol23 = _stmt.getText(_columnIndexOfCol23)
          val _tmpCol24: String?
          _tmpCol24 = _stmt.getText(_columnIndexOfCol24)
          val _tmpCol25: String?
          _tmpCol25 = _stmt.getText(_columnIndexOfCol25)
          val _tmpCol26: String?
          _tmpCol26 = _stmt.getText(_columnIndexOfCol26)
          val _tmpCol27: String?
          _tmpCol27 = _stmt.getText(_columnIndexOfCol27)
          val _tmpCol28: String?
          _tmpCol28 = _stmt.getText(_columnIndexOfCol28)
          val _tmpCol29: String?
          _tmpCol29 = _stmt.getText(_columnIndexOfCol29)
          val _tmpCol30: String?
          _tmpCol30 = _stmt.getText(_columnIndexOfCol30)
          // UserData is constructed positionally in column order id, type, dateOfYear, dayOfMonth,
          // col1…col30, which must match its constructor.
          _item =
              UserData(_tmpId,_tmpType,_tmpDateOfYear,_tmpDayOfMonth,_tmpCol1,_tmpCol2,_tmpCol3,_tmpCol4,_tmpCol5,_tmpCol6,_tmpCol7,_tmpCol8,_tmpCol9,_tmpCol10,_tmpCol11,_tmpCol12,_tmpCol13,_tmpCol14,_tmpCol15,_tmpCol16,_tmpCol17,_tmpCol18,_tmpCol19,_tmpCol20,_tmpCol21,_tmpCol22,_tmpCol23,_tmpCol24,_tmpCol25,_tmpCol26,_tmpCol27,_tmpCol28,_tmpCol29,_tmpCol30)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites col2–col5 on the rows matching type and col1, and reports how many rows were
   * changed.
   */
  public override suspend fun updateUserData(
    type: String,
    col1: String,
    col2: String,
    col3: String,
    col4: String,
    col5: String,
  ): Int {
    val _sql: String = "UPDATE userdata SET col2 = ?, col3 = ?, col4 = ?, col5 = ? WHERE type = ? AND col1 = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The SET values take positions 1–4 and the WHERE values take 5–6, mirroring the order of
        // the ? marks in the SQL rather than the order of the parameters.
        _stmt.bindText(_argIndex, col2)
        _argIndex = 2
        _stmt.bindText(_argIndex, col3)
        _argIndex = 3
        _stmt.bindText(_argIndex, col4)
        _argIndex = 4
        _stmt.bindText(_argIndex, col5)
        _argIndex = 5
        _stmt.bindText(_argIndex, type)
        _argIndex = 6
        _stmt.bindText(_argIndex, col1)
        // The UPDATE runs on this single step, and no rows are read back.
        _stmt.step()
        // The count comes from the connection's last change count. For example, if two rows share
        // this type and col1, the result is 2; if none match, it is 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces col1 with newValue on every row matching type and the old col1; position 1 is the new
   * value and positions 2–3 are the WHERE pair.
   */
  public override suspend fun updateUserDataCol1(
    type: String,
    col1: String,
    newValue: String,
  ) {
    val _sql: String = "UPDATE userdata SET col1 = ? WHERE type = ? AND col1 = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newValue)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindText(_argIndex, col1)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only col6 on the rows matching type and col1, leaving the other columns as they were.
   */
  public override suspend fun updateInfo(
    type: String,
    col1: String,
    newValue: String,
  ) {
    val _sql: String = "UPDATE userdata SET col6 = ? WHERE type = ? AND col1 = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newValue)
        _argIndex = 2
        _stmt.bindText(_argIndex, type)
        _argIndex = 3
        _stmt.bindText(_argIndex, col1)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this type and col1; when nothing matches, the statement completes
   * without error and returns nothing.
   */
  public override suspend fun deleteUserDataByTypeAndCol1(type: String, col1: String) {
    val _sql: String = "DELETE FROM userdata WHERE type = ? AND col1 = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, col1)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No custom type converters are needed by this DAO's own queries.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
