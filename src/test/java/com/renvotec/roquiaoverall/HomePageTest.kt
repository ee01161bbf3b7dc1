/*
 * Starts MainActivity with its navigation host and checks the home screen's start destination, its
 * theme toggle and its consent buttons. home idles the main looper before it reads the host's
 * primary navigation fragment, so pending navigation has settled first. The screen writes its
 * state to the "mydata" shared preferences, and the tests read it back from there.
 */
package com.renvotec.roquiaoverall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host) as NavHostFragment
    private val prefs = activity.getSharedPreferences("mydata", Context.MODE_PRIVATE)

    /**
     * The cast fails if the current destination is not a HomePage.
     */
    private fun home(): HomePage {
        ShadowLooper.idleMainLooper()
        return host.childFragmentManager.primaryNavigationFragment as HomePage
    }

    @Test
    fun startsOnHomePage() {
        val view = home().requireView() as ViewGroup
        assertEquals(R.id.homePage, host.navController.currentDestination?.id)
        // The visible text views directly under the root are only printed, not asserted.
        val texts = view.children.filter { it is TextView && it.visibility == View.VISIBLE }
            .map { (it as TextView).text }.toList()
        println("Home screen: " + texts.joinToString(" | "))
        assertEquals("القرآن الكريم", view.findViewById<TextView>(R.id.quranBtn).text.toString())
    }

    @Test
    fun themeButtonTogglesStyleAndBackground() {
        val view = home().requireView()
        // createdFromResId shows which drawable the background came from. The default style shows
        // a2.
        assertEquals(R.drawable.a2, shadowOf(view.background).createdFromResId)
        view.findViewById<View>(R.id.thameBtn).performClick()
        // Each click switches style between "a" and "b" and swaps the background to match.
        assertEquals("b", prefs.getString("style", null))
        assertEquals(R.drawable.b2, shadowOf(view.background).createdFromResId)
        view.findViewById<View>(R.id.thameBtn).performClick()
        assertEquals("a", prefs.getString("style", null))
    }

    @Test
    fun consentButtonsShowOnlyWhenRegulatedAndReachTheBannerManager() {
        // With no region stored, the privacy notice button stays hidden.
        assertEquals(View.GONE, home().requireView().findViewById<View>(R.id.btnPrivacyNotice).visibility)
        prefs.edit().putString("user_region", "regulated").commit()
        // Navigating to home again builds a new screen, which reads the newly stored region.
        host.navController.navigate(R.id.homePage)
        val view = home().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnConsentForm).visibility)

        view.findViewById<View>(R.id.btnPrivacyNotice).performClick()
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirming the notice stores the opt-out.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("opt_out_sale", false))

        // No consent service answers here, so the manager settles the region itself.
        view.findViewById<View>(R.id.btnConsentForm).performClick()
        assertEquals("unregulated", prefs.getString("user_region", null))
        // the stored opt-out keeps the banner non-personalized
        assertEquals("UserConsent=false, DoNotSell=true", ShadowLog.getLogsForTag("AppLovinConsent").last().msg)
    }
}
