/*
 * Robolectric tests for the screen that shows a tafsir or the word meanings, one row for each aya
 * of the chosen sura. The same Ma3ny_elklemat fragment opens from tafsirBtn or ma3anyBtn, and the
 * button picks the title and the text in each row. Choosing a sura in suraSpn reloads the rows and
 * aya numbers; choosing an aya in ayaSpn scrolls the list to it.
 */
package com.renvotec.roquiaoverall

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.adapters.AdapterTafsir
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TafsirTest {
    @get:Rule val app = AppRule()

    /**
     * Waits for the rows to be laid out before reading the text of the first one.
     */
    private fun firstRowInfo(screen: Ma3ny_elklemat): String {
        val rec = screen.requireView().findViewById<RecyclerView>(R.id.quranRec)
        app.waitUntil("tafsir rows") { (rec.adapter?.itemCount ?: 0) > 0 && rec.childCount > 0 }
        return rec.getChildAt(0).findViewById<TextView>(R.id.infoTxt).text.toString()
    }

    @Test
    fun tafsirButtonShowsTheTafsirOfTheFirstSura() {
        val screen = app.open<Ma3ny_elklemat>(R.id.tafsirBtn)
        assertEquals("التفسير الميسر", screen.requireView().findViewById<TextView>(R.id.titleTxt).text)
        assertEquals("أبتدئ قراءة القرآن باسم الله مستعينا به، الرحمن الرحيم الذي وسعت رحمته كل شيء.", firstRowInfo(screen))
        // With no sura chosen the screen shows al-Fatiha, 7 ayat.
        assertEquals(7, screen.requireView().findViewById<RecyclerView>(R.id.quranRec).adapter!!.itemCount)
    }

    @Test
    fun meaningsButtonShowsTheWordMeaningsInTheChosenStyle() {
        app.prefs.edit().putString("style", "b").commit()
        val screen = app.open<Ma3ny_elklemat>(R.id.ma3anyBtn)
        assertEquals("بسم الله: أبتدئ قراءتي مستعينا باسم الله.", firstRowInfo(screen))
        // The saved style b makes the screen's background the b2 drawable.
        assertEquals(R.drawable.b2, org.robolectric.Shadows.shadowOf(screen.requireView().background).createdFromResId)
    }

    @Test
    fun choosingASuraLoadsItsAyatAndAnAyaScrollsToIt() {
        val screen = app.open<Ma3ny_elklemat>(R.id.tafsirBtn)
        firstRowInfo(screen)
        app.settle()
        val view = screen.requireView()
        // Index 113 is the last sura, so the list reloads to 6 ayat and index_aya holds 1 to 6 as
        // strings.
        view.findViewById<android.widget.Spinner>(R.id.suraSpn).setSelection(113)
        val rec = view.findViewById<RecyclerView>(R.id.quranRec)
        app.waitUntil("sura 114") { rec.adapter!!.itemCount == 6 }
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), screen.index_aya)
        val layout = rec.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
        assertEquals(0, layout.findFirstVisibleItemPosition())
        view.findViewById<android.widget.Spinner>(R.id.ayaSpn).setSelection(5)
        // Index 5 is aya 6, the last; the wait ends once that row is fully on screen.
        app.waitUntil("scrolled to aya 6") { layout.findLastCompletelyVisibleItemPosition() == 5 }
    }

    @Test
    fun editButtonRestylesTheList() {
        val screen = app.open<Ma3ny_elklemat>(R.id.tafsirBtn)
        firstRowInfo(screen)
        screen.requireView().findViewById<TextView>(R.id.editBtn).performClick()
        app.saveStyle(31)
        // This screen keeps its size under its own key, atafsirsize.
        assertEquals(31f, app.prefs.getFloat("atafsirsize", 0f))
        val rec = screen.requireView().findViewById<RecyclerView>(R.id.quranRec)
        assertEquals(31f * rec.resources.displayMetrics.scaledDensity, rec.getChildAt(0).findViewById<TextView>(R.id.infoTxt).textSize, 0.1f)
    }
}
