/*
 * Wraps one SQLite file, named by dbName and opened at version 4, to read and write two tables:
 * azkar and userdata. onCreate creates no tables, and onUpgrade changes nothing, so both tables
 * must already be in the file. The two read methods return lists built row by row and close the
 * connection when done. The two insert methods write a whole list inside one transaction. Errors
 * are logged or printed, not thrown: reads return the rows gathered so far, and inserts roll back
 * the batch.
 */
package com.renvotec.roquiaoverall.tools

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteStatement
import android.util.Log
import com.renvotec.roquiaoverall.room.Azkar
import com.renvotec.roquiaoverall.room.UserData
import java.io.File

/**
 * The version 4 is passed to SQLiteOpenHelper, but onUpgrade is empty, so raising it later leaves
 * the schema as it is.
 */
class DatabaseHelper(mContext: Context) : SQLiteOpenHelper(mContext, dbName, null, 4) {
    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the file has no schema version yet; it turns off write-ahead logging and
        // creates no tables.
        db.disableWriteAheadLogging()

    }
    /**
     * Worked out once when the helper is built, from the same dbName that the open helper uses, so
     * delete always targets the file this helper opens.
     */
    private val dbPath = mContext.getDatabasePath(dbName).absolutePath

    /**
     * Removes only the main database file at dbPath and gives no sign of whether it succeeded; if
     * the file is missing, it does nothing.
     */
    fun delete () {
        val dbFile = File(dbPath)
        if (dbFile.exists()) {
            dbFile.delete()
        }
    }

    /**
     * Left empty, so going from any older version to 4 keeps the existing tables and rows
     * untouched.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }






    /**
     * Returns every azkar row whose zkrSound exactly equals the argument; for example, "a.mp3"
     * matches only rows storing "a.mp3". The value is bound through ? rather than pasted into the
     * SQL, and the result is an empty list when nothing matches or the query fails.
     */
    fun getAzkarSaved(zekrSound: String): ArrayList<Azkar> {
        val result = arrayListOf<Azkar>()
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null

        try {
            db = readableDatabase
            cursor = db.rawQuery("SELECT * FROM azkar WHERE zkrSound = ?", arrayOf(zekrSound))

            // moveToFirst is false on an empty result, which skips the do-while; without this
            // check the loop body would read before any row.
            if (cursor.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws if a column is missing; the catch below logs it
                    // and the rows added so far are still returned.
                    val numZkr =       cursor.getInt(cursor.getColumnIndexOrThrow("numZkr"))
                    val type: String =         cursor.getString(cursor.getColumnIndexOrThrow("type"))
                    val zekr: String =      cursor.getString(cursor.getColumnIndexOrThrow("zekr"))
                    val zkrInfo: String =    cursor.getString(cursor.getColumnIndexOrThrow("zkrInfo"))
                    val zkrSound: String =  cursor.getString(cursor.getColumnIndexOrThrow("zkrSound"))

                    result.add(Azkar(numZkr,type,zekr, zkrInfo, zkrSound))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.e("DatabaseError", "Error fetching Azkar", e)
        } finally {
            cursor?.close()
            // Closing here closes the helper's connection; the next readableDatabase or
            // writableDatabase call opens a new one.
            db?.close()
        }
        return result
    }

    /**
     * Reads all rows of userdata with no filter or ordering; the nested use blocks close the
     * cursor and then the database, even when an exception leaves the loop early.
     */
    fun getAllUserData() : ArrayList<UserData> {
        val list = arrayListOf<UserData>()
        try {
            readableDatabase.use { database ->
                val cursor = database.rawQuery("SELECT * FROM userdata", null)

                cursor.use { c ->
                    while (c.moveToNext()) {
                        val user = UserData().apply {
                            type = c.getString(c.getColumnIndexOrThrow("type"))
                            dateOfYear = c.getString(c.getColumnIndexOrThrow("dateOfYear"))
                            // Read as an int while insertUserSavedData binds it as text; SQLite
                            // turns numeric text such as "15" back into 15.
                            dayOfMonth = c.getInt(c.getColumnIndexOrThrow("dayOfMonth"))
                            col1 = c.getString(c.getColumnIndexOrThrow("col1"))
                            col2 = c.getString(c.getColumnIndexOrThrow("col2"))
                            col3 = c.getString(c.getColumnIndexOrThrow("col3"))
                            col4 = c.getString(c.getColumnIndexOrThrow("col4"))
                            col5 = c.getString(c.getColumnIndexOrThrow("col5"))
                            col6 = c.getString(c.getColumnIndexOrThrow("col6"))
                            col7 = c.getString(c.getColumnIndexOrThrow("col7"))
                            col8 = c.getString(c.getColumnIndexOrThrow("col8"))
                            col9 = c.getString(c.getColumnIndexOrThrow("col9"))
                            col10 = c.getString(c.getColumnIndexOrThrow("col10"))
                            col11 = c.getString(c.getColumnIndexOrThrow("col11"))
                            col12 = c.getString(c.getColumnIndexOrThrow("col12"))
                            col13 = c.getString(c.getColumnIndexOrThrow("col13"))
                            col14 = c.getString(c.getColumnIndexOrThrow("col14"))
                            col15 = c.getString(c.getColumnIndexOrThrow("col15"))
                            col16 = c.getString(c.getColumnIndexOrThrow("col16"))
                            col17 = c.getString(c.getColumnIndexOrThrow("col17"))
                            col18 = c.getString(c.getColumnIndexOrThrow("col18"))
                            col19 = c.getString(c.getColumnIndexOrThrow("col19"))
                            col20 = c.getString(c.getColumnIndexOrThrow("col20"))
                            col21 = c.getString(c.getColumnIndexOrThrow("col21"))
                            col22 = c.getString(c.getColumnIndexOrThrow("col22"))
                            col23 = c.getString(c.getColumnIndexOrThrow("col23"))
                            col24 = c.getString(c.getColumnIndexOrThrow("col24"))
                            col25 = c.getString(c.getColumnIndexOrThrow("col25"))
                            col26 = c.getString(c.getColumnIndexOrThrow("col26"))
                            col27 = c.getString(c.getColumnIndexOrThrow("col27"))
                            col28 = c.getString(c.getColumnIndexOrThrow("col28"))
                            col29 = c.getString(c.getColumnIndexOrThrow("col29"))
                            col30 = c.getString(c.getColumnIndexOrThrow("col30"))
                        }
                        list.add(user)
                    }
                }
            }

            return list
        }
        catch (e : Exception) {
            // Prints the exception and returns the partly filled list, so callers cannot tell a
            // failure from a short table.
            println(e)
            return list
        }
    }

    /**
     * Inserts each Azkar with one compiled statement reused inside a single transaction, so the
     * batch commits together.
     */
    fun insertAzkarSaved(azkarList: ArrayList<Azkar>) {
        val db = writableDatabase // لا نحتاج إلى .readableDatabase

        try {
            db.beginTransaction()

            val insertQuery = "INSERT INTO azkar (numZkr, type, zekr, zkrInfo, zkrSound) VALUES (?, ?, ?, ?, ?)"
            val statement = db.compileStatement(insertQuery)
            val insertedIds = mutableListOf<Long>()

            azkarList.forEach { azkar ->

                statement.clearBindings()
                statement.bindLong(1, azkar.numZkr.toLong())
                statement.bindString(2, azkar.type)
                statement.bindString(3, azkar.zekr)
                statement.bindString(4, azkar.zkrInfo)
                statement.bindString(5, azkar.zkrSound)

                // executeInsert returns the new rowid, or -1 when the row was not inserted; a -1
                // is only logged and the loop goes on.
                val id = statement.executeInsert()
                insertedIds.add(id)

                if (id == -1L) {
                    Log.e("DBErrorAzkar", "فشل إدخال السجل: $azkar")
                } else {
                    Log.d("DBSuccessAzkar", "تم إدخال السجل بنجاح، ID: $id")
                }
            }

            statement.close()
            // insertedIds also holds -1 results, so this count is the number of rows attempted,
            // not the number stored.
            Log.d("DBSummaryAzkar", "تم إدخال ${insertedIds.size} سجلًا في قاعدة البيانات")

            // Reached only if no exception was thrown; otherwise endTransaction in finally rolls
            // back every row of the batch.
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            Log.e("DatabaseError", "خطأ أثناء إدخال بيانات azkar: ${e.message}")
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Follows the same transaction pattern as insertAzkarSaved, for the userData table: 3 fixed
     * columns plus col1 to col30 give 33 placeholders.
     */
    fun insertUserSavedData(getUserSaved: ArrayList<UserData>) {
        val db = this.writableDatabase
        try {
            // تشغيل المعاملة
            db.beginTransaction()

            val insertQuery = "INSERT INTO userData (type, dateOfYear, dayOfMonth, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14, col15, col16, col17, col18, col19, col20, col21, col22, col23, col24, col25, col26, col27, col28, col29, col30) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"

            val statement: SQLiteStatement = db.compileStatement(insertQuery)

            val insertedIds = mutableListOf<Long>()

            // The array keeps col1 to col30 in order, which the index-based binding below depends
            // on.
            getUserSaved.forEach { i ->
                val columns = arrayOf(
                    i.col1, i.col2, i.col3, i.col4, i.col5,
                    i.col6, i.col7, i.col8, i.col9, i.col10,
                    i.col11, i.col12, i.col13, i.col14, i.col15,
                    i.col16, i.col17, i.col18, i.col19, i.col20,
                    i.col21, i.col22, i.col23, i.col24, i.col25,
                    i.col26, i.col27, i.col28, i.col29, i.col30
                )

                statement.clearBindings()

                statement.bindString(1, i.type)
                statement.bindString(2, i.dateOfYear)
                // Bound as text, for example 15 becomes "15".
                statement.bindString(3, i.dayOfMonth.toString()) // تأكد من تحويل int إلى String

                // Offset by 4 because parameters 1 to 3 are taken, so col1 goes to parameter 4 and
                // col30 to parameter 33.
                columns.forEachIndexed { index, value ->
                    statement.bindString(index + 4, value)
                }

                val id = statement.executeInsert()
                insertedIds.add(id)

                if (id == -1L) {
                    Log.e("DBErrorUserData", "فشل إدخال السجل: $i")
                } else {
                    Log.d(
                        "DBSuccessUserData",
                        "تم إدخال السجل بنجاح، ID: $id"
                    )
                }
            }

            statement.close()
            Log.d(
                "DBSummaryUserData",
                "تم إدخال ${insertedIds.size} سجلًا في قاعدة البيانات"
            )

            // تأكد من إنهاء المعاملة بنجاح
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace() // اطبع الخطأ للتحقق
        } finally {
            // إنهاء المعاملة في كل الحالات
            if (db.inTransaction()) {
                db.endTransaction()
            }
        }
    }
    companion object {
        /**
         * Used both by the SQLiteOpenHelper constructor and by dbPath, so the file opened and the
         * file deleted are the same.
         */
        val dbName = "roquaoverall.db"
    }

}
