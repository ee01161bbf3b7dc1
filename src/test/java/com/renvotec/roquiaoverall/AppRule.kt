package com.renvotec.roquiaoverall

import android.app.Service
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renvotec.roquiaoverall.room.RoquiaOverAllDatabase
import com.renvotec.roquiaoverall.tools.ExoPlayerManager
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the app from MainActivity, as a person would, and drives it from the home screen. */
class AppRule : ExternalResource() {
    lateinit var activity: MainActivity
    /**
     * Built once per rule; JUnit makes a new test instance, and so a new rule and activity, for
     * every test.
     */
    val controller = Robolectric.buildActivity(MainActivity::class.java)
    val host get() = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host) as NavHostFragment
    val prefs get() = activity.getSharedPreferences("mydata", Context.MODE_PRIVATE)

    override fun before() {
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted to the main looper.
        activity = controller.setup().get()
        idle()
    }

    override fun after() {
        // The database singleton outlives the test's application; the next test opens its own.
        RoquiaOverAllDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // Same for the player singleton, so no test inherits playback state from another.
        ExoPlayerManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** The device's network is Wi-Fi with internet (the served files come from this machine). */
    fun onWifi() {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Creates and starts each service that the app asked the system to start, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices() {
        while (true) {
            // nextStartedService removes the intent it returns, so the loop ends once the queue is
            // empty, including services started by the ones run here.
            val intent = shadowOf(activity.application).nextStartedService ?: break
            val type = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(type, intent).create().startCommand(0, 1)
            idle()
        }
    }

    /** Lets the screen's own background loads (started by its first layout) finish. */
    fun settle() = repeat(3) { Thread.sleep(100); idle() }

    /** Runs the main looper until [done] holds, while background database work finishes. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // Ten seconds of wall-clock time; sleeping between checks lets background threads
        // progress, which idling the main looper alone does not.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(): T {
        idle()
        // idle() first applies any pending navigation, so the primary navigation fragment is the
        // screen now shown.
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Saves the open style dialog (AlertDialogs.editColorAndSize) with a text size of [size]. */
    fun saveStyle(size: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // Setting progress directly stands in for dragging; the click on textView38 then saves.
        dialog.findViewById<SeekBar>(R.id.seekBar).progress = size
        dialog.findViewById<View>(R.id.textView38).performClick()
        idle()
    }

    /** Clicks a button of the current screen and returns the screen it leads to. */
    fun <T : Fragment> open(buttonId: Int): T {
        screen<Fragment>().requireView().findViewById<View>(buttonId).performClick()
        return screen()
    }
}
