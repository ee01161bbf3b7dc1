/*
 * Returns the SuraIndexEntry list from the database's suraIndexEntryDao query.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.room.SuraIndexEntry

suspend fun Quran.loadSuraIndexEntries(): List<SuraIndexEntry> {
    return db.suraIndexEntryDao().getAllSuraIndexEntry()
}
