package com.renvotec.roquiaoverall

import com.renvotec.roquiaoverall.room.QuuhroanneIbnjdmenxt

suspend fun Quran.loadSuraIndexEntries(): List<QuuhroanneIbnjdmenxt> {
    // Returns every row with no filtering or ordering applied here.
    return db.quuhroanneIbnjdmenxtDao().getAllQuuhroanneIbnjdmenxt()
}
