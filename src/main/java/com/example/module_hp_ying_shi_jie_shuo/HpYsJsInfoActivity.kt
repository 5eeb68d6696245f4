/*
 * Shows one film from the film list: its picture, title, director, introduction, three text lists
 * and two banner ads. The film is chosen by the int extra position, an index into the array from
 * Utils.ysData. onDestroy releases the banner ad through the same AdUtils singleton that loaded
 * it.
 */
package com.example.module_hp_ying_shi_jie_shuo

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.example.module_hp_ying_shi_jie_shuo.databinding.ActivityHpYsJsInfoBinding
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.torvato.lib_ad.AdUtils

/**
 * 影视详情: the film at the int extra "position" of Utils.YS_DATA.
 */
@Route(path = "/hpYsJs/route/HpYsJsInfoActivity")
class HpYsJsInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityHpYsJsInfoBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_hp_ys_js_info)
        // Reached from the favourites list, the 影视 tab may not have loaded the list yet.
        val film = Utils.ysData(this).getJSONObject(intent.getIntExtra("position", 0))

        // getString and getJSONArray throw JSONException when a key is missing, and getJSONObject
        // throws for an out-of-range position. Either failure ends onCreate before the views are
        // filled.
        Glide.with(this).load(film.getString("img")).into(binding.hpYsJsInfoImg)
        binding.hpYsJsInfoTitle.text = film.getString("name")
        binding.hpYsJsInfoDy.text = film.getString("director")
        binding.hpYsJsInfoJj.text = film.getString("intro")
        // Actors and tags scroll sideways in single rows; highlights below use the default
        // vertical list.
        binding.hpYsJsInfoRv1.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.hpYsJsInfoRv1.adapter = HpYsJsTextAdapter(film.getJSONArray("actors"))
        binding.hpYsJsInfoRv2.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.hpYsJsInfoRv2.adapter = HpYsJsTextAdapter(film.getJSONArray("tags"))
        binding.hpYsJsInfoRv3.layoutManager = LinearLayoutManager(this)
        binding.hpYsJsInfoRv3.adapter = HpYsJsTextAdapter(film.getJSONArray("highlights"))

        // Both containers request a banner; onDestroy makes one destroyBannerAd call with no
        // container argument.
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer)
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(), releasing what onCreate loaded.
        AdUtils.getInstance().destroyBannerAd()
    }
}
