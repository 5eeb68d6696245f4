/*
 * Shows the details of one video work in a Compose screen hosted inside the binding's composeview.
 * Two intent extras choose what is shown: "type" picks an entry from the specific-type list and
 * "mPos" picks an item from the subtype list. A launched effect loads three view model lists in a
 * chain, and each request waits until the previous list arrives non-empty; an empty list shows a
 * short toast instead. Nothing is drawn until dataSpecificSubType holds items. Then the item at
 * mPos is shown with its file name, its thumbnail and one row per info entry.
 */
package com.example.module_hzd_host.fenglei

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ToastUtils
import com.example.module_hzd_host.R
import com.example.module_hzd_host.databinding.FragmentMccommonBinding
import com.example.module_ui_compose.net.data.ValuesItem
import com.example.module_ui_compose.net.model.VideoMakeModel
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 作品详情
 */
class MyVideoMakeDetailsActivity : BaseMvvmActivity<FragmentMccommonBinding, VideoMakeModel>() {
    /**
     * Both extras are read before setContent, so the composable lambda captures them once and
     * keeps them for the life of this content.
     */
    override fun initView() {
        // Defaults to 0 when the extra is absent, which selects the first specific type; for
        // example type=2 requests subtypes of the third specific type.
        val mType=intent.getIntExtra("type",0)
        // Index of the subtype item to display; it defaults to 0, the first loaded item.
        val mPos = intent.getIntExtra("mPos", 0)
        binding.composeview.setContent {
            // Lifecycle-aware state of the subtype list; each new emission recomposes the content
            // and can switch it from blank to the full details.
            val videolist = viewModel.dataSpecificSubType.collectAsStateWithLifecycle()

            // Launched once, when this content enters the composition; recompositions do not start
            // the load chain again.
            LaunchedEffect(Unit) {
                // Starts the first load; its result is not returned here but arrives through
                // dataMainType, which the next step collects.
                viewModel.getVideoMaintype() //主列表
                //先进行第一个后获取
                viewModel.dataMainType.collect {
                    if (it.isNotEmpty()) {
                        // Only the first main type's category_id is used: with main types [A, B],
                        // specific types are requested for A alone.
                        viewModel.getSpecificVideotype(it[0].category_id)//分类

                        viewModel.dataSpecificType.collect {
                            if (it.isNotEmpty()) {
                                // mType is used directly as the index into the specific-type list,
                                // so the "type" extra must match a position in that list.
                                viewModel.getSpecificVideoSubtype(it[mType].category_id)//分类
                            } else {
                                ToastUtils.showShort("数据为空~")
                            }
                        }
                    } else {
                        ToastUtils.showShort("数据为空~")
                    }
                }
            }

            // While the subtype list is empty, for example before the chained loads finish, the
            // screen stays blank.
            if (videolist.value.isNotEmpty()) {
                Scaffold() {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()) //可以滚动
                        , verticalArrangement = Arrangement.Top
                        , horizontalAlignment = Alignment.Start
                    ) {
                        //标题
                        Text(
                            modifier = Modifier
                                .padding(top = 27.dp)
                                .align(Alignment.CenterHorizontally),
                            text = videolist.value[mPos].file_name,
                            color = Color.Black,
                            fontSize = 22.sp
                        )
                        //视频封面
                        AsyncImage(
                            model = videolist.value[mPos].thumbnail_oss,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 20.dp,
                                    top = 10.dp,
                                    end = 20.dp
                                )
                                .height(200.dp)
                                .clip(RoundedCornerShape(20.dp)),
                            contentScale = ContentScale.FillWidth
                        )

                        // One row per info entry, each with the entry's label followed by its
                        // rendered value.
                        for (index in videolist.value[mPos].data.infos.indices) {
                            Row(
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start
                            )
                            {
                                Text(
                                    modifier = Modifier.padding(
                                        start = 15.dp,
                                        top = 10.dp
                                    ),
                                    text = videolist.value[mPos].data.infos[index].lable,
                                    color = Color.Black,
                                    fontSize = 18.sp
                                )
                                  // The value's static type is not fixed here, so every check
                                  // below goes through toString().
                                  val value=videolist.value[mPos].data.infos[index].value
                                // The empty-string check comes first so substring(0,1) is never
                                // called on an empty string. For example "[...]" takes the list
                                // branch, while "abc" falls to the plain-text branch.
                                if (value.toString() != "" && value.toString().substring(0,1)=="[") {
                                    // the value is a JSON-like list; round-trip it through Gson to get typed items
                                    val gson=Gson()
                                    val listType = object : TypeToken<List<ValuesItem>>() {}.type
                                    // The value is serialized back to JSON and then parsed against
                                    // the List<ValuesItem> type token, so its elements become
                                    // typed ValuesItem objects.
                                    val jsonStr = gson.toJson(value)
                                    val valuesList:MutableList<ValuesItem> = gson.fromJson(jsonStr, listType)

                                    // Type 1 draws item.value as text and type 2 passes item.value
                                    // to AsyncImage as the image model; type 3 and every other
                                    // type draw nothing.
                                    valuesList.forEach { item ->
                                        if (item.type == 1) {
                                            //文本
                                            Text(
                                                modifier = Modifier.padding(
                                                    start = 15.dp,
                                                    top = 10.dp
                                                ),
                                                text = item.value,
                                                color = Color.Black,
                                                fontSize = 16.sp
                                            )
                                        } else if (item.type == 2) {
                                            //图片
                                            AsyncImage(
                                                model = item.value,
                                                contentDescription = null
                                            )
                                        } else if (item.type == 3) {
                                        } else {
                                        }
                                    }
                                } else {
                                    // Values that are not list-shaped are shown as a single line
                                    // of text.
                                    Text(
                                        modifier = Modifier.padding(
                                            start = 15.dp,
                                            top = 10.dp
                                        ),
                                        text = value.toString(),
                                        color = Color.Black,
                                        fontSize = 16.sp
                                    )
                                }
                            }

                        }

                    }

                }
            }

        }
    }

    override fun initBR(): Int {
        return 0
    }

    /**
     * This layout is the one behind FragmentMccommonBinding, whose composeview receives the
     * Compose content set in initView.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_mccommon
    }

}
