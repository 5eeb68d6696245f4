/*
 * Base class for the host module's Robolectric tests. Before each test it points ARouter at the
 * current application and installs a Coil loader whose listener adds each request's data to
 * images. After each test it restores the unpaid member service and resets Coil, so a paid() call
 * never carries into the next test. The remaining helpers run the main looper, start activities
 * and check which ones were started, and read toasts. They also walk the View tree and the Compose
 * semantics trees inside it to find texts and click nodes.
 */
package com.example.module_hzd_host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.torvato.lib_base.member.MemberUtils
import com.torvato.lib_member.MemberService
import com.torvato.lib_member.UnpaidMemberService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
abstract class HostTest {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Filled by the Coil listener and read by tests to see which images were requested; each test
     * instance gets a new list.
     */
    val images = mutableListOf<Any>()

    @Before
    fun hostSetUp() {
        // ARouter keeps the first test's application; it must start activities on this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { images += request.data }
        }).build())
    }

    @After
    fun hostTearDown() {
        MemberUtils.memberService = UnpaidMemberService
        Coil.reset()
    }

    fun paid() {
        // Every feature counts as paid until hostTearDown puts back UnpaidMemberService.
        MemberUtils.memberService = object : MemberService { override fun isPaid(funcName: String) = true }
    }

    /**
     * Runs the main looper tasks due within ms milliseconds of virtual time; with 0 it runs only
     * what is due now.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls for up to 15 s of real time. Each round lets 20 ms of real time and 20 ms of looper
     * time pass, so background work can finish and its posted results can run. Fails if cond is
     * still false at the end.
     */
    fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(20)
        }
        assertTrue("condition not met in time", cond())
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the activity last started, which must be [cls]. */
    fun <T : Activity> next(cls: Class<T>): T {
        // Uses the last intent started and builds the activity from it, so the new activity sees
        // the same extras; started() also drains the queue, dropping any earlier starts.
        val intent = started().last()
        assertEquals(cls.name, intent.component!!.className)
        return start(cls, intent)
    }

    /**
     * Asserts a blocked action: after idling, the latest toast has the given text and no activity
     * was started. This also drains the started queue.
     */
    fun assertStopped(text: String = "该功能需要开通会员") {
        idle()
        assertEquals(text, toast())
        assertEquals(emptyList<Intent>(), started())
    }

    /** The latest toast's text, also for utilcode's toasts, which show it in their own view. */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    /** The activities started since the last call, permission requests left out. */
    fun started(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component != null }.toList()

    /**
     * Clicks the view, then idles so that work posted by the click runs before the next check.
     */
    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Returns v and all its descendants in pre-order.
     */
    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Compose content is reached through views that implement RootForTest;
     * getAllSemanticsNodes(true) takes the merged tree, so a card's child texts appear on a single
     * node.
     */
    fun nodes(a: Activity): List<SemanticsNode> = views(a.window.decorView).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Joins a node's text list with newlines, or returns an empty string when the node has no
     * text.
     */
    fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("\n") ?: ""

    /** Texts shown by views, then those of Compose. */
    fun texts(a: Activity): List<String> = views(a.window.decorView).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString() } + nodes(a).flatMap { n -> n.text().split("\n") }

    fun clickText(a: Activity, text: String) {
        // Picks the first node whose text contains the given text and which has a click action,
        // then calls that action directly instead of sending a touch.
        nodes(a).first { text in it.text() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
