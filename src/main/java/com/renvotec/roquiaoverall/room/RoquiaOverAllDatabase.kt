/*
 * Defines the app's Room database, which lists twelve entity tables, and hands out its DAOs. A
 * single shared instance is created lazily, seeded from a prepackaged asset file. Schema versions
 * from 3 up to 14 are upgraded one step at a time by generated auto-migrations.
 */
package com.renvotec.roquiaoverall.room

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Each AutoMigration covers exactly one version step, 3→4 through 13→14, so upgrading from version
 * 3 to 14 runs all eleven in turn. exportSchema must stay true, because auto-migrations are
 * derived by comparing the exported schema files of the two versions.
 */
@Database(entities = [ Quran::class, HisnAlmuslim::class, Indexes::class, IndexQuranJaz::class,
    Bookmarks::class, Audio::class, Library::class, QuranIndex::class, Roqua::class, Azkar::class,
    SuraIndexEntry::class, UserData::class
], version = 14, exportSchema = true, autoMigrations = [
    AutoMigration(from = 3, to = 4), AutoMigration(from = 4, to = 5), AutoMigration(from = 5, to = 6)
    , AutoMigration(from = 6, to = 7), AutoMigration(from = 7, to = 8), AutoMigration(from = 8, to = 9)
    , AutoMigration(from = 9, to = 10), AutoMigration(from = 10, to = 11), AutoMigration(from = 11, to = 12)
    , AutoMigration(from = 12, to = 13), AutoMigration(from = 13, to = 14)
])
/**
 * The Converters class is registered for the whole database, so every DAO and entity can use its
 * conversions.
 */
@TypeConverters(Converters::class)
abstract class RoquiaOverAllDatabase: RoomDatabase() {
    /**
     * Room generates the implementations of these abstract accessors, for example RoquaDao_Impl
     * for roquaDao().
     */
    abstract fun quranIndexDao(): QuranIndexDao
    abstract fun suraIndexEntryDao(): SuraIndexEntryDao
    abstract fun hisnAlmuslimDao(): HisnAlmuslimDao
    abstract fun quranDao(): QuranDao
    abstract fun indexesDao(): IndexesDao
    abstract fun bookmarksDao(): BookmarksDao
    abstract fun indexQuranJazDao(): IndexQuranJazDao
    abstract fun audioDao(): AudioDao
    abstract fun libraryDao(): LibraryDao
    abstract fun roquaDao(): RoquaDao
    abstract fun azkarDao(): AzkarDao
    abstract fun userDataDao(): UserDataDao

    companion object {

        /**
         * Volatile makes a write to INSTANCE on one thread visible to the unlocked read in
         * getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: RoquiaOverAllDatabase? = null

        fun getInstance(context: Context): RoquiaOverAllDatabase {
            // Double-checked locking: the fast path skips the lock once INSTANCE is set; a thread
            // that queued on the lock meanwhile takes the instance built before it.
            return INSTANCE ?: synchronized(this) {
                // This return leaves getInstance itself, not only the synchronized block, so a
                // second builder is never started.
                INSTANCE?.let { return it }
                // The application context is used so the singleton does not hold on to an Activity
                // or other short-lived context passed by the caller.
                val applicationContext = context.applicationContext
                // createFromAsset copies roquaoverall.db from the app's assets when no database
                // file exists yet; after that, the existing file is opened and the auto-migrations
                // apply.
                val instance = Room.databaseBuilder(applicationContext, RoquiaOverAllDatabase::class.java,
                    "roquaoverall.db"
                ).createFromAsset("roquaoverall.db").build()
                INSTANCE = instance
                instance
            }
        }
    }

}
