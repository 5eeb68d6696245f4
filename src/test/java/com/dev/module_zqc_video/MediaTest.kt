/*
 * Shared base for the Robolectric UI tests of the video module. Before each test it clears the
 * database singleton and the picker's click clock, points ARouter at the current application, and
 * registers MediaStoreStandIn for the media authority. It also gives the retriever durations from
 * deviceVideos and makes Coil record each requested image and then fail it. Helpers drive the
 * screens: main opens a tab, open and started follow intents, ask answers a permission dialog,
 * pick answers the picker, and waitFor polls until background work shows. After each test the
 * member service goes back to unpaid.
 */
package com.dev.module_zqc_video

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import com.dev.module_zqc_video.activity.PlayVideoActivity
import com.dev.module_zqc_video.room.MediaManageDatabase
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.torvato.app.MainActivity
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_member.MemberService
import com.torvato.lib_member.UnpaidMemberService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast

/** Device videos of the media-store stand-in, newest first; a duration of 0 is one the retriever cannot read. */
val deviceVideos = listOf("v1.mp4" to 150_999L, "v2.mp4" to 65_000L, "v3.mp4" to 0L, "v4.mp4" to 3_725_000L)

/**
 * Every subclass runs under Robolectric on a 360 by 2000 dp screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
abstract class MediaTest {
    // The empty rule launches nothing itself; it reaches the compose content of whichever activity
    // a test builds.
    @get:Rule val rule = createEmptyComposeRule()
    val app: Application = RuntimeEnvironment.getApplication()
    // Synchronized because Coil's interceptor may add entries off the test thread while tests read
    // the list.
    val images: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    @Before fun standIns() {
        // Nulls the database's static instance field, which would otherwise carry over from an
        // earlier test in the same JVM.
        field(MediaManageDatabase::class.java, "instance").set(null, null)
        // the picker drops a call within 600 ms of its last one, by a clock that restarts with each test
        field(DoubleUtils::class.java, "lastClickTime").setLong(null, -100_000L)
        // ARouter keeps its context in a static field, so it is set anew to each test's
        // application.
        field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, app)
        // Queries on the media authority, such as the external video URI, are answered by
        // MediaStoreStandIn.
        ShadowContentResolver.registerProviderInternal("media", MediaStoreStandIn())
        // Only videos with a positive duration get metadata; v3.mp4 gets none, so its length
        // cannot be read.
        deviceVideos.filter { it.second > 0 }.forEach { (name, ms) ->
            ShadowMediaMetadataRetriever.addMetadata("/sdcard/$name", METADATA_KEY_DURATION, "$ms")
        }
        // Each request's data is stored as text in images and the load then fails, so tests can
        // see which sources a screen asked for.
        Coil.setImageLoader(ImageLoader.Builder(app).components { add(object : Interceptor {
            override suspend fun intercept(chain: Interceptor.Chain): ImageResult =
                ErrorResult(null, chain.request.also { images += "${it.data}" }, Exception("stand-in"))
        }) }.build())
    }

    // MemberUtils is an object, so a paid service set in one test would otherwise stay for the
    // next.
    @After fun unpaid() { MemberUtils.memberService = UnpaidMemberService }

    // Replaces the member service with one that reports every function as paid.
    fun paid() { MemberUtils.memberService = object : MemberService { override fun isPaid(funcName: String) = true } }

    // Runs MainActivity through its full start, taps the tab with the given id, then waits so the
    // new fragment has composed before nodes are queried.
    fun main(tab: Int): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { it.findViewById<View>(tab)!!.performClick(); rule.waitForIdle() }

    // Builds the activity class named in the intent's component and hands it the intent, so its
    // extras arrive; the cast to T is unchecked.
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    // Removes and returns the next intent the application started, or null when none is left, so
    // each call consumes one.
    fun started(): Intent = shadowOf(app).nextStartedActivity

    // Polls up to 100 times, 50 ms apart plus idle waits, letting background work such as database
    // writes finish; it fails the test if the condition never holds.
    fun waitFor(condition: () -> Boolean) {
        repeat(100) { rule.waitForIdle(); if (condition()) return; Thread.sleep(50) }
        fail("condition not met")
    }

    // Media tiles are the nodes that take a long click, which the grids use to select an item.
    fun tiles() = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick))
    // Clickable nodes in composition order; tests pick buttons by their index in this list.
    fun clickables() = rule.onAllNodes(hasClickAction())
    // Returns the latest toast text and clears the record, so the next call sees only newer
    // toasts.
    fun toast(): String? = ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }

    /** Taps the only tile, which must start the player on [name], picked from /sdcard. */
    fun assertOnlyTilePlays(name: String) {
        tiles()[0].performClick()
        val play = started()
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        assertEquals(name, play.getStringExtra("videoName"))
        // The player gets the /sdcard real path, not the content URI that pick also sets as path.
        assertEquals("/sdcard/$name", play.getStringExtra("videoPath"))
    }

    /** Selects the only tile by a long press and deletes it. */
    fun deleteOnlyTile() {
        // The long press selects the tile, and the delete label then acts on that selection.
        tiles()[0].performTouchInput { longClick() }
        rule.onNodeWithText("删除").performClick()
        // Deletion completes asynchronously, so wait for both the success toast and an empty grid.
        waitFor { ShadowToast.showedToast("删除成功") && tiles().fetchSemanticsNodes().isEmpty() }
    }

    /** Presses the positive button of the permission dialog titled [title]; the system answers; returns what was asked. */
    fun ask(activity: FragmentActivity, title: String, granted: Boolean = true): List<String> {
        // The dialog is the latest AlertDialog shown, the one put up before asking for the
        // permissions.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(title, shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rule.waitForIdle()
        // Reads back what the activity actually requested, so callers can assert which permissions
        // a tool asks for.
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        // Granting on the shadow application makes later checkSelfPermission calls pass; a refusal
        // grants nothing.
        if (granted) shadowOf(app).grantPermissions(*asked)
        // Delivers the permission result to the activity; in the results, 0 is PERMISSION_GRANTED
        // and -1 is PERMISSION_DENIED.
        shadowOf(activity).receiveResult(started(), Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { if (granted) 0 else -1 }))
        rule.waitForIdle()
        return asked.toList()
    }

    /** The picker was started; its result goes to the listener the app handed to forResult. */
    fun pick(vararg names: String) {
        // The pending intent must target a class of the picker library, which proves the picker
        // was launched.
        assertTrue(started().component!!.className.startsWith("com.luck.picture.lib"))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(names.map {
            LocalMedia().apply { fileName = it; path = "content://picked/$it"; realPath = "/sdcard/$it" }
        }))
    }

    // Opens a private field for reflection; every caller uses a static field, so set gets a null
    // receiver.
    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
}

/**
 * Answers a query on the external video URI with one row per deviceVideos entry, and any other URI
 * with null; writes change nothing and report zero rows.
 */
class MediaStoreStandIn : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf("_id", "_data", "_display_name", "date_added", "_size")).apply {
            // Row i gets id i+1, date_added 900-i so earlier entries are newer, and size (i+1)
            // MiB; for example, v2.mp4 gets id 2, date 899 and 2,097,152 bytes.
            deviceVideos.forEachIndexed { i, (name) -> addRow(arrayOf(i + 1, "/sdcard/$name", name, 900 - i, (i + 1) * 1_048_576)) }
        }.takeIf { uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, v: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}
