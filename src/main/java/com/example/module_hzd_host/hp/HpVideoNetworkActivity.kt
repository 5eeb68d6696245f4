/*
 * Reads a typed address, trims it and passes it to HpVideoPlayActivity as the "url" extra, or
 * shows a short toast when nothing is left after trimming.
 */
package com.example.module_hzd_host.hp

import android.content.Intent
import android.widget.Toast

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityHpVideoNetworkBinding
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel

/**
 * 链接播放: plays the video at the address typed in.
 */
class HpVideoNetworkActivity : BaseMvvmActivity<ActivityHpVideoNetworkBinding, BaseViewModel>() {

    override fun initLayout(): Int {
        return R.layout.activity_hp_video_network
    }

    override fun initView() {
        binding.returnTb.setOnClickListener { finish() }
        binding.hpVideoNetworkTv.setOnClickListener {
            val url = binding.hpVideoNetworkEt.text.toString().trim()
            // Input of only spaces trims to empty and takes this branch; any other text is sent on
            // unchecked.
            if (url.isEmpty()) {
                Toast.makeText(this, "请输入视频链接", Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, HpVideoPlayActivity::class.java).putExtra("url", url))
            }
        }
    }

    override fun initBR(): Int {
        return 0
    }
}
