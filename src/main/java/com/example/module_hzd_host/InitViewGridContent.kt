/*
 * Fills a lazy grid with one tab cell per entity in a Compose state list. Each cell shows the
 * entity's image and title. Its click handler runs a member function check on the fragment's
 * activity and passes that check a callback that opens a detail route.
 */
package com.example.module_hzd_host

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.State
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_hp_ying_shi_jie_shuo.entity.HpYsJsListEntity
import com.torvato.lib_base.member.MemberUtils

class InitViewGridContent(
    private val rblist: State<List<HpYsJsListEntity>>,
    private val fragment: MyYingShiFragment
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // The list is read from the state when the grid content is built, so a later change to the
        // state gives a new set of cells.
        rblist.value.let {
            scope.itemsIndexed(it) { _, info ->
                val image = info.imgUrl
                val title = info.title
                fragment.TabScreen(image, title) {
                    MemberUtils.checkFuncEnableV2(
                        fragment.requireActivity(),
                        "moduleUserFunc1Activity"
                    ) {
                        // Only the entity's position goes along with the route as an extra; the
                        // title and image are not passed.
                        ARouter.getInstance()
                            .build("/hpYsJs/route/HpYsJsInfoActivity")
                            .withInt("position", info.position)
                            .navigation()
                    }


                }
            }
        }
    }
}
