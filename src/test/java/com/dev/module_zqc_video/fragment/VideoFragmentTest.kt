/*
 * Drives the video tab and the player activity through the shared MediaTest helpers. The first
 * test grants the gallery read permissions, adds a clip through the tab's first clickable and
 * waits for exactly one tile, then checks that this tile plays and can be deleted. The second
 * starts PlayVideoActivity with a name and a path. It checks that the player gets the path as its
 * URL and the name as its title, and that with fullscreen on only the second back press finishes
 * the activity.
 */
package com.dev.module_zqc_video.fragment

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import cn.jzvd.JzvdStd
import com.dev.module_zqc_video.MediaTest
import com.dev.module_zqc_video.activity.PlayVideoActivity
import com.torvato.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class VideoFragmentTest : MediaTest() {

    @Test
    fun videoGridAddsPlaysAndDeletesThroughItsOwnCode() {
        paid()
        // Both read permissions are granted on the shadow application before the tab opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        main(R.id.tab_videos)
        clickables()[0].performClick()
        pick("clip.mp4")
        waitFor { tiles().fetchSemanticsNodes().size == 1 }
        assertOnlyTilePlays("clip.mp4")
        deleteOnlyTile()
    }

    @Test
    fun playerGetsThePathUnderTheNameAndBackLeavesFullscreenFirst() {
        PlayVideoActivity.start(main(R.id.tab_videos), "clip.mp4", "/sdcard/clip.mp4")
        val activity = open<PlayVideoActivity>(started())
        rule.onNodeWithText("clip.mp4").assertExists()
        // The player is found by walking the window's view tree; the !! fails the test if no
        // JzvdStd is in it.
        val player = find(activity.window.decorView)!!
        assertEquals("/sdcard/clip.mp4", player.jzDataSource.currentUrl)
        assertEquals("clip.mp4", player.jzDataSource.title)
        player.fullscreenButton.performClick()
        // After fullscreen is entered, the first back press must leave the activity running; only
        // the second may finish it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search: returns the view itself if it is a JzvdStd, otherwise the first match
     * among a ViewGroup's children in child order, otherwise null.
     */
    private fun find(view: View): JzvdStd? = view as? JzvdStd
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
}
