/*
 * Hosts the 影视 film grid in a ComposeView inside a data-bound fragment layout. initView starts a
 * lifecycle-scoped loading coroutine and sets the Compose content. That content collects the
 * model's dataMainType list and lays it out in a Scaffold with a banner slot at the bottom.
 * getInteren reads the film list text from assets and passes it on. TabScreen draws one film card,
 * and gridContent exposes the grid builder at top level.
 */
package com.example.module_hzd_host

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope

import coil.compose.AsyncImage

import com.example.module_hp_ying_shi_jie_shuo.entity.HpYsJsListEntity
import com.example.module_hp_ying_shi_jie_shuo.util.Utils
import com.example.module_hzd_host.databinding.FragmentMccommonBinding
import com.example.module_hzd_host.model.HaoBoModel
import com.torvato.lib_base.fragment.BaseMvvmFragment

import kotlinx.coroutines.launch

/**
 * 影视界面: a grid of 22 random films from the film list in assets.
 */
class MyYingShiFragment : BaseMvvmFragment<FragmentMccommonBinding, HaoBoModel>() {

    /**
     * Supplies fragment_mccommon, whose binding provides the composeview used in initView.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_mccommon
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so loading stops
        // with the fragment.
        lifecycleScope.launch {
            InitViewLoadInteren(this@MyYingShiFragment)()
        }
        binding.composeview.setContent {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // and each new list recomposes the grid.
            val rblist = viewModel.dataMainType.collectAsStateWithLifecycle()
            Scaffold(bottomBar = yingShiBannerAdContent) {
                // The Scaffold's inner padding, which includes the bottom bar's height, is handed
                // to the grid content.
                YingShiGridContent(rblist, this@MyYingShiFragment)(it)
            }
        }
    }

    /**
     * Reads the film list from assets and hands it to the model.
     */
    suspend fun getInteren() {
        // readYsJson reads the whole asset synchronously on the calling thread; a missing
        // ys_data.json throws an IOException from here.
        HandleMessageInitJson(this, Utils.readYsJson(requireContext()))()
    }

    /**
     * One film card: the picture with a strip on its bottom edge holding an icon and the title,
     * and a corner toggle.
     */
    @Composable
    fun TabScreen(image: String, title: String, onClick: () -> Unit) {
        // remember keeps this toggle only while the card stays in composition. It is not saved
        // across configuration changes or stored with the film.
        val isCheck = remember { mutableStateOf(false) }
        // clip comes before clickable, so the click ripple is also clipped to the 10 dp rounded
        // corners.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
        ) {
            // ConstraintLayout gets five references: the picture, the bottom strip, the strip
            // icon, the title and the corner toggle.
            val (pic, bottombg, bficon, text, check) = createRefs()
            // The picture fills the card width at a fixed 210 dp height, and Crop trims whatever
            // overflows.
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(pic, TabScreenParentLinks())
                    .fillMaxWidth()
                    .height(210.dp),
                contentScale = ContentScale.Crop
            )
            // FillBounds stretches the strip to the card width and 36 dp, ignoring its aspect
            // ratio.
            Image(
                painter = painterResource(id = R.mipmap.a_yingshi_ban_7),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(bottombg, TabScreenPicSideLinks(pic))
                    .fillMaxWidth()
                    .height(36.dp),
                contentScale = ContentScale.FillBounds
            )
            Image(
                painter = painterResource(id = R.mipmap.a_yingshi_ban_8),
                contentDescription = null,
                modifier = Modifier.constrainAs(bficon, TabScreenPicAndBottomBgLinks(pic, bottombg))
            )
            // Long titles stay on one line and end in an ellipsis, so the strip keeps its height.
            Text(
                text = title,
                modifier = Modifier.constrainAs(text, TabScreenBottomBgIconLinks(bottombg, bficon)),
                color = Color.White,
                fontSize = 13.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The drawable switches on isCheck. This inner clickable handles taps on the icon
            // itself, so those taps do not reach the card's onClick. The handler is given the
            // MutableState itself.
            Image(
                painter = painterResource(
                    id = if (isCheck.value) R.mipmap.a_yingshi_ban_13 else R.mipmap.a_yingshi_ban_9
                ),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(check, TabScreenPicCornerLinks(pic))
                    .clickable(onClick = TabScreenToggleCheck(isCheck))
            )
        }
    }

    /**
     * Returns 0 as the binding variable id.
     */
    override fun initBR(): Int {
        return 0
    }
}

/**
 * Top-level function that returns the LazyGrid builder made from the same State and fragment the
 * Compose content uses.
 */
fun gridContent(
    rblist: State<List<HpYsJsListEntity>>,
    fragment: MyYingShiFragment
): LazyGridScope.() -> Unit = InitViewGridContent(rblist, fragment)
