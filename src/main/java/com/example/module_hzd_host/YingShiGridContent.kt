/*
 * Draws a dark full-screen column with a banner image above a two-column lazy grid. The class
 * keeps the list State and the fragment, and its composable invoke operator passes both to
 * gridContent, which supplies the grid's items.
 */
package com.example.module_hzd_host

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.module_hp_ying_shi_jie_shuo.entity.HpYsJsListEntity

class YingShiGridContent(
    private val rblist: State<List<HpYsJsListEntity>>,
    private val fragment: MyYingShiFragment
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background comes before the padding, so the dark colour also fills the inset area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF080B0F))
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Image(
                modifier = Modifier.padding(start = 21.dp, top = 47.dp),
                painter = painterResource(id = R.mipmap.a_yingshi_ban_5),
                contentDescription = null
            )

            // Each of the two columns is (width - 30dp side padding - 20dp gap) / 2, so a 360dp
            // screen gives 155dp columns.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 20.dp, end = 15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                content = gridContent(rblist, fragment)
            )

        }
    }
}
