package com.example.module_hzd_host.hotspeak

import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.ActivityHotspeakBinding
import com.example.module_zqc_jet_movies.favorite.FavoriteMainFragment
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.viewModel.BaseViewModel

class FavoriteMainActivity : BaseMvvmActivity<ActivityHotspeakBinding, BaseViewModel>() {
    override fun initLayout(): Int = R.layout.activity_hotspeak
    override fun initView() {
        // The fragment fills flContainer and supplies the whole screen; this activity only hosts
        // it.
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flContainer,FavoriteMainFragment()).commit()
        }
    }
    override fun initBR(): Int {
        return 0
    }
}
