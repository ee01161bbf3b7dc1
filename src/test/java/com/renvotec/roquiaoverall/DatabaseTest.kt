/*
 * Checks the seed rows the Room database opens with, and checks that user data written through its
 * DAO can be read back. Both tests use the one instance returned by getInstance. Their queries run
 * on Dispatchers.IO inside runBlocking, which keeps them off the main thread.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.room.UserData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db = RoquiaOverAllDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun opensTheAssetDatabaseWithItsSeed() = runBlocking(Dispatchers.IO) {
        val suras = db.suraIndexEntryDao().getAllSuraIndexEntry()
        // The 114 rows are checked at both ends, the first name and the last ayat count, so
        // decoding is exercised across the whole index.
        assertEquals(114, suras.size)
        assertEquals("الفاتحة", suras[0].decodedSuraName)
        assertEquals("6", suras[113].decodedAyatCount)
        assertEquals(7, db.quranDao().getQuranSura(1).size)
        assertEquals(listOf("Ahmed-Alajamy", "Alafasy"), db.indexesDao().getIndexes("قراء").map { it.subTitle })
        assertEquals(3, db.azkarDao().getAllAzkar("أذكار الصباح").size)
        assertEquals(1, db.roquaDao().getListByLevel("المرحلة الثالثة").size)
        assertEquals(2, db.audioDao().getList("رقى", "رقى صوتية").size)
        assertEquals(true, db.libraryDao().getTxtStory("دعاء ختم القرآن")?.isNotEmpty())
        // A type with no rows gives null, not an empty string.
        assertNull(db.libraryDao().getTxtStory("نوع غير موجود"))
    }

    @Test
    fun aMarkWrittenThroughUserDataDaoReadsBack() = runBlocking(Dispatchers.IO) {
        val dao = db.userDataDao()
        dao.insertUserData(UserData(type = "quranMarkDigital", col1 = "علامة", col2 = "الفاتحة", col3 = "3"))
        // isMarkExists returns a count: 1 after a single insert with that type and title.
        assertEquals(1, dao.isMarkExists("quranMarkDigital", "علامة"))
        assertEquals("3", dao.getDataByType("quranMarkDigital").single().col3)
    }
}
