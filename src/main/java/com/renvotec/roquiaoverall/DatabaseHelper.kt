/*
 * Reads Quran, azkar, library and roqua content from a SQLite file and keeps reading positions in
 * a bookmarks table, turning rows into strings or adapter item objects. Most read methods follow
 * the same order: openDatabase opens a new read-write connection into the shared myDataBase field,
 * a parameterised LIKE query runs, the cursor is walked from first row to past the last, and then
 * the cursor and closeDataBase are closed. The bookmark methods use the helper's writableDatabase
 * instead and leave it open. Because every call reuses the one myDataBase field, calls must run
 * one at a time.
 */
package com.renvotec.roquiaoverall

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Environment

import com.renvotec.roquiaoverall.Myadapter.Item_Quransura
import com.renvotec.roquiaoverall.Myadapter.Item_button
import com.renvotec.roquiaoverall.Myadapter.Item_buttonma3lomat
import com.renvotec.roquiaoverall.Myadapter.Item_indexquran
import com.renvotec.roquiaoverall.Myadapter.Item_search
import com.renvotec.roquiaoverall.Myadapter.Item_tafsir

import java.io.File

/**
 * Passes version 4 to SQLiteOpenHelper; with onUpgrade empty, opening a file stored at a lower
 * version only records the new version and leaves its tables as they are.
 */
class DatabaseHelper(mContext: Context) : SQLiteOpenHelper(mContext, Dbname, null, 4) {
    /**
     * Holds the connection from the most recent openDatabase; it is null before the first call and
     * still refers to the closed connection after closeDataBase.
     */
    private var myDataBase: SQLiteDatabase? = null
    /**
     * Runs only when the helper creates the file itself; a database file already at DbLocation +
     * Dbname skips this.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // On API 28 and later this moves the newly created database out of write-ahead logging, so
        // writes land in the main file rather than in a separate -wal file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            db.disableWriteAheadLogging()
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldversion: Int, newversion: Int) {}
    /**
     * Removes the file at the same path openDatabase uses; a missing file is ignored because the
     * Boolean result of File.delete is dropped, and open connections are not closed first.
     */
    fun delete() {
        File(DbLocation + Dbname).delete()
    }

    /**
     * Opens without a create flag, so a missing file makes SQLiteDatabase.openDatabase throw; each
     * call overwrites myDataBase, so every call is paired with closeDataBase in the read methods.
     */
    fun openDatabase() {
        val myPath = DbLocation + Dbname
        // Opens a separate connection from the helper's writableDatabase, on the same file, since
        // Dbname and DbLocation name the app's default databases folder.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE)
    }

    fun closeDataBase() {
        if (myDataBase != null) myDataBase!!.close()
        // Also closes the helper's own connection, so the next writableDatabase call in the
        // bookmark methods reopens it.
        super.close()
    }

