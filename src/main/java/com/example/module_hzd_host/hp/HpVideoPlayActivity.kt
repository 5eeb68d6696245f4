/*
 * Starts the Jzvd player on the "url" extra as soon as the view is set up, and lets the player
 * handle back first. All Jzvd players are released whenever the screen pauses.
 */
package com.example.module_hzd_host.hp

import cn.jzvd.Jzvd

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityHpVideoPlayBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel

/**
 * Plays the address given as the "url" extra.
 */
class HpVideoPlayActivity : BaseMvvmActivity<ActivityHpVideoPlayBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_hp_video_play
    }

    override fun initView() {
        val url = intent.getStringExtra("url")
        // The same string is passed as both arguments of setUp, and startVideo follows at once
        // with no wait for a tap.
        binding.player.setUp(url, url)
        binding.player.startVideo()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A full-screen player leaves full screen first.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun initBR(): Int {
        return 0
    }
}
