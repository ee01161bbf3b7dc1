package com.renvotec.roquiaoverall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    @Test
    fun startsOnHomePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host) as NavHostFragment
        assertEquals(R.id.homePage, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.primaryNavigationFragment as HomePage
        val texts = (home.requireView() as ViewGroup).children
            .filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text }.toList()
        println("Home screen: " + texts.joinToString(" | "))
        assertEquals("القرآن الكريم", activity.findViewById<TextView>(R.id.quranBtn).text.toString())
    }
}
