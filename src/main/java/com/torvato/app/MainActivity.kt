/*
 * Shows the program's top-level screens as tabs. Each entry of pages pairs a tab view id with a
 * fragment factory. onCreate wires every tab's click to show. show puts a freshly built fragment
 * into main_container and marks only the pressed tab as selected.
 */
package com.torvato.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dev.module_zqc_video.fragment.FirstFragment
import com.dev.module_zqc_video.fragment.PlayerFragment
import com.dev.module_zqc_video.fragment.VideoFragment
import com.example.module_hzd_host.MyMCHomeFragment
import com.example.module_hzd_host.MyYingShiFragment

/**
 * The launcher: one tab for each top-level screen of the program.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Order matters: the first entry is the page shown on a first start.
     */
    private val pages: List<Pair<Int, () -> Fragment>> = listOf(
        R.id.tab_home to ::MyMCHomeFragment,
        R.id.tab_films to ::MyYingShiFragment,
        R.id.tab_albums to ::FirstFragment,
        R.id.tab_videos to ::VideoFragment,
        R.id.tab_player to ::PlayerFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        pages.forEach { (tab, page) -> findViewById<View>(tab).setOnClickListener { show(tab, page) } }
        // A non-null savedInstanceState means the fragment manager restores the last fragment, so
        // no page is added here.
        if (savedInstanceState == null) {
            show(pages[0].first, pages[0].second)
        }
    }

    private fun show(tab: Int, page: () -> Fragment) {
        // page() builds a new fragment on every tap, so tapping the current tab again replaces it
        // with a fresh one.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, page()).commit()
        pages.forEach { (id, _) -> findViewById<View>(id).isSelected = id == tab }
    }
}
