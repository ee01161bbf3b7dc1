/*
 * Returns the IndexQuranJaz list from the database's indexQuranJazDao query.
 */
package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.room.IndexQuranJaz

suspend fun Quran.loadIndexQuranJaz(): List<IndexQuranJaz> {
    return db.indexQuranJazDao().getAllIndexQuranJaz()
}