    /**
     * LIKE with no wildcards in s matches rows whose type equals s, ignoring ASCII case; an empty
     * cursor reports isAfterLast right after moveToFirst, so no matches yields an empty list.
     */
    fun getnum_zekr(s: String): ArrayList<Int> {
        val list: ArrayList<Int> = ArrayList<Int>()

        openDatabase()
        val qr = "select * from azkar where type like ?"
        val cur = myDataBase!!.rawQuery(qr, arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            // getColumnIndex gives -1 for an absent column, and getInt at that index then fails
            // instead of returning a default.
            val index = cur.getColumnIndex("num_zekr")
            list.add(cur.getInt(index))
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return list
    }

    /**
     * Runs the same azkar filter as getnum_zekr, getfzekr and getzekr. For one s, the four methods
     * return lists of equal length with one entry per matching row, each method taking a different
     * column.
     */
    fun getzekr_sound(s: String): ArrayList<String>? {
        val list: ArrayList<String> = ArrayList<String>()
        openDatabase()
        val qr = "select * from azkar where type like ?"
        val cur = myDataBase!!.rawQuery(qr, arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            list.add(cur.getString(cur.getColumnIndex("zekr_sound")))
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return list
    }

    /**
     * Collects the zekr_info column, the same text get_zekr returns for a single row.
     */
    fun getfzekr(s: String): ArrayList<String>? {
        val list: ArrayList<String> = ArrayList<String>()
        openDatabase()
        val qr = "select * from azkar where type like ?"
        val cur = myDataBase!!.rawQuery(qr, arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            list.add(cur.getString(cur.getColumnIndex("zekr_info")))
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return list
    }

    fun getzekr(s: String): ArrayList<String>? {
        val list: ArrayList<String> = ArrayList<String>()
        openDatabase()
        val qr = "select * from azkar where type like ?"
        val cur = myDataBase!!.rawQuery(qr, arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            list.add(cur.getString(cur.getColumnIndex("zekr")))
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return list
    }

    /**
     * Reads the title by column position 1, so it depends on the library table's column order
     * rather than on a column name.
     */
    fun getListButtonlibrary(re1: String): List<Item_buttonma3lomat> {
        val items: MutableList<Item_buttonma3lomat> = ArrayList<Item_buttonma3lomat>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("SELECT * FROM library where type like ?", arrayOf(re1))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val title = cur.getString(1)
            items.add(
                Item_buttonma3lomat(
                    title
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Uses only the first matching row; moveToFirst's result is not checked, so a title with no
     * match makes getString throw CursorIndexOutOfBoundsException.
     */
    fun get_lib_story(lib_num: String): String {
        openDatabase()
        var mydescription: String
        val qr = "select * from library where title like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(lib_num))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("story")
        mydescription = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return mydescription
    }

    /**
     * Same shape as get_lib_story but keyed on the roqua column of the roqua table;
     * lib_roquia_info reads the info column of the same row.
     */
    fun get_lib_ruqia(lib_num: String): String {
        openDatabase()
        var mydescription: String
        val qr = "select * from roqua where roqua like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(lib_num))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("story")
        mydescription = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return mydescription
    }

    /**
     * Takes the button text from column position 2 of each matching azkar row.
     */
    fun getListButton(s: String): List<Item_button> {
        val items: MutableList<Item_button> = ArrayList<Item_button>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("SELECT * FROM azkar where type like ?", arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val title = cur.getString(2)
            items.add(
                Item_button(
                    title
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Works as a reverse lookup: given the zekr text, it returns the zekr_info of the first row
     * with that text, and throws when none matches.
     */
    fun get_zekr(s: String): String {
        openDatabase()
        var mydescription: String
        val qr = "select * from azkar where zekr like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(s))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("zekr_info")
        mydescription = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return mydescription
    }

    /**
     * Has no filter, so it returns every sura name in quran_index in cursor order, one spinner
     * entry per row.
     */
    fun get_index_spinner(): List<String>? {
        val someArray: MutableList<String> = ArrayList<String>()
        openDatabase()
        val qr = "select * from quran_index"
        val cursor = myDataBase!!.rawQuery(qr, null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val indexx = cursor.getColumnIndex("sura")
            val names = cursor.getString(indexx)
            someArray.add(names)
            cursor.moveToNext()
        }
        cursor.close()
        closeDataBase()
        return someArray
    }

    /**
     * sura_id is sent as text; LIKE compares the text form of sura_num, so 2 becomes "2" and
     * matches sura 2 but not 12, because there is no wildcard.
     */
    fun get_aya_index_spinner(sura_id: Int): List<String>? {
        val someArray: MutableList<String> = ArrayList<String>()
        openDatabase()
        val qr = "select * from quran where sura_num like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(sura_id.toString()))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val indexx = cursor.getColumnIndex("aya_num")
            val names = cursor.getString(indexx)
            someArray.add(names)
            cursor.moveToNext()
        }
        cursor.close()
        closeDataBase()
        return someArray
    }

    /**
     * Builds each title as the text at position 4 plus two spaces and the verse number in
     * parentheses, so text X at aya_num 5 gives "X  (5)". The description comes from position 6.
     */
    fun getListma3ny(sura_id: Int): List<Item_tafsir> {
        val items: MutableList<Item_tafsir> = ArrayList<Item_tafsir>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("select * from quran where sura_num like ?", arrayOf(sura_id.toString()))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val num = cur.getInt(3)
            val title = cur.getString(4) + "  (" + cur.getString(cur.getColumnIndex("aya_num")) + ")"
            val desc = cur.getString(6)
            items.add(
                Item_tafsir(
                    num, title, desc
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Rows come back in cursor order for the sura, each title formatted like the ones in
     * getListma3ny but found by column name.
     */
    fun get_quran_sura(sura_num: String): List<Item_Quransura> {
        val items: MutableList<Item_Quransura> = ArrayList<Item_Quransura>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("select * from quran where sura_num like ?", arrayOf(sura_num))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val title = cur.getString(cur.getColumnIndex("aya")) + "  (" + cur.getString(
                cur.getColumnIndex("aya_num")
            ) + ")"
            items.add(
                Item_Quransura(
                    title
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Maps an id_sura value to its sura name; get_Num_Sura below does the reverse mapping. Both
     * throw when nothing matches.
     */
    fun get_Name_Sura(nameSura: String): String {
        openDatabase()
        var mynameSura: String
        val qr = "select * from quran_index where id_sura like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(nameSura))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("sura")
        mynameSura = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return mynameSura
    }

    fun get_Num_Sura(nameSura: String): Int {
        openDatabase()
        var mynameSura: Int
        val qr = "select * from quran_index where sura like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(nameSura))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("id_sura")
        mynameSura = cursor.getInt(index)
        cursor.close()
        closeDataBase()
        return mynameSura
    }

    //Bookmark
    fun get_quran_bookmark_sura(sura_num: String): List<Item_Quransura> {
        val items: MutableList<Item_Quransura> = ArrayList<Item_Quransura>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("select * from quran where sura_num like ?", arrayOf(sura_num))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val title = cur.getString(cur.getColumnIndex("aya")) + "  (" + cur.getString(
                cur.getColumnIndex("aya_num")
            ) + ")"
            items.add(
                Item_Quransura(
                    title
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * True when at least one bookmark row matches; the helper connection stays open after the
     * cursor is closed.
     */
    fun checkbookmarkexists(suramark: String): Boolean {
        val db = this.writableDatabase
        val cursor = db.rawQuery("select * from bookmarks where bookmark like ?", arrayOf(suramark))
        val exists = cursor.moveToFirst()
        cursor.close()
        return exists
    }

    /**
     * Returns true whatever row count db.update reports, including zero when no row has this
     * bookmark value.
     */
    fun updateBookmarksData(bookmark: String, sura_num: String, aya_num: String): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("bookmark", bookmark)
        contentValues.put("sura_num", sura_num)
        contentValues.put("aya_num", aya_num)
        db.update("bookmarks", contentValues, "bookmark= ?", arrayOf<String?>(bookmark))
        return true
    }

    fun insertBookmarksData(bookmark: String, sura_num: String, aya_num: String): Boolean {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put("bookmark", bookmark)
        contentValues.put("sura_num", sura_num)
        contentValues.put("aya_num", aya_num)
        val result =
            db.insert("bookmarks", null, contentValues)
        // SQLiteDatabase.insert returns -1 when the row could not be written, so that case becomes
        // false and any row id becomes true.
        return if (result.toInt() == -1) {
            false
        } else true
    }

    fun get_bookmarks_sura_num(): String {
        val db = this.writableDatabase
        // A bare column in WHERE keeps rows whose sura_num is non-null and non-zero as a number;
        // the first such row's value is returned, and the call throws if there is none.
        val cursor = db.rawQuery("select * from bookmarks where sura_num ", null)
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("sura_num")
        val sura_num: String = cursor.getString(index)
        cursor.close()
        return sura_num
    }

    fun get_bookmarks_aya_num(): String {
        val db = this.writableDatabase
        // Same rule as get_bookmarks_sura_num, applied to aya_num, so the two values may come from
        // different rows.
        val cursor = db.rawQuery("select * from bookmarks where aya_num ", null)
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("aya_num")
        val aya_num: String = cursor.getString(index)
        cursor.close()
        return aya_num
    }

    /**
     * Each read of this property runs a fresh query over all of quran_index and maps column
     * positions 0 to 3 into an Item_indexquran.
     */
    val listProduct: List<Item_indexquran>
        // Getting All data
        get() {
            val items: MutableList<Item_indexquran> =
                ArrayList<Item_indexquran>()
            openDatabase()

            val cur = myDataBase!!.rawQuery("SELECT * FROM quran_index", null)
            cur.moveToFirst()

            // looping through all rows and adding to list
            while (!cur.isAfterLast) {
                val id = cur.getInt(0)
                val id_sura = cur.getString(1)
                val id_makaya = cur.getInt(2)
                val makaya = cur.getString(3)
                items.add(
                    Item_indexquran(id, id_sura, id_makaya, makaya)
                )
                cur.moveToNext()
            }
            cur.close()
            closeDataBase()

            // closing connection
            // return product list
            return items
        }

    //search
    fun getListStory(find: String): List<Item_search> {
        val items: MutableList<Item_search> =
            ArrayList<Item_search>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("select * from quran where search_aya like ?", arrayOf("%$find%"))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            // Fills title, desc and result from positions 3, 2 and 4, which is not the order of
            // the columns in the table.
            val title = cur.getString(3)
            val desc = cur.getString(2)
            val result = cur.getString(4)
            items.add(
                Item_search(
                    title,
                    desc,
                    result
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Looks up the quran table by its sura column and returns sura_num of the first matching row
     * as text.
     */
    fun get_sura_number(sura_number: String): String {
        openDatabase()
        var mysura_number: String
        val qr = "select * from quran where sura like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(sura_number))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("sura_num")
        mysura_number = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return mysura_number
    }

    fun lib_roquia_info(lib_num: String): String {
        openDatabase()
        var myinfo: String
        val qr = "select * from roqua where roqua like ?"
        val cursor = myDataBase!!.rawQuery(qr, arrayOf(lib_num))
        cursor.moveToFirst()
        val index = cursor.getColumnIndex("info")
        myinfo = cursor.getString(index)
        cursor.close()
        closeDataBase()
        return myinfo
    }

    /**
     * Identical to getListma3ny except that the description comes from position 7, a second
     * commentary column of the same rows.
     */
    fun getListtafsiralmoyasr(sura_id: Int): List<Item_tafsir> {
        val items: MutableList<Item_tafsir> = ArrayList<Item_tafsir>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("select * from quran where sura_num like ?", arrayOf(sura_id.toString()))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val num = cur.getInt(3)
            val title = cur.getString(4) + "  (" + cur.getString(cur.getColumnIndex("aya_num")) + ")"
            val desc = cur.getString(7)
            items.add(
                Item_tafsir(
                    num, title, desc
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    /**
     * Filters roqua rows by level and shows column position 1 of each one.
     */
    fun getListButtonRuquia(s: String): List<Item_buttonma3lomat> {
        val items: MutableList<Item_buttonma3lomat> = java.util.ArrayList<Item_buttonma3lomat>()
        openDatabase()
        val cur = myDataBase!!.rawQuery("SELECT * FROM roqua where level like ?", arrayOf(s))
        cur.moveToFirst()
        while (!cur.isAfterLast) {
            val title = cur.getString(1)
            items.add(
                Item_buttonma3lomat(
                    title
                )
            )
            cur.moveToNext()
        }
        cur.close()
        closeDataBase()
        return items
    }

    companion object {
        /**
         * Passed to the helper constructor, so the helper and openDatabase both work on this file
         * name.
         */
        val Dbname = "roquaoverall.db"
        /**
         * Built as the data directory plus the package databases path, for example "/data" +
         * "/data/com.renvotec.roquiaoverall/databases/". Because this is a var read at call time,
         * reassigning it moves openDatabase and delete but not the helper's own file.
         */
        var DbLocation =
            Environment.getDataDirectory().toString() + "/data/com.renvotec.roquiaoverall/databases/"
    }
}
