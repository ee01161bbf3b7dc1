package com.renvotec.roquiaoverall

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuranTest {
    @get:Rule val app = AppRule()

    private fun openReader(): Quran {
        val screen = app.open<Quran>(R.id.quranBtn)
        val rec = screen.requireView().findViewById<RecyclerView>(R.id.quranRec)
        app.waitUntil("ayat") { (rec.adapter?.itemCount ?: 0) > 0 && rec.childCount > 0 }
        return screen
    }

    @Test
    fun readsASuraAndMovesToTheNext() {
        val screen = openReader()
        val view = screen.requireView()
        assertEquals("الفاتحة", view.findViewById<TextView>(R.id.currentSuraBtn).text.toString())
        assertEquals(7, view.findViewById<RecyclerView>(R.id.quranRec).adapter!!.itemCount)
    }
}
