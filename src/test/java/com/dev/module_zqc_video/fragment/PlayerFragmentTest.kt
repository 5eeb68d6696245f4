/*
 * Tests the player tab. Each tool button asks for its own permission set before opening anything.
 * The local-video list records what was played: one record per path, newest first, each replayable
 * and deletable. Records are read back as the texts of clickable nodes that contain a colon, which
 * their mm:ss duration has.
 */
package com.dev.module_zqc_video.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.AnnotatedString
import com.dev.module_zqc_video.MediaTest
import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.dev.module_zqc_video.activity.PlayVideoActivity
import com.dev.module_zqc_video.deviceVideos
import com.torvato.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import com.dev.module_zqc_video.room.MediaManageDatabase
import com.dev.module_zqc_video.room.entity.PlayRecord
import kotlinx.coroutines.runBlocking

class PlayerFragmentTest : MediaTest() {

    @Test
    fun toolsAskTheirPermissionsThenOpenTheirScreens() {
        val activity = main(R.id.tab_player)
        // Tools 4 and 5 ask for images and video, and tool 3 for images and the camera; each
        // request here is refused.
        for (tool in listOf(4, 5)) {
            clickables()[tool].performClick()
            assertEquals(listOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO), ask(activity, "媒体库", false))
        }
        clickables()[3].performClick()
        assertEquals(listOf(READ_MEDIA_IMAGES, CAMERA), ask(activity, "组合权限", false))
        // Tool 0, once granted, opens MoreLocalVideoActivity with type 1.
        clickables()[0].performClick()
        ask(activity, "媒体库")
        val more = started()
        assertEquals(MoreLocalVideoActivity::class.java.name, more.component!!.className)
        assertEquals(1, more.getIntExtra("type", 0))
        clickables()[1].performClick()
        clickables()[2].performClick()
        // Tools 1 and 2 leave no started intent behind.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun playedLocalVideosAreListedNewestFirstOnePerPathAndCanBeReplayedAndDeleted() {
        val yesterday = LocalDate.now().minusDays(1).toString()
        // Seeds a v1.mp4 record dated yesterday with duration 02:30 and size 1048576; the date is
        // kept as text so it can be compared with the listed date.
        runBlocking { MediaManageDatabase.getDatabase(app).playRecordDao().insertRecord(PlayRecord(path = "/sdcard/v1.mp4",
            name = "v1.mp4", duration = "02:30", size = "1048576", playDate = LocalDate.parse(yesterday))) }
        // Granted up front, so tool 0 opens the list without a dialog.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO)
        main(R.id.tab_player)
        clickables()[0].performClick()
        open<MoreLocalVideoActivity>(started())
        // Every device video is listed, including v3.mp4, whose duration cannot be read.
        deviceVideos.forEach { (name) -> rule.onNode(cell(name)).assertExists() }
        play("v2.mp4")
        val play = started()
        assertEquals("v2.mp4", play.getStringExtra("videoName"))
        assertEquals("/sdcard/v2.mp4", play.getStringExtra("videoPath"))
        // Playing v2 puts its record ahead of the seeded one, and v1's record keeps yesterday's
        // date.
        waitFor { names() == listOf("v2.mp4", "v1.mp4") }
        assertEquals(yesterday, records()[1][3])
        // Playing v3 adds no record, and replaying v1 moves its one record to today rather than
        // adding a second.
        play("v3.mp4")
        play("v1.mp4")
        val today = LocalDate.now().toString()
        waitFor { records().map { it[3] } == listOf(today, today) }
        assertEquals(listOf("v1.mp4", "02:30", "1048576", today), records().single { it[0] == "v1.mp4" })
        // v2's 65,000 ms reads as 01:05, and its 2,097,152 bytes come from its MediaStoreStandIn
        // row.
        assertEquals(listOf("v2.mp4", "01:05", "2097152", today), records().single { it[0] == "v2.mp4" })
        // Tapping a record replays its path.
        rule.onNode(record("v2.mp4")).performClick()
        val replay = started()
        assertEquals(PlayVideoActivity::class.java.name, replay.component!!.className)
        assertEquals("/sdcard/v2.mp4", replay.getStringExtra("videoPath"))
        // The clickable child inside v1's record deletes it, which leaves only v2.
        rule.onNode(hasClickAction() and hasParent(record("v1.mp4"))).performClick()
        waitFor { names() == listOf("v2.mp4") && ShadowToast.showedToast("删除成功") }
    }

    /**
     * A list cell matches when its text is exactly the name.
     */
    private fun cell(name: String) = SemanticsMatcher.expectValue(SemanticsProperties.Text, listOf(AnnotatedString(name)))
    /**
     * A record is clickable and contains a colon, from its mm:ss duration.
     */
    private fun record(name: String) = hasClickAction() and hasText(name) and hasText(":", substring = true)
    private fun play(name: String) = rule.onNode(cell(name)).performClick()
    /**
     * Each record becomes its texts in order: name, duration, size, date.
     */
    private fun records() = rule.onAllNodes(hasClickAction() and hasText(":", substring = true)).fetchSemanticsNodes()
        .map { node -> node.config[SemanticsProperties.Text].map { it.text } }
    private fun names() = records().map { it[0] }
}
