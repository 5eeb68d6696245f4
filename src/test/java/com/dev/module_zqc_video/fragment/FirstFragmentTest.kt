/*
 * Tests the albums tab of MainActivity. It covers the local-video strip behind the gallery
 * permission, the password sheets that guard the encrypted photo and video albums, and the photo
 * grid that needs membership and gallery access before pictures can be added. Stored passwords are
 * read back through MmkvUtils, and each screen change is checked through the intent it starts.
 */
package com.dev.module_zqc_video.fragment

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.dev.module_zqc_video.MediaTest
import com.dev.module_zqc_video.activity.DisplayImageActivity
import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.dev.module_zqc_video.activity.PhotoAlbumActivity
import com.dev.module_zqc_video.activity.VideoAlbumsActivity
import com.torvato.app.R
import com.torvato.lib_base.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class FirstFragmentTest : MediaTest() {

    @Test
    fun localVideosAskForTheGalleryThenShowTheFirstThree() {
        val activity = main(R.id.tab_albums)
        // Tapping the prompt shown without access raises the gallery dialog; once it is granted,
        // the strip loads device videos by path.
        rule.onNodeWithText("无法获取本地视频内容，点击授权您的相册权限").performClick()
        ask(activity, "相册权限")
        waitFor { images.containsAll(listOf("/sdcard/v1.mp4", "/sdcard/v2.mp4", "/sdcard/v3.mp4")) }
        // Only v1 to v3 are requested, so the strip stops at three, even though v3 has no readable
        // duration and v4 exists.
        assertFalse(images.contains("/sdcard/v4.mp4"))
        // Switching tabs away and back builds a fresh fragment, on which the more link is pressed.
        activity.findViewById<View>(R.id.tab_videos)!!.performClick()
        activity.findViewById<View>(R.id.tab_albums)!!.performClick()
        rule.onNodeWithText("点击进入查看更多 >>").performClick()
        assertEquals(MoreLocalVideoActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun passwordSheetSetsThenAsksForThePassword() {
        main(R.id.tab_albums)
        // Clickable 1 opens the photo album's sheet and clickable 2 the video album's, as the
        // started activities show.
        clickables()[1].performClick()
        // Confirming with the fields empty is refused twice in a row, each time with the same
        // toast.
        repeat(2) { confirm(); assertEquals("两次密码设置不一致或密码为空", toast()) }
        confirm("123456", "654321")
        assertEquals("两次密码设置不一致或密码为空", toast())
        // Matching entries store the password under ENCRYPT_PHOTO_PWD and open the album.
        confirm("123456", "123456")
        assertEquals("123456", MmkvUtils.get("ENCRYPT_PHOTO_PWD", ""))
        assertEquals(PhotoAlbumActivity::class.java.name, started().component!!.className)
        // Once a password exists the sheet takes one entry: a wrong one toasts and starts nothing,
        // the stored one opens the album.
        clickables()[1].performClick()
        confirm("111111")
        assertEquals("密码错误", toast())
        assertNull(shadowOf(app).nextStartedActivity)
        confirm("123456")
        assertEquals(PhotoAlbumActivity::class.java.name, started().component!!.className)
        // The video album keeps its own password under a separate key.
        clickables()[2].performClick()
        confirm("222222", "222222")
        assertEquals(VideoAlbumsActivity::class.java.name, started().component!!.className)
        assertEquals("222222", MmkvUtils.get("ENCRYPT_VIDEO_PWD", ""))
    }

    @Test
    fun photoGridAddsBehindTheCheckThenSelectsDeletesAndDisplays() {
        val activity = main(R.id.tab_albums)
        // Unpaid, the grid's add button only toasts, and no permission dialog appears.
        clickables()[3].performClick()
        assertEquals("该功能需要开通会员", toast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        paid()
        clickables()[3].performClick()
        // Once paid, the permission dialog appears, and granting it leads to the picker.
        ask(activity, "相册权限")
        pick("a.jpg", "b.jpg")
        waitFor { tiles().fetchSemanticsNodes().size == 2 }
        assertTrue(images.containsAll(listOf("content://picked/a.jpg", "content://picked/b.jpg")))
        tiles()[0].performTouchInput { longClick() }
        // a double tap within one frame: the second tap finds the selection already cleared
        val delete = rule.onNodeWithText("删除").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        rule.runOnUiThread { delete(); delete() }
        // The second call toasts that nothing is selected, while the first deletion still
        // completes.
        assertTrue(ShadowToast.showedToast("未选中删除项"))
        waitFor { ShadowToast.showedToast("删除成功") && tiles().fetchSemanticsNodes().size == 1 }
        // With a.jpg deleted, the remaining tile is b.jpg, passed on by its picked content URI.
        tiles()[0].performClick()
        val display = started()
        assertEquals(DisplayImageActivity::class.java.name, display.component!!.className)
        assertEquals("b.jpg", display.getStringExtra("imageName"))
        assertEquals("content://picked/b.jpg", display.getStringExtra("imagePath"))
    }

    /**
     * Fills the text fields in order with the given strings and leaves the rest as they are, then
     * presses confirm; with no strings it confirms whatever the fields hold.
     */
    private fun confirm(vararg typed: String) {
        typed.forEachIndexed { i, t -> rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(t) }
        rule.onNodeWithText("确认").performClick()
        rule.waitForIdle()
    }
}
