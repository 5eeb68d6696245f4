/*
 * Checks the data-binding setup of the host app. Each listed layout, including ones from two other
 * modules, must inflate to its generated BindingImpl class, and that binding must be registered on
 * its root view. The host's DataBinderMapperImpl is then probed directly for a missing or foreign
 * root tag, an empty view array, tag-to-layout lookup and BR id names.
 */
package com.example.module_hzd_host

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun everyDataBindingLayoutInflatesThroughTheAppsMapper() {
        // Keys are layout ids and values are binding name prefixes; the expected class name is the
        // prefix plus BindingImpl, so fragment_tab must give FragmentTabBindingImpl.
        val layouts = mapOf(
            R.layout.activity_hotspeak to "ActivityHotspeak", R.layout.activity_hp_video_network to "ActivityHpVideoNetwork",
            R.layout.activity_hp_video_play to "ActivityHpVideoPlay", R.layout.fragment_mccommon to "FragmentMccommon",
            R.layout.fragment_mchome to "FragmentMchome", R.layout.fragment_myyinshi to "FragmentMyyinshi",
            R.layout.fragment_tab to "FragmentTab",
            com.dev.module_dev_video.R.layout.fragment_first to "FragmentFirst",
            com.dev.module_dev_video.R.layout.fragment_player to "FragmentPlayer",
            com.dev.module_dev_video.R.layout.fragment_video to "FragmentVideo",
            com.example.module_hp_ying_shi_jie_shuo.R.layout.activity_hp_ys_js_info to "ActivityHpYsJsInfo"
        )
        for ((layout, name) in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
            // getBinding on the root must return this same binding, which shows the root was bound
            // and not merely inflated.
            assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        }
    }

    @Test
    fun hostMapperChecksTheRootTag() {
        val mapper = DataBinderMapperImpl()
        // Builds a bare View with the given tag and asks the mapper for a binder for the layout;
        // runCatching keeps any thrown exception for the assertions.
        fun bind(tag: String?, layout: Int = R.layout.fragment_tab) =
            runCatching { mapper.getDataBinder(null, View(context).apply { this.tag = tag }, layout) }
        assertEquals("view must have a tag", bind(null).exceptionOrNull()!!.message)
        // A tag naming a different host layout than the one requested is rejected with
        // IllegalArgumentException.
        assertTrue(bind("layout/fragment_mchome_0").exceptionOrNull() is IllegalArgumentException)
        // A layout of the app module, which this mapper does not handle, yields null rather than
        // an error.
        assertNull(bind("layout/activity_main_0", com.torvato.app.R.layout.activity_main).getOrThrow())
        assertNull(mapper.getDataBinder(null, emptyArray(), R.layout.fragment_tab))
        assertEquals(R.layout.fragment_tab, mapper.getLayoutId("layout/fragment_tab_0"))
        // An unknown tag maps to 0, and so does null.
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("data", mapper.convertBrIdToString(1))
    }
}
