package com.renvotec.roquiaoverall.room

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AzkarDao_Impl(
  __db: RoomDatabase,
) : AzkarDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAzkar: EntityInsertAdapter<Azkar>
  init {
    this.__db = __db
    this.__insertAdapterOfAzkar = object : EntityInsertAdapter<Azkar>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `azkar` (`numZkr`,`type`,`zekr`,`zkrInfo`,`zkrSound`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: Azkar) {
        statement.bindLong(1, entity.numZkr.toLong())
        statement.bindText(2, entity.type)
        statement.bindText(3, entity.zekr)
        statement.bindText(4, entity.zkrInfo)
        statement.bindText(5, entity.zkrSound)
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override suspend fun insertAzkar(azkar: Azkar): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAzkar.insert(_connection, azkar)
  }

  public override fun getAllAzkar(type: String): List<Azkar> {
    val _sql: String = "SELECT * FROM azkar WHERE type = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        val _columnIndexOfNumZkr: Int = getColumnIndexOrThrow(_stmt, "numZkr")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfZekr: Int = getColumnIndexOrThrow(_stmt, "zekr")
        val _columnIndexOfZkrInfo: Int = getColumnIndexOrThrow(_stmt, "zkrInfo")
        val _columnIndexOfZkrSound: Int = getColumnIndexOrThrow(_stmt, "zkrSound")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<Azkar> = mutableListOf()
        while (_stmt.step()) {
          val _item: Azkar
          val _tmpNumZkr: Int
          _tmpNumZkr = _stmt.getLong(_columnIndexOfNumZkr).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpZekr: String
          _tmpZekr = _stmt.getText(_columnIndexOfZekr)
          val _tmpZkrInfo: String
          _tmpZkrInfo = _stmt.getText(_columnIndexOfZkrInfo)
          val _tmpZkrSound: String
          _tmpZkrSound = _stmt.getText(_columnIndexOfZkrSound)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item = Azkar(_tmpNumZkr,_tmpType,_tmpZekr,_tmpZkrInfo,_tmpZkrSound,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllZeroAzkar(type: String, zkrSound: String): List<Azkar> {
    val _sql: String = "SELECT * FROM azkar WHERE type = ? AND zkrSound = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, zkrSound)
        val _columnIndexOfNumZkr: Int = getColumnIndexOrThrow(_stmt, "numZkr")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfZekr: Int = getColumnIndexOrThrow(_stmt, "zekr")
        val _columnIndexOfZkrInfo: Int = getColumnIndexOrThrow(_stmt, "zkrInfo")
        val _columnIndexOfZkrSound: Int = getColumnIndexOrThrow(_stmt, "zkrSound")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<Azkar> = mutableListOf()
        while (_stmt.step()) {
          val _item: Azkar
          val _tmpNumZkr: Int
          _tmpNumZkr = _stmt.getLong(_columnIndexOfNumZkr).toInt()
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpZekr: String
          _tmpZekr = _stmt.getText(_columnIndexOfZekr)
          val _tmpZkrInfo: String
          _tmpZkrInfo = _stmt.getText(_columnIndexOfZkrInfo)
          val _tmpZkrSound: String
          _tmpZkrSound = _stmt.getText(_columnIndexOfZkrSound)
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          _item = Azkar(_tmpNumZkr,_tmpType,_tmpZekr,_tmpZkrInfo,_tmpZkrSound,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteZkr(
    type: String,
    zekr: String,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM azkar WHERE type = ? AND zekr = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, type)
      _argIndex = 2
      _stmt.bindText(_argIndex, zekr)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
