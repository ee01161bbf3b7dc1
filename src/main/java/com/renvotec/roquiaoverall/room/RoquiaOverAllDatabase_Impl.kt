/*
 * Implements the app's Room database: it defines twelve app tables plus the room_master_table
 * bookkeeping table, checks on open that each existing table matches the expected column layout,
 * and hands out one DAO object per data area. Room asks createOpenDelegate for a delegate whose
 * callbacks create, drop or validate tables on the SQLiteConnection they are given. onOpen starts
 * the invalidation tracker, whose table list comes from createInvalidationTracker. The same twelve
 * table names appear in createAllTables, dropAllTables, onValidateSchema, the tracker and
 * clearAllTables, and all five lists must stay in step. Each DAO is built on first use and takes
 * this database as its only argument.
 */
package com.renvotec.roquiaoverall.room

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Silences unchecked-cast and deprecation warnings across the whole class, so casts and deprecated
 * Room calls inside it compile without warnings.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class RoquiaOverAllDatabase_Impl : RoquiaOverAllDatabase() {
  /**
   * Built on the first call to audioDao() and reused afterwards. Kotlin's lazy is synchronized by
   * default, so two threads calling at once still share one AudioDao_Impl. The eleven fields below
   * follow the same rule.
   */
  private val audioDaoLazy: Lazy<AudioDao> = lazy {
    AudioDao_Impl(this)
  }

  private val azkarDaoLazy: Lazy<AzkarDao> = lazy {
    AzkarDao_Impl(this)
  }

  private val bookmarksDaoLazy: Lazy<BookmarksDao> = lazy {
    BookmarksDao_Impl(this)
  }

  private val hisnAlmuslimDaoLazy: Lazy<HisnAlmuslimDao> = lazy {
    HisnAlmuslimDao_Impl(this)
  }

  private val indexesDaoLazy: Lazy<IndexesDao> = lazy {
    IndexesDao_Impl(this)
  }

  private val indexQuranJazDaoLazy: Lazy<IndexQuranJazDao> = lazy {
    IndexQuranJazDao_Impl(this)
  }

  private val libraryDaoLazy: Lazy<LibraryDao> = lazy {
    LibraryDao_Impl(this)
  }

  private val quranDaoLazy: Lazy<QuranDao> = lazy {
    QuranDao_Impl(this)
  }

  private val quranIndexDaoLazy: Lazy<QuranIndexDao> = lazy {
    QuranIndexDao_Impl(this)
  }

  private val roquaDaoLazy: Lazy<RoquaDao> = lazy {
    RoquaDao_Impl(this)
  }

  private val userDataDaoLazy: Lazy<UserDataDao> = lazy {
    UserDataDao_Impl(this)
  }

  /**
   * Declared after userDataDaoLazy, while its table comes before userData in every table list.
   * Field order has no effect on the schema or on when the DAO is built.
   */
  private val suraIndexEntryDaoLazy: Lazy<SuraIndexEntryDao> = lazy {
    SuraIndexEntryDao_Impl(this)
  }

  /**
   * Room calls this to get the object that manages the schema of the opened file. The delegate
   * keeps no state of its own beyond its constructor arguments, and each callback works only on
   * the connection passed to it.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 4 is the schema version. The first hash is the identity hash that createAllTables writes
    // into room_master_table, so the two literals must be identical. Room also accepts the second
    // hash when it compares the stored value.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4,
        "f0b5700d211ae65f40b2ef869997dbbb", "ff0d06637c60cf0b645f8a0e33c99ddc") {
      // Runs for a new, empty file. Every statement uses IF NOT EXISTS, so running it over
      // existing tables leaves them and their rows alone. Column types and NOT NULL flags here
      // must agree with onValidateSchema, because validation reads back what these statements
      // produced.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `audio` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `info` TEXT NOT NULL, `path` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id is declared last and uses AUTOINCREMENT, so SQLite never reuses an id, even after the
        // row with the highest id is deleted. numZkr is an ordinary column and not part of the
        // key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `azkar` (`numZkr` INTEGER NOT NULL, `type` TEXT NOT NULL, `zekr` TEXT NOT NULL, `zkrInfo` TEXT NOT NULL, `zkrSound` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // suraNum and ayaNum are TEXT here, unlike the INTEGER columns of the same names in quran.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER NOT NULL, `bookmark` TEXT NOT NULL, `suraNum` TEXT NOT NULL, `ayaNum` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `hisnAlmuslim` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `zkr` TEXT NOT NULL, `hadith` TEXT NOT NULL, `vocabulary` TEXT NOT NULL, `sharhHadith` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // subTitle is the only nullable column in this table. Its validation entry uses notNull
        // false to match.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `indexes` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `indexQuranJaz` (`id` INTEGER NOT NULL, `startPage` INTEGER NOT NULL, `endPage` INTEGER NOT NULL, `idSura` INTEGER NOT NULL, `idAya` INTEGER NOT NULL, `suraName` TEXT NOT NULL, `aya` TEXT NOT NULL, `werd` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `library` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `story` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // ma3nyAya is the only nullable column in quran, which matches the notNull false in its
        // validation entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quran` (`id` INTEGER NOT NULL, `pageAya` INTEGER NOT NULL, `suraNum` INTEGER NOT NULL, `sura` TEXT NOT NULL, `ayaNum` INTEGER NOT NULL, `aya` TEXT NOT NULL, `searchAya` TEXT NOT NULL, `ma3nyAya` TEXT, `tafsirMoysar` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The only table whose primary key column is not named id. Its key is id_sura.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quranIndex` (`id_sura` INTEGER NOT NULL, `sura` TEXT NOT NULL, `numAyat` INTEGER NOT NULL, `suraType` TEXT NOT NULL, `page` INTEGER NOT NULL, PRIMARY KEY(`id_sura`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `roqua` (`id` INTEGER NOT NULL, `level` TEXT NOT NULL, `roqua` TEXT NOT NULL, `story` TEXT NOT NULL, `info` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // In validation this table name is paired with the SuraIndexEntry entity. Every non-key
        // column is TEXT NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quuhroanneIbnjdmenxt` (`id` INTEGER NOT NULL, `idsuynr` TEXT NOT NULL, `surt` TEXT NOT NULL, `numyhtf` TEXT NOT NULL, `surthran` TEXT NOT NULL, `pagy` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so validation expects
        // notNull false for it. Inserting a null id lets SQLite assign the next value. Every other
        // column, col1 through col30 included, is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `userData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `dateOfYear` TEXT NOT NULL, `dayOfMonth` INTEGER NOT NULL, `col1` TEXT NOT NULL, `col2` TEXT NOT NULL, `col3` TEXT NOT NULL, `col4` TEXT NOT NULL, `col5` TEXT NOT NULL, `col6` TEXT NOT NULL, `col7` TEXT NOT NULL, `col8` TEXT NOT NULL, `col9` TEXT NOT NULL, `col10` TEXT NOT NULL, `col11` TEXT NOT NULL, `col12` TEXT NOT NULL, `col13` TEXT NOT NULL, `col14` TEXT NOT NULL, `col15` TEXT NOT NULL, `col16` TEXT NOT NULL, `col17` TEXT NOT NULL, `col18` TEXT NOT NULL, `col19` TEXT NOT NULL, `col20` TEXT NOT NULL, `col21` TEXT NOT NULL, `col22` TEXT NOT NULL, `col23` TEXT NOT NULL, `col24` TEXT NOT NULL, `col25` TEXT NOT NULL, `col26` TEXT NOT NULL, `col27` TEXT NOT NULL, `col28` TEXT NOT NULL, `col29` TEXT NOT NULL, `col30` TEXT NOT NULL)")
        // Holds one row with the schema identity. dropAllTables does not drop it, clearAllTables
        // does not clear it, and the invalidation tracker does not watch it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps exactly one row, however often this runs. The
        // stored string must equal the first hash given to the delegate; otherwise Room treats the
        // file as having a different schema on the next open.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0b5700d211ae65f40b2ef869997dbbb')")
      }

      // Drops the twelve app tables but keeps room_master_table. Room calls this when it rebuilds
      // the file instead of migrating it, and then recreates the tables with createAllTables. IF
      // EXISTS lets it run even when some tables are absent.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `audio`")
        connection.execSQL("DROP TABLE IF EXISTS `azkar`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmarks`")
        connection.execSQL("DROP TABLE IF EXISTS `hisnAlmuslim`")
        connection.execSQL("DROP TABLE IF EXISTS `indexes`")
        connection.execSQL("DROP TABLE IF EXISTS `indexQuranJaz`")
        connection.execSQL("DROP TABLE IF EXISTS `library`")
        connection.execSQL("DROP TABLE IF EXISTS `quran`")
        connection.execSQL("DROP TABLE IF EXISTS `quranIndex`")
        connection.execSQL("DROP TABLE IF EXISTS `roqua`")
        connection.execSQL("DROP TABLE IF EXISTS `quuhroanneIbnjdmenxt`")
        connection.execSQL("DROP TABLE IF EXISTS `userData`")
      }

      // Called each time a connection is opened. It sets up change tracking for the tables named
      // in createInvalidationTracker, so observers of query results are told about writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step and removes Room's full-text-search sync triggers from the
      // file.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty, so creating a fresh file inserts no rows into any of the twelve tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Empty: no step runs after migrations finish.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each table's actual layout with the expected one, one table at a time in a fixed
      // order. The first mismatch returns false with a message naming the table, its entity class
      // and both layouts, and the tables after it are not checked. Example: if the file's
      // indexes.subTitle were NOT NULL, checking passes audio through hisnAlmuslim, stops at
      // indexes with an "Expected … Found …" message, and never reads quran or userData.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsAudio: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are: name, declared type, whether it is NOT NULL, position in the
        // primary key (1 for the single key column, 0 for the others), expected default value, and
        // where the column came from. A null default means the SQL declares no DEFAULT clause.
        _columnsAudio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudio.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudio.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudio.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudio.put("info", TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAudio.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean no foreign keys or indices are expected. A table that has since gained a
        // foreign key or an index will not compare equal.
        val _foreignKeysAudio: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAudio: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAudio: TableInfo = TableInfo("audio", _columnsAudio, _foreignKeysAudio,
            _indicesAudio)
        // Reads the table's real layout from the open file. A missing table gives a layout with no
        // columns, which fails the comparison below.
        val _existingAudio: TableInfo = TableInfo.read(connection, "audio")
        // Any difference in the column set, a declared type, nullability or primary key position
        // makes the tables unequal and ends validation here.
        if (!_infoAudio.equals(_existingAudio)) {
          // trimMargin strips each line up to its '|'. The message therefore shows the table name
          // and entity class, then "Expected:" followed by the built layout, then a blank line,
          // then "Found:" followed by the layout read from the file.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |audio(com.renvotec.roquiaoverall.room.Audio).
              | Expected:
              |""".trimMargin() + _infoAudio + """
              |
              | Found:
              |""".trimMargin() + _existingAudio)
        }
        // id is added last, matching its place in the SQL, with key position 1. The map is keyed
        // by column name, so the order of entries is not part of the comparison.
        val _columnsAzkar: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAzkar.put("numZkr", TableInfo.Column("numZkr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAzkar.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAzkar.put("zekr", TableInfo.Column("zekr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAzkar.put("zkrInfo", TableInfo.Column("zkrInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAzkar.put("zkrSound", TableInfo.Column("zkrSound", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAzkar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAzkar: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAzkar: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAzkar: TableInfo = TableInfo("azkar", _columnsAzkar, _foreignKeysAzkar,
            _indicesAzkar)
        val _existingAzkar: TableInfo = TableInfo.read(connection, "azkar")
        if (!_infoAzkar.equals(_existingAzkar)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |azkar(com.renvotec.roquiaoverall.room.Azkar).
              | Expected:
              |""".trimMargin() + _infoAzkar + """
              |
              | Found:
              |""".trimMargin() + _existingAzkar)
        }
        // Expects four columns: the INTEGER key id and three TEXT columns, all NOT NULL.
        val _columnsBookmarks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmarks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("bookmark", TableInfo.Column("bookmark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("suraNum", TableInfo.Column("suraNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarks.put("ayaNum", TableInfo.Column("ayaNum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBookmarks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBookmarks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookmarks: TableInfo = TableInfo("bookmarks", _columnsBookmarks,
            _foreignKeysBookmarks, _indicesBookmarks)
        val _existingBookmarks: TableInfo = TableInfo.read(connection, "bookmarks")
        if (!_infoBookmarks.equals(_existingBookmarks)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |bookmarks(com.renvotec.roquiaoverall.room.Bookmarks).
              | Expected:
              |""".trimMargin() + _infoBookmarks + """
              |
              | Found:
              |""".trimMargin() + _existingBookmarks)
        }
        // All seven columns are NOT NULL, so a file whose table allows nulls in any of them fails
        // here.
        val _columnsHisnAlmuslim: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsHisnAlmuslim.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("zkr", TableInfo.Column("zkr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("hadith", TableInfo.Column("hadith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("vocabulary", TableInfo.Column("vocabulary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHisnAlmuslim.put("sharhHadith", TableInfo.Column("sharhHadith", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHisnAlmuslim: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHisnAlmuslim: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHisnAlmuslim: TableInfo = TableInfo("hisnAlmuslim", _columnsHisnAlmuslim,
            _foreignKeysHisnAlmuslim, _indicesHisnAlmuslim)
        val _existingHisnAlmuslim: TableInfo = TableInfo.read(connection, "hisnAlmuslim")
        if (!_infoHisnAlmuslim.equals(_existingHisnAlmuslim)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |hisnAlmuslim(com.renvotec.roquiaoverall.room.HisnAlmuslim).
              | Expected:
              |""".trimMargin() + _infoHisnAlmuslim + """
              |
              | Found:
              |""".trimMargin() + _existingHisnAlmuslim)
        }
        // subTitle is built with notNull false. Changing it to true without adding NOT NULL to the
        // CREATE statement would make every freshly created file fail validation.
        val _columnsIndexes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIndexes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexes.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexes.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexes.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIndexes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIndexes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIndexes: TableInfo = TableInfo("indexes", _columnsIndexes, _foreignKeysIndexes,
            _indicesIndexes)
        val _existingIndexes: TableInfo = TableInfo.read(connection, "indexes")
        if (!_infoIndexes.equals(_existingIndexes)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |indexes(com.renvotec.roquiaoverall.room.Indexes).
              | Expected:
              |""".trimMargin() + _infoIndexes + """
              |
              | Found:
              |""".trimMargin() + _existingIndexes)
        }
        // Eight columns: INTEGER page, sura, aya and werd numbers alongside the TEXT columns
        // suraName and aya.
        val _columnsIndexQuranJaz: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIndexQuranJaz.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("startPage", TableInfo.Column("startPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("endPage", TableInfo.Column("endPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("idSura", TableInfo.Column("idSura", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("idAya", TableInfo.Column("idAya", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("suraName", TableInfo.Column("suraName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("aya", TableInfo.Column("aya", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIndexQuranJaz.put("werd", TableInfo.Column("werd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIndexQuranJaz: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIndexQuranJaz: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIndexQuranJaz: TableInfo = TableInfo("indexQuranJaz", _columnsIndexQuranJaz,
            _foreignKeysIndexQuranJaz, _indicesIndexQuranJaz)
        val _existingIndexQuranJaz: TableInfo = TableInfo.read(connection, "indexQuranJaz")
        if (!_infoIndexQuranJaz.equals(_existingIndexQuranJaz)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |indexQuranJaz(com.renvotec.roquiaoverall.room.IndexQuranJaz).
              | Expected:
              |""".trimMargin() + _infoIndexQuranJaz + """
              |
              | Found:
              |""".trimMargin() + _existingIndexQuranJaz)
        }
        // Four columns, all NOT NULL, keyed on id.
        val _columnsLibrary: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLibrary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibrary.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibrary.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLibrary.put("story", TableInfo.Column("story", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLibrary: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLibrary: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLibrary: TableInfo = TableInfo("library", _columnsLibrary, _foreignKeysLibrary,
            _indicesLibrary)
        val _existingLibrary: TableInfo = TableInfo.read(connection, "library")
        if (!_infoLibrary.equals(_existingLibrary)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |library(com.renvotec.roquiaoverall.room.Library).
              | Expected:
              |""".trimMargin() + _infoLibrary + """
              |
              | Found:
              |""".trimMargin() + _existingLibrary)
        }
        // Nine columns. ma3nyAya is the only one that is not NOT NULL.
        val _columnsQuran: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuran.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("pageAya", TableInfo.Column("pageAya", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("suraNum", TableInfo.Column("suraNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("sura", TableInfo.Column("sura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("ayaNum", TableInfo.Column("ayaNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("aya", TableInfo.Column("aya", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("searchAya", TableInfo.Column("searchAya", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("ma3nyAya", TableInfo.Column("ma3nyAya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuran.put("tafsirMoysar", TableInfo.Column("tafsirMoysar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuran: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuran: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuran: TableInfo = TableInfo("quran", _columnsQuran, _foreignKeysQuran,
            _indicesQuran)
        val _existingQuran: TableInfo = TableInfo.read(connection, "quran")
        if (!_infoQuran.equals(_existingQuran)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |quran(com.renvotec.roquiaoverall.room.Quran).
              | Expected:
              |""".trimMargin() + _infoQuran + """
              |
              | Found:
              |""".trimMargin() + _existingQuran)
        }
        // id_sura has key position 1. The other four columns are not part of the key.
        val _columnsQuranIndex: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuranIndex.put("id_sura", TableInfo.Column("id_sura", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranIndex.put("sura", TableInfo.Column("sura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranIndex.put("numAyat", TableInfo.Column("numAyat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranIndex.put("suraType", TableInfo.Column("suraType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuranIndex.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuranIndex: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuranIndex: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuranIndex: TableInfo = TableInfo("quranIndex", _columnsQuranIndex,
            _foreignKeysQuranIndex, _indicesQuranIndex)
        val _existingQuranIndex: TableInfo = TableInfo.read(connection, "quranIndex")
        if (!_infoQuranIndex.equals(_existingQuranIndex)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |quranIndex(com.renvotec.roquiaoverall.room.QuranIndex).
              | Expected:
              |""".trimMargin() + _infoQuranIndex + """
              |
              | Found:
              |""".trimMargin() + _existingQuranIndex)
        }
        // Five columns, all NOT NULL, keyed on id.
        val _columnsRoqua: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRoqua.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoqua.put("level", TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoqua.put("roqua", TableInfo.Column("roqua", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoqua.put("story", TableInfo.Column("story", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoqua.put("info", TableInfo.Column("info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoqua: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoqua: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoqua: TableInfo = TableInfo("roqua", _columnsRoqua, _foreignKeysRoqua,
            _indicesRoqua)
        val _existingRoqua: TableInfo = TableInfo.read(connection, "roqua")
        if (!_infoRoqua.equals(_existingRoqua)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |roqua(com.renvotec.roquiaoverall.room.Roqua).
              | Expected:
              |""".trimMargin() + _infoRoqua + """
              |
              | Found:
              |""".trimMargin() + _existingRoqua)
        }
        // The local names use SuraIndexEntry, but the table name passed to TableInfo and
        // TableInfo.read is quuhroanneIbnjdmenxt. That spelling must match the CREATE, DROP,
        // tracker and clear lists exactly.
        val _columnsSuraIndexEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSuraIndexEntry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuraIndexEntry.put("idsuynr", TableInfo.Column("idsuynr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuraIndexEntry.put("surt", TableInfo.Column("surt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuraIndexEntry.put("numyhtf", TableInfo.Column("numyhtf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuraIndexEntry.put("surthran", TableInfo.Column("surthran", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSuraIndexEntry.put("pagy", TableInfo.Column("pagy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSuraIndexEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSuraIndexEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSuraIndexEntry: TableInfo = TableInfo("quuhroanneIbnjdmenxt",
            _columnsSuraIndexEntry, _foreignKeysSuraIndexEntry, _indicesSuraIndexEntry)
        val _existingSuraIndexEntry: TableInfo = TableInfo.read(connection,
            "quuhroanneIbnjdmenxt")
        if (!_infoSuraIndexEntry.equals(_existingSuraIndexEntry)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |quuhroanneIbnjdmenxt(com.renvotec.roquiaoverall.room.SuraIndexEntry).
              | Expected:
              |""".trimMargin() + _infoSuraIndexEntry + """
              |
              | Found:
              |""".trimMargin() + _existingSuraIndexEntry)
        }
        // Thirty-four columns: id, type, dateOfYear and dayOfMonth, then col1 through col30.
        val _columnsUserData: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // notNull false matches the AUTOINCREMENT key in the CREATE statement, which has no NOT
        // NULL. Every other userData column is built with true.
        _columnsUserData.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("dateOfYear", TableInfo.Column("dateOfYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("dayOfMonth", TableInfo.Column("dayOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col1", TableInfo.Column("col1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col2", TableInfo.Column("col2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col3", TableInfo.Column("col3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col4", TableInfo.Column("col4", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col5", TableInfo.Column("col5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col6", TableInfo.Column("col6", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col7", TableInfo.Column("col7", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col8", TableInfo.Column("col8", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col9", TableInfo.Column("col9", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col10", TableInfo.Column("col10", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col11", TableInfo.Column("col11", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col12", TableInfo.Column("col12", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col13", TableInfo.Column("col13", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col14", TableInfo.Column("col14", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col15", TableInfo.Column("col15", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col16", TableInfo.Column("col16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col17", TableInfo.Column("col17", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col18", TableInfo.Column("col18", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col19", TableInfo.Column("col19", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col20", TableInfo.Column("col20", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col21", TableInfo.Column("col21", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col22", TableInfo.Column("col22", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col23", TableInfo.Column("col23", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col24", TableInfo.Column("col24", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col25", TableInfo.Column("col25", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col26", TableInfo.Column("col26", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col27", TableInfo.Column("col27", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col28", TableInfo.Column("col28", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col29", TableInfo.Column("col29", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserData.put("col30", TableInfo.Column("col30", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserData: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserData: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserData: TableInfo = TableInfo("userData", _columnsUserData, _foreignKeysUserData,
            _indicesUserData)
        val _existingUserData: TableInfo = TableInfo.read(connection, "userData")
        if (!_infoUserData.equals(_existingUserData)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |userData(com.renvotec.roquiaoverall.room.UserData).
              | Expected:
              |""".trimMargin() + _infoUserData + """
              |
              | Found:
              |""".trimMargin() + _existingUserData)
        }
        // Reached only when all twelve tables matched. A null message means there is nothing to
        // report.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists every table whose writes should notify observers. The two empty maps mean there are no
   * full-text shadow tables and no views to map back to these tables. A table left out of the name
   * list would not refresh queries that read from it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "audio", "azkar", "bookmarks",
        "hisnAlmuslim", "indexes", "indexQuranJaz", "library", "quran", "quranIndex", "roqua",
        "quuhroanneIbnjdmenxt", "userData")
  }

  /**
   * Deletes every row from the twelve tables but keeps their structure and room_master_table.
   * false tells Room no foreign keys are involved, which matches the empty foreign-key sets in
   * validation.
   */
  public override fun clearAllTables() {
    super.performClear(false, "audio", "azkar", "bookmarks", "hisnAlmuslim", "indexes",
        "indexQuranJaz", "library", "quran", "quranIndex", "roqua", "quuhroanneIbnjdmenxt",
        "userData")
  }

  /**
   * Maps each of the twelve DAO interfaces to the converter classes its implementation needs. Room
   * can then check, when the database is set up, that every needed converter was provided.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out
      Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(AudioDao::class, AudioDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AzkarDao::class, AzkarDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookmarksDao::class, BookmarksDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HisnAlmuslimDao::class, HisnAlmuslimDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IndexesDao::class, IndexesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IndexQuranJazDao::class, IndexQuranJazDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LibraryDao::class, LibraryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuranDao::class, QuranDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuranIndexDao::class, QuranIndexDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoquaDao::class, RoquaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserDataDao::class, UserDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SuraIndexEntryDao::class, SuraIndexEntryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration spec classes are needed.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so this class provides no automatic migrations for moving older files
   * to version 4.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = buildList<Migration> {
  }

  /**
   * Each accessor returns the instance from its lazy field. The instance is built on the first
   * call and the same one is returned on every later call.
   */
  public override fun audioDao(): AudioDao = audioDaoLazy.value

  public override fun azkarDao(): AzkarDao = azkarDaoLazy.value

  public override fun bookmarksDao(): BookmarksDao = bookmarksDaoLazy.value

  public override fun hisnAlmuslimDao(): HisnAlmuslimDao = hisnAlmuslimDaoLazy.value

  public override fun indexesDao(): IndexesDao = indexesDaoLazy.value

  public override fun indexQuranJazDao(): IndexQuranJazDao = indexQuranJazDaoLazy.value

  public override fun libraryDao(): LibraryDao = libraryDaoLazy.value

  public override fun quranDao(): QuranDao = quranDaoLazy.value

  public override fun quranIndexDao(): QuranIndexDao = quranIndexDaoLazy.value

  public override fun roquaDao(): RoquaDao = roquaDaoLazy.value

  public override fun userDataDao(): UserDataDao = userDataDaoLazy.value

  public override fun suraIndexEntryDao(): SuraIndexEntryDao = suraIndexEntryDaoLazy.value
}
