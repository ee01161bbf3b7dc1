/*
 * Robolectric tests open the list screens with app.open<T>, wait for their RecyclerView rows, then
 * click inside the rows and their dialogs. A tap that leaves the screen is followed through
 * app.screen<T>(), which returns the fragment now shown, such as ReadingPage or Videos. Copy and
 * share results are read back from the clipboard and from the intent wrapped in the started
 * chooser. Style changes are checked by saving a size with app.saveStyle and comparing a row's
 * pixel text size with size times scaledDensity.
 */
package com.renvotec.roquiaoverall

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Hisn al-Muslim, the library, the written ruqyah and the reading page they open. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    @get:Rule val app = AppRule()
    private val clipboard get() = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Runs app.idle after each click, so work that the click posted is done before the next check.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { app.idle() }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * Waits for an exact row count with at least one child laid out, then returns the list.
     */
    private fun Fragment.list(id: Int, count: Int): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(id)
        app.waitUntil("$count rows") { list.adapter?.itemCount == count && list.childCount > 0 }
        return list
    }

    /**
     * ReadingPage fills its text after it opens, so the story is read only once it is non-empty.
     */
    private fun story(page: ReadingPage): String {
        app.waitUntil("story") { page.text(R.id.txtStory).isNotEmpty() }
        return page.text(R.id.txtStory)
    }

    @Test
    fun hisnAlmuslimListsASectionAndShowsEachPartOfARow() {
        val screen = app.open<HisnAlmuslim>(R.id.hisnAlmuslimBtn)
        val rows = screen.list(R.id.hisnAlmuslimRec, 2)
        val sections = screen.requireView().findViewById<Spinner>(R.id.spnMainHisn)
        // The section spinner has 3 entries; choosing index 2 below leaves one row, titled عند
        // الخروج.
        assertEquals(3, sections.adapter.count)
        val row = rows.getChildAt(0)
        // Each button puts a different part of the same zikr into zkrTxt: the hadith source, then
        // the meaning of its words.
        row.findViewById<View>(R.id.hadithBtn).performClick()
        assertEquals("رواه الترمذي.", row.findViewById<TextView>(R.id.zkrTxt).text.toString())
        row.findViewById<View>(R.id.hadithWordsBtn).performClick()
        assertEquals("النشور: البعث بعد الموت.", row.findViewById<TextView>(R.id.zkrTxt).text.toString())
        app.settle()
        sections.setSelection(2)
        app.waitUntil("section") { rows.adapter?.itemCount == 1 && rows.childCount == 1 }
        assertEquals("عند الخروج", rows.getChildAt(0).findViewById<TextView>(R.id.titleTxt).text.toString())
    }

    @Test
    fun hisnAlmuslimCopiesAndSharesTheChosenParts() {
        val screen = app.open<HisnAlmuslim>(R.id.hisnAlmuslimBtn)
        val row = screen.list(R.id.hisnAlmuslimRec, 2).getChildAt(0)
        row.findViewById<View>(R.id.copyBtn).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        // The copy dialog takes the chosen parts, here the zikr and the hadith, and saveBtn copies
        // them with the hadith under its own heading at the end.
        dialog.findViewById<View>(R.id.zkrAlertBtn).performClick()
        dialog.findViewById<View>(R.id.hadithAlertBtn).performClick()
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.toString().endsWith("\n\nالحديث\nرواه الترمذي."))
        row.findViewById<View>(R.id.shareBtn).performClick()
        dialog = ShadowDialog.getLatestDialog()
        // Sharing with the benefits part chosen puts the benefits heading and text into the shared
        // message.
        dialog.findViewById<View>(R.id.zkrInfoAlertBtn).performClick()
        dialog.findViewById<View>(R.id.saveBtn).performClick()
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("فوائد الذكر\nيقوله المسلم إذا أصبح"))
    }

    @Test
    fun hisnAlmuslimRestylesItsList() {
        val screen = app.open<HisnAlmuslim>(R.id.hisnAlmuslimBtn)
        val rows = screen.list(R.id.hisnAlmuslimRec, 2)
        screen.click(R.id.editBtn)
        app.saveStyle(26)
        val zkr = rows.getChildAt(0).findViewById<TextView>(R.id.zkrTxt)
        // The size saved for this screen reaches the zikr text of rows already shown.
        assertEquals(26f * zkr.resources.displayMetrics.scaledDensity, zkr.textSize, 0.1f)
    }

    @Test
    fun libraryArticlesOpenOnTheReadingPage() {
        val library = app.open<Library>(R.id.libraryBtn)
        // The third tab of the library is the magic section, and its single article opens on
        // ReadingPage.
        library.click(R.id.btn3)
        assertEquals("السحر", library.text(R.id.btn3))
        library.list(R.id.libraryRec, 1).getChildAt(0).performClick()
        val page = app.screen<ReadingPage>()
        assertEquals("المحافظة على الصلوات والأذكار وقراءة المعوذات وآية الكرسي.", story(page))
    }

    @Test
    fun libraryVideosOpenTheVideoScreen() {
        File(app.activity.filesDir, "videos").mkdirs()
        // A file under videos is created before the library opens; its row then opens Videos with
        // the title and url in the fragment's arguments.
        File(app.activity.filesDir, "videos/حالة مسجلة.mp4").writeBytes(ByteArray(16))
        val library = app.open<Library>(R.id.videosBtn)
        library.click(R.id.btn3)
        library.list(R.id.libraryRec, 1).getChildAt(0).performClick()
        val videos = app.screen<Videos>()
        assertEquals("حالة مسجلة", videos.requireArguments().getString("title"))
        assertEquals("https://media.example.com/videos/case.mp4", videos.requireArguments().getString("url"))
    }

    @Test
    fun writtenRuqyahListsEachStageWithItsInfoAndText() {
        val ruqyah = app.open<RuqyahText>(R.id.roquaTxtBtn)
        ruqyah.click(R.id.btn2)
        assertEquals("المرحلة الثانية", ruqyah.text(R.id.btn2))
        val row = ruqyah.list(R.id.ruqyahRec, 1).getChildAt(0)
        row.findViewById<View>(R.id.infoBtn).performClick()
        assertEquals("تقرأ على الماء ويشرب منه.", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.infoTxt).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // The change notice marks every row as invalid until the next layout pass.
        ruqyah.requireView().findViewById<RecyclerView>(R.id.ruqyahRec).adapter!!.notifyDataSetChanged()
        row.performClick() // a tap before the changed list is laid out again is ignored
        app.idle()
        row.performClick()
        // The second tap, after idle, opens the stage text on ReadingPage.
        assertEquals("آيات السحر من سورة الأعراف ويونس وطه.", story(app.screen()))
    }

    @Test
    fun programmesAndProtectionsOpenTheirText() {
        val ruqyah = app.open<RuqyahText>(R.id.tahseenatBtn)
        // Opened from tahseenatBtn, the same screen hides its third tab.
        assertEquals(View.GONE, ruqyah.requireView().findViewById<View>(R.id.btn3).visibility)
        ruqyah.click(R.id.btn2)
        ruqyah.list(R.id.ruqyahRec, 1).getChildAt(0).performClick()
        assertEquals("رقية صباحية ومسائية، والاستماع لسورة البقرة يوميا.", story(app.screen()))
    }

    @Test
    fun theReadingPageCopiesSharesAndRestyles() {
        val ruqyah = app.open<RuqyahText>(R.id.roquaTxtBtn)
        ruqyah.click(R.id.btn1)
        ruqyah.list(R.id.ruqyahRec, 1).getChildAt(0).performClick()
        val page = app.screen<ReadingPage>()
        val text = story(page)
        // The menu button shows the action panel that holds copy, share and edit.
        page.click(R.id.menuBtn)
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.libraryShow).visibility)
        page.click(R.id.copyBtn)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        page.click(R.id.shareBtn)
        val shared = shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text starts with the whole story, so anything added follows it.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(text))
        page.click(R.id.editBtn)
        app.saveStyle(24)
        val story = page.requireView().findViewById<TextView>(R.id.txtStory)
        assertEquals(24f * story.resources.displayMetrics.scaledDensity, story.textSize, 0.1f)
    }
}
