/*
 * Checks the first three tabs of the home screen. Tabs one and two need a paid user; without one
 * they only toast. Tab one opens a page that refuses an empty address and passes the trimmed
 * address to a player, which starts preparing. Tab two asks for gallery permission through a
 * dialog and opens the local video list only once permission is granted. Tab three lists the films
 * from Utils.readYsJson in data order, and a tapped film opens its detail behind the same paid
 * check.
 */
package com.example.module_hzd_host

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.widget.EditText
import android.widget.TextView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.dev.module_zqc_video.activity.MoreLocalVideoActivity
import com.example.module_hp_ying_shi_jie_shuo.HpYsJsInfoActivity
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.example.module_hzd_host.hotspeak.FavoriteMainActivity
import com.example.module_hzd_host.hp.HpVideoNetworkActivity
import com.example.module_hzd_host.hp.HpVideoPlayActivity
import com.torvato.app.MainActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import com.example.module_hp_ying_shi_jie_shuo.R as InfoR

class HomeTabsTest : HostTest() {

    private fun home() = start(MainActivity::class.java)

    @Test
    fun unpaidUserIsStoppedAtTabsOneAndTwo() {
        val main = home()
        main.click(R.id.ivTab1)
        assertStopped()
        // Clears the first toast so that the second assertStopped reads the toast from tab two,
        // not the one left by tab one.
        ShadowToast.reset()
        main.click(R.id.ivTab2)
        assertStopped()
        // While unpaid, tab two must not even show its permission dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun tabOnePlaysTheTypedAddressAndRefusesAnEmptyOne() {
        paid()
        home().click(R.id.ivTab1)
        val network = next(HpVideoNetworkActivity::class.java)
        network.click(R.id.hp_video_network_tv)
        // Clicking with the field still empty must give this toast and start nothing.
        assertStopped("请输入视频链接")
        val url = "http://127.0.0.1:18080/film.mp4"
        // The spaces around the URL must be trimmed, because the player is checked for the bare
        // url.
        network.findViewById<EditText>(R.id.hp_video_network_et).setText(" $url ")
        network.click(R.id.hp_video_network_tv)
        val player = next(HpVideoPlayActivity::class.java).findViewById<JzvdStd>(R.id.player)
        assertEquals(url, player.jzDataSource.currentUrl)
        // STATE_PREPARING shows that the player began loading the address, not only that it
        // received it.
        assertEquals(Jzvd.STATE_PREPARING, player.state)
    }

    @Test
    fun tabTwoOpensLocalVideosOnlyOnceGalleryPermissionIsGranted() {
        paid()
        // Runs the flow twice on a fresh activity: first denied, which must start nothing, then
        // granted.
        for (answer in intArrayOf(PERMISSION_DENIED, PERMISSION_GRANTED)) {
            val main = home()
            main.click(R.id.ivTab2)
            // Confirming the dialog leads to the permission request that is read from the shadow
            // activity below.
            ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
            idle()
            val req = shadowOf(main).lastRequestedPermission
            // Granting on the shadow application as well means any later permission check sees the
            // same answer.
            if (answer == PERMISSION_GRANTED) shadowOf(app).grantPermissions(*req.requestedPermissions)
            // The result is delivered by hand, with the same answer for every requested
            // permission.
            main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { answer })
            idle()
            if (answer == PERMISSION_DENIED) assertEquals(emptyList<Any>(), started())
        }
        // started() drains the queue on each call and the denied round already drained it, so only
        // the start from the granted round remains.
        val local = started().single()
        assertEquals(MoreLocalVideoActivity::class.java.name, local.component!!.className)
        // The type extra must be 1; the -1 default makes a missing extra fail.
        assertEquals(1, local.getIntExtra("type", -1))
    }

    @Test
    fun tabThreeListsTheFilmsAndATappedOneOpensItsDetail() {
        val names = JSONArray(Utils.readYsJson(app)).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("name") } }
        home().click(R.id.ivTab3)
        val favorites = next(FavoriteMainActivity::class.java)
        waitFor { names[0] in texts(favorites) }
        val listed = texts(favorites).filter { it in names }
        assertTrue(listed.size >= 3)
        // The visible films must be the first ones of the data, in data order.
        assertEquals(names.take(listed.size), listed)
        // The same film is tapped twice: unpaid it is stopped, and paid it opens its detail.
        clickText(favorites, names[2])
        assertStopped()
        paid()
        clickText(favorites, names[2])
        val info = next(HpYsJsInfoActivity::class.java)
        assertEquals(names[2], info.findViewById<TextView>(InfoR.id.hp_ys_js_info_title).text)
    }
}
