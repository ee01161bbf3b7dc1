/*
 * Robolectric tests that drive the Quran reader fragment through its own views and check what it
 * leaves behind: the text of views, the latest dialog from ShadowDialog, preferences, Room rows,
 * the clipboard, started intents and the ExoPlayerManager singleton. Each test opens the reader
 * with app.open(R.id.quranBtn), waits until its list has items and laid-out rows, and only then
 * clicks. The helpers hold that open, wait, act order, since views read before the rows exist give
 * null children. The mark tests count on three default marks existing on a fresh first run.
 */
package com.renvotec.roquiaoverall

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvotec.roquiaoverall.room.UserData
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuranTest {
    @get:Rule val app = AppRule()
    /**
     * Set only by openReader; view, rec and the other helpers throw
     * UninitializedPropertyAccessException if a test uses them first.
     */
    private lateinit var screen: Quran
    /**
     * Custom getters look the views up again on every use instead of caching them.
     */
    private val view get() = screen.requireView()
    private val rec get() = view.findViewById<RecyclerView>(R.id.quranRec)

    private fun openReader(): Quran {
        screen = app.open(R.id.quranBtn)
        // Both conditions are needed: an adapter can report items before any child is laid out,
        // and tapAya would then get null from getChildAt.
        app.waitUntil("ayat") { (rec.adapter?.itemCount ?: 0) > 0 && rec.childCount > 0 }
        return screen
    }

    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = view.findViewById<View>(id).performClick()
    private fun dialog() = ShadowDialog.getLatestDialog()
    /**
     * Waits for exactly count items, not at least count, so it also catches lists that have more
     * rows than expected.
     */
    private fun rows(list: RecyclerView, count: Int): RecyclerView {
        app.waitUntil("$count rows") { list.adapter?.itemCount == count && list.childCount > 0 }
        return list
    }
    /**
     * Title, aya count and laid-out rows must all hold in one check, so a title that changed
     * before the list reloaded does not pass.
     */
    private fun loadedSura(name: String, ayat: Int) =
        app.waitUntil(name) { text(R.id.currentSuraBtn) == name && rec.adapter?.itemCount == ayat && rec.childCount > 0 }

    /** The row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Rows far down are not bound until scrolled to; after idle the holder exists, and the !!
        // fails the test if it still doesn't.
        list.scrollToPosition(position)
        app.idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The listening panel, opened for the first aya of the sura that the reader shows. */
    private fun openAudio() {
        openReader()
        // Selects the first aya before audioBtn is clicked; the click acts on that selection.
        tapAya(0)
        click(R.id.audioBtn)
    }

    private fun tapAya(position: Int) {
        // Position is a child index, not an adapter position, so it matches the aya number only
        // while the list is scrolled to the top.
        rec.getChildAt(position).performClick()
        app.idle()
    }

    @Test
    fun readsTheSavedSuraMovesBetweenSurasAndSavesThePlace() {
        // The stored sura number is zero-based: 111 opens the 112th sura, al-Ikhlas, with 4 ayat,
        // and the same 111 is expected back after onPause.
        app.prefs.edit().putInt("quranSuraNum", 111).commit()
        openReader()
        loadedSura("الإخلاص", 4)
        click(R.id.nextSuraBtn)
        loadedSura("الفلق", 5)
        // After moving to al-Falaq, the previous and next buttons carry the names of the
        // neighbouring suras.
        assertEquals("الإخلاص", text(R.id.prevSuraBtn))
        assertEquals("الناس", text(R.id.nextSuraBtn))
        click(R.id.prevSuraBtn)
        loadedSura("الإخلاص", 4)
        tapAya(1)
        // Tapping an aya shows the action row.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonsLin).visibility)
        // onPause is called directly to make the reader save its place, without taking the
        // activity through its lifecycle.
        screen.onPause()
        assertEquals(111, app.prefs.getInt("quranSuraNum", 0))
    }

    @Test
    fun theIndexOpensASuraAndTheJuzListJumpsToAnAya() {
        app.prefs.edit().putInt("quranSuraNum", 111).commit()
        openReader()
        click(R.id.indexQuranDigitalBtn)
        val sheet = dialog()
        val list = rows(sheet.findViewById(R.id.indexQuranLst), 114)
        // The index is in Quran order, so row 0 is al-Fatiha with 7 ayat.
        list.getChildAt(0).performClick()
        loadedSura("الفاتحة", 7)
        click(R.id.indexQuranDigitalBtn)
        val juzSheet = dialog()
        rows(juzSheet.findViewById(R.id.indexQuranLst), 114) // the sura list loads first
        juzSheet.findViewById<View>(R.id.indexJuzBtn).performClick()
        // Switching to the juz view reuses the same list, which then holds 6 rows mixing headers
        // and aya entries.
        val juz = rows(juzSheet.findViewById(R.id.indexQuranLst), 6)
        row(juz, 2).performClick() // a header row opens nothing
        assertTrue(juzSheet.isShowing)
        row(juz, 3).performClick()
        loadedSura("العصر", 3)
        // Row 3 opens al-Asr at its first aya, so the reader's ayaNum becomes 1.
        assertEquals(1, screen.ayaNum)
    }

    @Test
    fun searchShowsTheResultsAndOpensTheChosenAya() {
        openReader()
        click(R.id.quranSearchBtn)
        val sheet = dialog()
        // The lookup runs on the dialog, so the search EditText there can share the quranSearchBtn
        // id with the button in the reader.
        sheet.findViewById<EditText>(R.id.quranSearchBtn).setText("الناس")
        val results = rows(sheet.findViewById(R.id.QuranSearchRec), 5)
        // The count label must agree with the 5 rows of results.
        assertEquals("عدد الآيات: 5", sheet.findViewById<TextView>(R.id.ayatCountsTxt).text.toString())
        results.getChildAt(0).performClick()
        loadedSura("الناس", 6)
        // The reader keeps the query it last searched with.
        assertEquals("الناس", screen.lastSearch)
    }

    @Test
    fun tafsirAndMeaningsOfTheSelectedAya() {
        // Zero-based 113 is the last sura, an-Nas, with 6 ayat.
        app.prefs.edit().putInt("quranSuraNum", 113).commit()
        openReader()
        loadedSura("الناس", 6)
        tapAya(0)
        click(R.id.tafsirBtn)
        // The tafsir dialog shows the explanation of aya 1 of an-Nas.
        assertTrue(dialog().findViewById<TextView>(R.id.textView224).text.contains("قل: أعوذ وأعتصم برب الناس."))
        tapAya(1)
        tapAya(1)
        click(R.id.ma3anyBtn)
        // Aya 2 has no word meanings, so the dialog ends with the no-meanings message.
        assertTrue(dialog().findViewById<TextView>(R.id.textView224).text.endsWith("لا يوجد معانى للآية"))
    }

    @Test
    fun khatmDuaComesFromTheLibrary() {
        openReader()
        click(R.id.doaaKhetamBtn)
        val sheet = dialog()
        // The du'a text fills in after the dialog opens, so the test waits for it before checking
        // its start.
        app.waitUntil("du'a") { sheet.findViewById<TextView>(R.id.textView224).text.isNotEmpty() }
        assertTrue(sheet.findViewById<TextView>(R.id.textView224).text.startsWith("اللهم ارحمني بالقرآن"))
    }

    @Test
    fun sharesAndCopiesTheSelectedAya() {
        openReader()
        tapAya(1)
        click(R.id.shareBtn)
        // The started activity is the share chooser; the send intent it wraps is inside
        // EXTRA_INTENT.
        val chooser = shadowOf(app.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("الْحَمْدُ لِلَّهِ رَبِّ الْعَالَمِينَ (2) \n\n\n ", shared.getStringExtra(Intent.EXTRA_TEXT))
        tapAya(2)
        click(R.id.copyBtn)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("الرَّحْمَٰنِ الرَّحِيمِ (3) \n\n", clipboard.primaryClip!!.getItemAt(0).text)
        // Copying hides the action row again.
        assertEquals(View.GONE, view.findViewById<View>(R.id.buttonsLin).visibility)
    }

    @Test
    fun readerStyleRestylesTheList() {
        openReader()
        click(R.id.editQuranDigitalBtn)
        // Saving size 33 stores 33 under aquransize; a row's textSize is in pixels, so 33 sp times
        // scaledDensity is expected, within 0.1.
        app.saveStyle(33)
        assertEquals(33f, app.prefs.getFloat("aquransize", 0f))
        val aya = rec.getChildAt(0).findViewById<TextView>(R.id.textView777)
        assertEquals(33f * aya.resources.displayMetrics.scaledDensity, aya.textSize, 0.1f)
    }

    /**
     * Both BookmarksBtn and markLinButtons open a dialog holding the marks list, which the helper
     * returns without waiting.
     */
    private fun marks(title: Int): RecyclerView {
        click(title)
        return dialog().findViewById(R.id.quranMarkRec)
    }

    @Test
    fun readingMarksAreMadeSavedFollowedRenamedNotedAndDeleted() {
        openReader()
        // three default marks on the first run
        var list = rows(marks(R.id.BookmarksBtn), 3)
        dialog().dismiss()

        // a new mark at the current place, then the same name again is refused
        tapAya(0)
        list = rows(marks(R.id.markLinButtons), 3)
        val markDialog = dialog()
        // textView112 opens the naming dialog, editTextTextPersonName2 takes the name, and
        // textView117 confirms it.
        markDialog.findViewById<View>(R.id.textView112).performClick()
        dialog().findViewById<EditText>(R.id.editTextTextPersonName2).setText("علامتي")
        dialog().findViewById<View>(R.id.textView117).performClick()
        rows(list, 4)
        val dao = RoomOf(app).userDataDao()
        // last() is the newest mark; col1 holds its name, col2 the sura name and col3 the aya
        // number as text, here al-Fatiha aya 1.
        val mine = runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getDataByType("quranMarkDigital") }.last()
        assertEquals(listOf("علامتي", "الفاتحة", "1"), listOf(mine.col1, mine.col2, mine.col3))
        markDialog.findViewById<View>(R.id.textView112).performClick()
        dialog().findViewById<EditText>(R.id.editTextTextPersonName2).setText("علامتي")
        dialog().findViewById<View>(R.id.textView117).performClick()
        // The second mark with the same name is refused with a toast instead of being added.
        app.waitUntil("duplicate toast") { ShadowToast.getTextOfLatestToast() == "اسم العلامة موجود سابقا" }
        markDialog.dismiss()

        // go to the new mark from another sura
        click(R.id.nextSuraBtn)
        // suraNum is zero-based, so moving on from al-Fatiha, number 0, gives 1.
        app.waitUntil("sura 2") { screen.suraNum == 1 }
        list = rows(marks(R.id.BookmarksBtn), 4)
        // Row 3 is the new mark, after the three defaults, and opening it returns to al-Fatiha.
        row(list, 3).performClick()
        loadedSura("الفاتحة", 7)

        // rename, note and delete
        list = rows(marks(R.id.BookmarksBtn), 4)
        // textView103 renames the mark, textView102 writes its note to col6, and textView402
        // deletes it after saveBtn confirms, leaving 3 rows.
        row(list, 3).findViewById<View>(R.id.textView103).performClick()
        dialog().findViewById<EditText>(R.id.editTextTextPersonName2).setText("علامة جديدة")
        dialog().findViewById<View>(R.id.textView117).performClick()
        app.waitUntil("renamed") { row(list, 3)?.findViewById<TextView>(R.id.textView91)?.text == "علامة جديدة" }
        row(list, 3).findViewById<View>(R.id.textView102).performClick()
        dialog().findViewById<EditText>(R.id.editTextTextPersonName2).setText("ملاحظة")
        dialog().findViewById<View>(R.id.textView117).performClick()
        app.waitUntil("note") { runBlocking(kotlinx.coroutines.Dispatchers.IO) { dao.getDataByType("quranMarkDigital") }.last().col6 == "ملاحظة" }
        row(list, 3).findViewById<View>(R.id.textView402).performClick()
        dialog().findViewById<View>(R.id.saveBtn).performClick()
        rows(list, 3)
    }

    @Test
    fun savingOverAMarkStoresTheCurrentPlace() {
        openReader()
        (rec.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)
        app.idle()
        tapAya(0)
        val list = rows(marks(R.id.markLinButtons), 3)
        // A tap on a row of this list overwrites that mark with the current place, here the first
        // default mark.
        list.getChildAt(0).performClick()
        app.waitUntil("saved toast") { ShadowToast.getTextOfLatestToast() == "تم الحفظ" }
        val first = runBlocking(kotlinx.coroutines.Dispatchers.IO) { RoomOf(app).userDataDao().getDataByType("quranMarkDigital") }.first()
        assertEquals((rec.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1, first.col3.toInt())
    }

    @Test
    fun listensToAnAyaFromALocalFileOrOffersTheDownload() {
        openAudio()
        val readers = view.findViewById<Spinner>(R.id.readerSpn)
        // The reciter spinner fills in with 2 entries.
        app.waitUntil("reciters") { readers.adapter?.count == 2 }
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.linQuranAudio).visibility)

        // no local file: the download dialog offers its choices, and cancel closes it
        click(R.id.trackOneTimeBtn)
        click(R.id.playBtn)
        val download = dialog()
        assertTrue(download.isShowing)
        assertEquals(View.VISIBLE, download.findViewById<View>(R.id.downAyaBtn).visibility)
        download.findViewById<View>(R.id.textView414).performClick()
        assertTrue(!download.isShowing)

        // a local file plays at once
        val file = File(app.activity.filesDir, "quranlisten/Ahmed-Alajamy/001001.mp3")
        file.parentFile!!.mkdirs()
        app.activity.resources.openRawResource(R.raw.s1).use { input -> file.outputStream().use { input.copyTo(it) } }
        click(R.id.trackOneTimeBtn)
        click(R.id.playBtn)
        // Runs the service that play started, so the player and AudioService's title fields are
        // set before the checks.
        app.runStartedServices()
        val player = ExoPlayerManager.getInstance(app.activity)
        assertEquals(file.path, player.getCurrentAudioFile()?.path)
        assertEquals("سورة الفاتحة / الآية : 1", "${com.renvotec.roquiaoverall.tools.AudioService.currentTitle} / ${com.renvotec.roquiaoverall.tools.AudioService.currentText}")
        // the app goes to the background, which stops the aya, and back; play starts it again
        app.controller.pause().stop().start().resume()
        click(R.id.playBtn)
        assertEquals(Player.STATE_BUFFERING, player.audioService!!.exoPlayer.playbackState)
    }

    @Test
    fun theAyaThatIsPlayingIsHighlighted() {
        val dir = File(app.activity.filesDir, "quranlisten/Ahmed-Alajamy")
        dir.mkdirs()
        (1..7).forEach { File(dir, "00100$it.mp3").writeBytes(ByteArray(16)) }
        openAudio()
        app.waitUntil("ayat of the sura") { screen.ayatSuraCount.size == 7 }
        // The next-track mode plays the whole sura, giving a playlist of 7.
        click(R.id.nextTrackBtn)
        click(R.id.playBtn)
        app.runStartedServices()
        val player = ExoPlayerManager.getInstance(app.activity)
        assertEquals(7, player.getPlaylistSize())
        player.next()
        app.idle()
        // player.next() moves to aya 2, so adapter position 1 gets the highlight colour and ayaNum
        // becomes 2.
        val highlighted = (rec.findViewHolderForAdapterPosition(1)!!.itemView.background as android.graphics.drawable.ColorDrawable).color
        assertEquals(android.graphics.Color.parseColor("#2803A9F4"), highlighted)
        assertEquals(2, screen.ayaNum)
    }

    @Test
    fun aCustomRangeRepeatsEachAyaAndWaitsBetweenAsEntered() {
        openAudio()
        val from = view.findViewById<Spinner>(R.id.fromAyaSpn)
        // The aya spinners hold one entry for each of al-Fatiha's 7 ayat.
        app.waitUntil("aya spinners") { from.adapter?.count == 7 }
        click(R.id.customRangeBtn)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.customRangeLn).visibility)
        // Selection index 1 means aya 2 as the start; the end is read back from toAyaSpn, not
        // assumed.
        from.setSelection(1)
        app.idle()
        view.findViewById<Spinner>(R.id.toAyaSpn).setSelection(2)
        app.idle()
        view.findViewById<EditText>(R.id.singleRangeEdt).setText("3")
        view.findViewById<EditText>(R.id.delayRangeEdt).setText("2")
        click(R.id.playCustomRangeBtn)
        val to = view.findViewById<Spinner>(R.id.toAyaSpn).selectedItem.toString().toInt()
        assertEquals((2..to).toList(), screen.customAyatRange)
        // One track per aya in the range, each with 3 repeats and 2 seconds between; for an end of
        // 3 that is [2, 3] and two pairs of (3, 2).
        assertEquals(List(to - 1) { 3 to 2 }, screen.webList.map { it.repeatCount to it.delayBetweenTracksInSeconds })
    }
}

/**
 * Opens the app's Room database from the rule's activity, so tests read the rows that the screens
 * wrote.
 */
private fun RoomOf(app: AppRule) = com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase.getInstance(app.activity)
