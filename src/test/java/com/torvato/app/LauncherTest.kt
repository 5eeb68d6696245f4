/*
 * Clicks each of MainActivity's five bottom tabs in turn. After each click, main_container must
 * hold the fragment class listed for that tab, the fragment's view must be shown and the tab must
 * be marked selected.
 */
package com.torvato.app

import android.os.Looper
import android.view.View
import com.dev.module_zqc_video.fragment.FirstFragment
import com.dev.module_zqc_video.fragment.PlayerFragment
import com.dev.module_zqc_video.fragment.VideoFragment
import com.example.module_hzd_host.MyMCHomeFragment
import com.example.module_hzd_host.MyYingShiFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun eachTabShowsItsTopLevelScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(
            R.id.tab_home to MyMCHomeFragment::class.java,
            R.id.tab_films to MyYingShiFragment::class.java,
            R.id.tab_albums to FirstFragment::class.java,
            R.id.tab_videos to VideoFragment::class.java,
            R.id.tab_player to PlayerFragment::class.java
        )
        for ((tab, screen) in tabs) {
            activity.findViewById<View>(tab).performClick()
            // Runs the posted fragment transaction before the container is read.
            shadowOf(Looper.getMainLooper()).idle()
            // The !! fails the test if the container holds no fragment.
            val shown = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
            assertEquals(screen, shown.javaClass)
            assertTrue(shown.view!!.isShown)
            assertTrue(activity.findViewById<View>(tab).isSelected)
        }
    }
}
