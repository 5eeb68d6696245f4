/*
 * Checks the films tab against the film list returned by Utils.readYsJson. Scrolling the Compose
 * grid index by index must reveal 22 distinct film names and leave the last cards above the
 * banner. Coil must have been asked for exactly the posters of the films seen. Tapping a card is
 * stopped for an unpaid user; once paid, it opens HpYsJsInfoActivity with the film's index, title,
 * director, intro, three lists and image. Films on screen are recognised only by an exact name
 * match.
 */
package com.example.module_hzd_host

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.example.module_hp_ying_shi_jie_shuo.HpYsJsInfoActivity
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.torvato.app.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.example.module_hp_ying_shi_jie_shuo.R as InfoR
import com.torvato.app.R as AppR

class FilmsGridTest : HostTest() {

    /**
     * Parsed once per test instance, on first use; each element is one film object read by keys
     * such as name, img, director, intro, actors, tags and highlights.
     */
    private val films by lazy { JSONArray(Utils.readYsJson(app)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } } }
    private val names by lazy { films.map { it.getString("name") } }

    private fun filmsTab() = start(MainActivity::class.java).apply { click(AppR.id.tab_films) }

    /**
     * Keeps only the on-screen texts that equal a film name, in the order texts() returns them.
     */
    private fun shownFilms(a: Activity) = texts(a).filter { it in names }

    @Test
    fun gridShows22DistinctFilmsOfTheData() {
        val main = filmsTab()
        waitFor { shownFilms(main).isNotEmpty() }
        val seen = mutableSetOf<String>()
        for (i in 0 until 22) {
            // Calls the ScrollToIndex action of the first node that offers one to bring item i
            // into view; the 100 ms idle lets the grid lay out before the names are collected.
            nodes(main).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(i)
            idle(100)
            seen += shownFilms(main)
        }
        // seen is a set, so a name shown on several scroll steps counts once; 22 means the steps
        // together showed 22 different films.
        assertEquals(22, seen.size)
        // At the end of the scroll the last row's cards end above the bottom banner.
        val banner = views(main.window.decorView).single { it is TextView && it.isShown && it.text == "广告位" }
        val bannerTop = IntArray(2).also { banner.getLocationInWindow(it) }[1]
        val cards = nodes(main).filter { SemanticsActions.OnClick in it.config && it.text() in names }
        assertTrue(cards.size >= 2)
        // Both sides are window coordinates; any card whose bottom lies below the banner's top
        // appears in the list, so an empty list means no card overlaps the banner.
        assertEquals(emptyList<Float>(), cards.map { it.boundsInWindow.bottom }.filter { it > bannerTop })
        val posters = films.filter { it.getString("name") in seen }.map { it.getString("img") }.toSet()
        // images records every request Coil started, so a poster requested for a film not in seen
        // would make the two sets differ.
        assertEquals(posters, images.map { it.toString() }.toSet())
    }

    @Test
    fun tappedFilmOpensItsDetailBehindThePurchaseCheck() {
        val main = filmsTab()
        waitFor { shownFilms(main).size >= 2 }
        val name = shownFilms(main)[1]
        clickText(main, name)
        // While unpaid, the tap must only show the toast and start nothing.
        assertStopped()
        paid()
        clickText(main, name)
        val info = next(HpYsJsInfoActivity::class.java)
        val film = films.single { it.getString("name") == name }
        // The default of -1 makes a missing extra fail instead of matching index 0.
        assertEquals(films.indexOf(film), info.intent.getIntExtra("position", -1))
        fun text(id: Int) = info.findViewById<TextView>(id).text.toString()
        assertEquals(listOf(name, film.getString("director"), film.getString("intro")),
            listOf(text(InfoR.id.hp_ys_js_info_title), text(InfoR.id.hp_ys_js_info_dy), text(InfoR.id.hp_ys_js_info_jj)))
        // Reads only the children the RecyclerView has laid out, so each list must fit on screen
        // to compare in full.
        fun items(id: Int) = info.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() } }
        fun list(key: String) = film.getJSONArray(key).let { a -> (0 until a.length()).map { a.getString(it) } }
        assertEquals(list("actors"), items(InfoR.id.hp_ys_js_info_rv1))
        assertEquals(list("tags"), items(InfoR.id.hp_ys_js_info_rv2))
        assertEquals(list("highlights"), items(InfoR.id.hp_ys_js_info_rv3))
        // The image loads asynchronously, so the test waits for a drawable instead of asserting at
        // once.
        waitFor { info.findViewById<ImageView>(InfoR.id.hp_ys_js_info_img).drawable != null }
    }
}
