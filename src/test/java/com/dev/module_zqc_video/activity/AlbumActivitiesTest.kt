/*
 * Drives the encrypted photo album, the encrypted video album and the image display screen, with
 * membership paid and media permissions granted. Each album test adds an item through pick, opens
 * or plays it, deletes it and leaves by the back button. The display test launches from
 * MainActivity and checks that the image URI reached Coil.
 */
package com.dev.module_zqc_video.activity

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dev.module_zqc_video.MediaTest
import com.dev.module_zqc_video.room.MediaManageDatabase
import com.dev.module_zqc_video.room.entity.EncryptPhoto
import com.torvato.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDateTime

class AlbumActivitiesTest : MediaTest() {

    /**
     * Paid and granted up front, so adding an item reaches the picker with no member toast and no
     * permission dialog.
     */
    @Before
    fun paidWithGallery() {
        paid()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    @Test
    fun photoAlbumShowsOnlyItsEncryptedPhotosAddsDisplaysDeletesAndBackLeaves() {
        runBlocking {
            // Seeds a photo row, open.jpg, that the album must not show; its path must never reach
            // Coil.
            MediaManageDatabase.getDatabase(app).photoDao()
                .insertPhoto(EncryptPhoto(0, "open.jpg", "/sdcard/open.jpg", 0, LocalDateTime.now()))
        }
        val album = open<PhotoAlbumActivity>(Intent(app, PhotoAlbumActivity::class.java))
        rule.onNodeWithText("加密图片相册").assertExists()
        // The first clickable opens the picker.
        clickables()[0].performClick()
        pick("secret.jpg")
        waitFor { tiles().fetchSemanticsNodes().size == 1 }
        // The tile loads the picked content URI, and the display screen gets that same URI.
        assertTrue(images.contains("content://picked/secret.jpg"))
        assertFalse(images.contains("/sdcard/open.jpg"))
        tiles()[0].performClick()
        val display = started()
        assertEquals(DisplayImageActivity::class.java.name, display.component!!.className)
        assertEquals("secret.jpg", display.getStringExtra("imageName"))
        assertEquals("content://picked/secret.jpg", display.getStringExtra("imagePath"))
        deleteOnlyTile()
        // The back button, found by its content description, finishes the activity.
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(album.isFinishing)
    }

    @Test
    fun videoAlbumAddsPlaysDeletesAndBackLeaves() {
        val album = open<VideoAlbumsActivity>(Intent(app, VideoAlbumsActivity::class.java))
        rule.onNodeWithText("加密视频相册").assertExists()
        clickables()[0].performClick()
        pick("secret.mp4")
        waitFor { tiles().fetchSemanticsNodes().size == 1 }
        assertOnlyTilePlays("secret.mp4")
        deleteOnlyTile()
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(album.isFinishing)
    }

    @Test
    fun displayImageShowsTheImageUnderItsNameAndBackLeaves() {
        // start needs an activity to launch from, taken from MainActivity on the albums tab; the
        // intent it starts is then built as the real screen.
        DisplayImageActivity.start(main(R.id.tab_albums), "secret.jpg", "content://picked/secret.jpg")
        val activity = open<DisplayImageActivity>(started())
        rule.onNodeWithText("secret.jpg").assertExists()
        // The image loads asynchronously, so the test waits until Coil has received its URI.
        waitFor { images.contains("content://picked/secret.jpg") }
        rule.onNodeWithContentDescription("返回").performClick()
        assertTrue(activity.isFinishing)
    }
}
