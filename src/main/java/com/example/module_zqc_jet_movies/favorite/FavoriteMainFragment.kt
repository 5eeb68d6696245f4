/*
 * Builds the whole screen in Compose inside a ComposeView made in code: a top bar whose back
 * action closes the host activity, and a column with one row per entry of the JSONArray that
 * Utils.ysData returns. Each row shows that entry's "img" through Coil and its "name". A tap calls
 * openFilm with the row index. openFilm runs MemberUtils.checkFuncEnableV2 and, inside its
 * callback, routes with ARouter to the details screen, carrying that index as "position".
 */
package com.example.module_zqc_jet_movies.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment

import coil.compose.AsyncImage

import com.alibaba.android.arouter.launcher.ARouter
import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.torvato.lib_base.member.MemberUtils

/**
 * 收藏: the films of the film list in assets; a tapped film opens its details like in the 影视 grid.
 */
class FavoriteMainFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // remember keeps the parsed array across recompositions, so ysData runs once while
            // this content stays composed, not on each redraw.
            val films = remember { Utils.ysData(requireContext()) }
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    MyTopBar("我的收藏", Color.White, Color.White, customPrimaryBackground) {
                        // Here the back arrow finishes the whole activity rather than popping this
                        // fragment.
                        requireActivity().finish()
                    }
                },
                containerColor = customPrimaryBackground
            ) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(15.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The row count is films.length(), and position is both the JSON index and the
                    // value openFilm forwards, so rows keep the array's order.
                    items(films.length()) { position ->
                        val film = films.getJSONObject(position)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { openFilm(position) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // getString throws JSONException when a film has no "img" or "name"
                            // key, which would break composition of that row.
                            AsyncImage(
                                model = film.getString("img"),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(80.dp, 112.dp)
                                    .clip(RoundedCornerShape(6.dp)),
                                contentScale = ContentScale.Crop
                            )
                            Text(
                                text = film.getString("name"),
                                modifier = Modifier.padding(start = 12.dp),
                                color = Color.White,
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * [position] is the film's index in Utils.YS_DATA.
     */
    private fun openFilm(position: Int) {
        // The route sits inside the callback, so navigation happens only if checkFuncEnableV2
        // invokes it; the string argument is passed as is.
        MemberUtils.checkFuncEnableV2(requireActivity(), "moduleUserFunc1Activity") {
            // The path must match a destination registered with ARouter, and the index travels as
            // the int extra "position", so the destination can look up the same entry.
            ARouter.getInstance()
                .build("/hpYsJs/route/HpYsJsInfoActivity")
                .withInt("position", position)
                .navigation()
        }
    }
}
