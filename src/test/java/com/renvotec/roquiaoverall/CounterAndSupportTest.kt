/*
 * Drives the tasbeeh counter and the support screen through their views, then checks what they
 * show, store and start. Each test reaches a screen through openCounter or app.open and acts with
 * the click and text helpers. Results are read from shared preferences, the latest dialog or
 * toast, the vibrator shadow, or the intents the activity started. Dialog steps use
 * ShadowDialog.getLatestDialog, so each button press must come after the click that shows its
 * dialog.
 */
package com.renvotec.roquiaoverall

import android.content.Intent
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The tasbeeh totals and counter, and the support page. */
@RunWith(RobolectricTestRunner::class)
class CounterAndSupportTest {
    @get:Rule val app = AppRule()

    /**
     * app.idle runs after every click, so posted work such as navigation or showing a dialog has
     * finished before the next view lookup.
     */
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick().also { app.idle() }
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Opens the Raseedy list, taps the given row and returns the screen shown after that tap. The
     * caller's declared type, RaseedyCount, picks the type for app.screen.
     */
    private fun openCounter(row: Int): RaseedyCount {
        val raseedy = app.open<Raseedy>(R.id.raseedyBtn)
        raseedy.click(row)
        return app.screen()
    }

    @Test
    fun countsAreAddedToTheTotalShownOnReturn() {
        // The stored total is seeded with 10 so the later check can tell added counts from a fresh
        // total: 10 plus three taps gives the expected 13.
        app.prefs.edit().putInt("sob7anallah", 10).commit()
        val counter = openCounter(R.id.lin3)
        assertEquals("سبحان الله", counter.text(R.id.titleTxt))
        repeat(3) { counter.click(R.id.plusCountBtn) }
        assertEquals("3", counter.text(R.id.countTxt))
        // The list is built again after popping back, so its totals must come from storage and not
        // from the counter screen's state.
        app.host.navController.popBackStack()
        val raseedy = app.screen<Raseedy>()
        assertEquals("13", raseedy.text(R.id.zkrCount3))
        // The first row was neither seeded nor counted, so it must still show 0.
        assertEquals("0", raseedy.text(R.id.zkrCount1))
    }

    @Test
    fun resetAndTypedNumbersChangeTheCount() {
        app.prefs.edit().putInt("estghfar", 50).commit()
        val counter = openCounter(R.id.lin7)
        counter.click(R.id.addCountBtn)
        // The expected 25 means the letter in "2x5" is dropped and the digits 2 and 5 are kept,
        // not that the whole entry is refused.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.countEdit).text.append("2x5")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("25", counter.text(R.id.countTxt))
        counter.click(R.id.addCountBtn)
        // This value is larger than the Int range. The test expects a refusal toast and a count
        // that stays at the earlier 25.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.countEdit).text.append("99999999999")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("العدد كبير جدا", ShadowToast.getTextOfLatestToast())
        assertEquals("25", counter.text(R.id.countTxt))
        // Reset asks for confirmation first. The stored value is read with a default of -1, so a
        // removed key would fail the check instead of passing as 0.
        counter.click(R.id.deleteCountBtn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("0", counter.text(R.id.countTxt))
        assertEquals(0, app.prefs.getInt("estghfar", -1))
    }

    @Test
    fun vibrationFollowsItsSwitchAndTheVirtueIsShown() {
        val counter = openCounter(R.id.lin6)
        // Shadows the system vibrator service so the test can see whether a vibration was started.
        val vibrator = shadowOf(app.activity.getSystemService(Vibrator::class.java))
        counter.click(R.id.plusCountBtn)
        // Vibration starts switched off, so the first tap must not vibrate.
        assertTrue(!vibrator.isVibrating)
        counter.click(R.id.vibrateBtn)
        // The switch is saved under vibrateStatus, and the tap after it must vibrate.
        assertTrue(app.prefs.getBoolean("vibrateStatus", false))
        counter.click(R.id.plusCountBtn)
        assertTrue(vibrator.isVibrating)
        counter.click(R.id.infoRaseedyBtn)
        // The sixth row's info dialog is expected to show the string resource raseedy6.
        assertEquals(app.activity.getString(R.string.raseedy6),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.infoTxt).text.toString())
    }

    @Test
    fun anEmptyCountOrAnEmptyMessageIsRefused() {
        val counter = openCounter(R.id.lin1)
        counter.click(R.id.addCountBtn)
        // Saving with nothing typed is expected to be refused with a toast.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("العداد فارغ", ShadowToast.getTextOfLatestToast())
        // The dialog is dismissed, and the two pops leave the counter and then the list before the
        // support screen is opened.
        ShadowDialog.getLatestDialog().dismiss()
        app.host.navController.popBackStack()
        app.host.navController.popBackStack()
        val support = app.open<SupportMe>(R.id.supportMeBtn)
        support.click(R.id.messageBtn)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sendBtn).performClick()
        assertEquals("الرسالة فارغة", ShadowToast.getTextOfLatestToast())
        // Null means the empty message started no activity at all.
        assertEquals(null, shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun supportLinksShareAndFeedbackMail() {
        val support = app.open<SupportMe>(R.id.supportMeBtn)
        val label = support.requireView().findViewById<View>(R.id.faceBtn).findViewById<TextView>(R.id.txtView2)
        // At the default font scale, 16sp times 3 is 48 pixels. The 0.1 tolerance absorbs float
        // rounding.
        assertEquals(16f * label.resources.displayMetrics.scaledDensity, label.textSize, 0.1f) // 16sp on a dense screen
        val started = shadowOf(app.activity)
        // nextStartedActivity removes each intent it returns, so every pass of the loop sees only
        // the intent from its own click.
        for (id in listOf(R.id.tubeBtn, R.id.myAppBtn, R.id.myAppsBtn, R.id.faceBtn)) {
            support.click(id)
            val link = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertTrue(link.dataString!!.startsWith("https://"))
        }
        support.click(R.id.shareAppBtn)
        // The share intent is wrapped in a chooser, so the real intent is read from EXTRA_INTENT.
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.renvotec.roquiaoverall"))
        support.click(R.id.messageBtn)
        val mail = ShadowDialog.getLatestDialog()
        mail.findViewById<EditText>(R.id.messageEdit).setText("شكرا")
        mail.findViewById<View>(R.id.sendBtn).performClick()
        // The mail intent is also wrapped in a chooser. Its text must be the typed message, and
        // its subject must end with the version text.
        val sent = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("شكرا", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("نسخة 1.0"))
    }
}
