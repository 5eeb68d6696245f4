/*
 * Checks the home screen's category browser against CategoryStubServer, which is started on its
 * default port before each test. The tests read the tab titles and the laid-out rows of each
 * TabSubFragment page, tap rows to open detail activities, recreate the activity and feed empty
 * lists to the collectors. settled() requires a VideoMakeModel's viewModelScope to have no running
 * child job after a short wait, so a load that keeps restarting fails it. The last test drives
 * VideoMakeModel alone: main types, sub types per main id and items per sub id.
 */
package com.example.module_hzd_host.fenglei

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.example.module_hzd_host.HostTest
import com.example.module_hzd_host.R
import com.example.module_ui_compose.net.data.AllResourceBean
import com.example.module_ui_compose.net.data.SpecificBean
import com.example.module_ui_compose.net.model.VideoMakeModel
import com.example.module_ui_compose.net.server.CategoryStubServer
import com.flyco.tablayout.SlidingTabLayout
import com.torvato.app.MainActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class CategoryBrowserTest : HostTest() {

    @Before
    fun server() {
        // start leaves an already running server as it is, so every test can call it safely.
        CategoryStubServer.start(CategoryStubServer.DEFAULT_PORT)
    }

    private fun rows(page: TabSubFragment) =
        (0 until page.rvList.childCount).map { page.rvList.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }

    /** After a short wait, whether the model has no request left: a load chain started again keeps one waiting. */
    private fun settled(model: VideoMakeModel): Boolean {
        // 25 rounds of 20 ms real time and 20 ms looper time, about half a second, for requests in
        // flight to end.
        repeat(25) { Thread.sleep(20); idle(20) }
        // No child job left in viewModelScope means no request is still running.
        return model.viewModelScope.coroutineContext.job.children.none()
    }

    /**
     * The main activity must hold exactly one fragment, and each of its child fragments is cast to
     * MyYinShiFragment; any other type fails the cast.
     */
    private fun browsers(main: MainActivity) = main.supportFragmentManager.fragments.single().childFragmentManager.fragments.map { it as MyYinShiFragment }

    @Test
    fun homeBrowsesTheFirstCategoryAndATappedRowShowsItsDetail() {
        val browser = browsers(start(MainActivity::class.java)).single()
        // Exactly one view must be in the banner container.
        assertEquals(1, browser.requireView().findViewById<ViewGroup>(R.id.bannerContainer).childCount)
        val tabs = browser.requireView().findViewById<SlidingTabLayout>(R.id.tablayout)
        // The tab titles come from the server's main categories, so the count reaches 3 only after
        // that request ends.
        waitFor { tabs.tabCount == 3 }
        assertEquals(listOf("动作", "喜剧", "科幻"), (0 until 3).map { tabs.getTitleView(it).text.toString() })
        val pager = browser.requireView().findViewById<ViewPager>(R.id.viewpager)
        val pages = browser.fragments.map { it as TabSubFragment }
        waitFor { rows(pages[0]).size == 2 }
        assertEquals(listOf("动作示例1", "动作示例2"), rows(pages[0]))
        (tabs.getTitleView(1).parent as View).performClick()
        // The tab click must move the pager to page 1, and that page must then load its own rows.
        waitFor { pager.currentItem == 1 && rows(pages[1]).size == 2 }
        assertEquals(listOf("喜剧示例1", "喜剧示例2"), rows(pages[1]))
        // Moves to page 2 and back to page 0 without animation; page 0 must show its rows again
        // and then stop loading.
        pager.setCurrentItem(2, false)
        pager.setCurrentItem(0, false)
        waitFor { rows(pages[0]).size == 2 }
        assertTrue(settled(pages[0].viewModel))
        // Taps the second row of page 1; its detail must show that row's name, type, duration and
        // text.
        pages[1].rvList.getChildAt(1).performClick()
        val detail = next(MyVideoMakeDetailsActivity::class.java)
        waitFor { "喜剧示例2" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("类型：", "喜剧", "时长：", "04:25", "简介：",
            "这是「喜剧示例2」的文字说明，供离线演示使用。", "图片之后的第二段文字。")))
        // Waits until Coil was asked for both images of the detail, matched by file name only
        // because the URLs carry the server's host.
        waitFor { images.map { it.toString().substringAfterLast('/') }.containsAll(listOf("teal.png", "amber.png")) }
        assertTrue(settled(detail.viewModel))
        // Detaching and reattaching the browser rebuilds its view; the new tab layout must again
        // reach 3 tabs, and settled() shows that the reload ends.
        browser.parentFragmentManager.beginTransaction().detach(browser).commitNow()
        browser.parentFragmentManager.beginTransaction().attach(browser).commitNow()
        val newTabs = browser.requireView().findViewById<SlidingTabLayout>(R.id.tablayout)
        waitFor { newTabs.tabCount > 0 }
        assertEquals(3, newTabs.tabCount)
        assertTrue(settled(browser.viewModel))
    }

    @Test
    fun browserPagesKeepTheirIndexWhenTheActivityIsRecreated() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until both pages are added before recreating, so the restored fragments are the
        // ones checked.
        waitFor { browsers(home.get()).single().childFragmentManager.fragments.size == 2 }
        home.recreate()
        val browser = browsers(home.get()).single()
        val pages = browser.childFragmentManager.fragments.map { it as TabSubFragment }
        // After recreation, each restored page must keep its mType: 0 for the first page and 1 for
        // the second.
        assertEquals(listOf(0, 1), pages.map { it.mType })
        waitFor { browser.requireView().findViewById<SlidingTabLayout>(R.id.tablayout).tabCount == 3 && rows(pages[0]).size == 2 }
        assertEquals(listOf("动作示例1", "动作示例2"), rows(pages[0]))
    }

    @Test
    fun secondDetailShowsTheItemOfItsExtras() {
        // With these extras, the detail must show the second item of the first category.
        val intent = Intent(app, MyVideoMakeDetailsActivity2::class.java).putExtra("Pos", 1).putExtra("randoms", 0)
        val detail = start(MyVideoMakeDetailsActivity2::class.java, intent)
        waitFor { "动作示例2" in texts(detail) }
        assertTrue(texts(detail).containsAll(listOf("动作", "04:25", "这是「动作示例2」的文字说明，供离线演示使用。")))
        assertTrue(settled(detail.viewModel))
    }

    @Test
    fun anEmptyCategoryListToastsDataIsEmpty() {
        // The page is added without a container, only so the collectors have a fragment to report
        // through.
        val page = TabSubFragment(0)
        start(MainActivity::class.java).supportFragmentManager.beginTransaction().add(page, null).commitNow()
        // Each collector receives an empty list and must show the same empty-data toast; the toast
        // is reset first so the check reads this round's toast.
        for (collect in listOf<suspend () -> Unit>({ AllResourceCollector(page).emit(emptyList()) }, { SpecificBeanCollector(page).emit(emptyList()) })) {
            ShadowToast.reset()
            runBlocking { collect() }
            idle()
            assertEquals("数据为空~", toast())
        }
    }

    @Test
    fun modelAnswersPerCategoryIdAndKeepsItsListOnAnUnknownId() {
        val model = VideoMakeModel()
        val mains = mutableListOf<List<AllResourceBean>>()
        val subs = mutableListOf<List<SpecificBean>>()
        // The flows are collected in a MainScope on the main looper, so idle() lets the collectors
        // start and receive values; scope.cancel() at the end stops them.
        val scope = MainScope()
        scope.launch { model.dataMainType.collect { mains += it } }
        scope.launch { model.dataSpecificType.collect { subs += it } }
        idle()
        // Done when the model's scope has no running child job.
        val done = { model.viewModelScope.coroutineContext.job.children.none() }
        model.getVideoMaintype()
        model.getSpecificVideotype("100")
        waitFor { done() }
        model.getSpecificVideotype("200")
        waitFor { done() }
        // The main types arrive once, as a single list with ids 100, 200 and 300.
        assertEquals(listOf("100", "200", "300"), mains.single().map { it.category_id })
        // One list of sub types arrives per main id requested: three names for 100 first, then two
        // for 200.
        assertEquals(listOf(listOf("动作", "喜剧", "科幻"), listOf("古装", "悬疑")), subs.map { l -> l.map { it.category_name } })
        // The unknown id 999 must leave the previous id's list, from 302, in place.
        for ((id, names) in listOf("201" to listOf("古装示例1", "古装示例2"), "302" to listOf("访谈示例1", "访谈示例2"), "999" to listOf("访谈示例1", "访谈示例2"))) {
            model.getSpecificVideoSubtype(id)
            waitFor { done() }
            assertEquals(names, model.dataSpecificSubType.value.map { it.file_name })
        }
        scope.cancel()
    }
}
