/*
 * Shows the details of one video-making entry in Compose inside a view-binding activity. Loading
 * is chained: it fetches the main types, then the specific types of the first main type, then the
 * subtypes of one chosen specific type. The subtype list is the only flow the UI reads, and
 * nothing is drawn until it has items. The entry at the "Pos" index is rendered as a title, a
 * thumbnail and a label/value row per info item. Array-shaped values are expanded into text or
 * image items.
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
 * Hosts the Compose UI in the binding's composeview, with VideoMakeModel as the view model that
 * runs the loading chain.
 */
class MyVideoMakeDetailsActivity2 : BaseMvvmActivity<FragmentMccommonBinding, VideoMakeModel>() {
    /**
     * The returned layout must contain the composeview that initView fills.
     */
    override fun initLayout(): Int {
        return R.layout.fragment_mccommon
    }

    override fun initView() {
        // Index into the loaded subtype list; it must be a valid index once that list is
        // non-empty, or the lookups below throw.
        val mPos = intent.getIntExtra("Pos", 0)
        // Index into the specific-type list whose category_id selects the subtypes to load; it
        // defaults to 0, the first specific type.
        val randoms = intent.getIntExtra("randoms", 0)
        binding.composeview.setContent {
            // Reading this state makes the block below recompose whenever the subtype request
            // publishes a new list.
            val dataList =
                viewModel.dataSpecificSubType.collectAsStateWithLifecycle()
            // The Unit key starts the loading chain once when this content enters composition, not
            // on each recomposition.
            LaunchedEffect(Unit) {
                viewModel.getVideoMaintype()
                // The collect calls suspend, so each stage reacts to the list the previous request
                // publishes; an empty list at any stage shows a short toast and stops the chain
                // there.
                viewModel.dataMainType.collect {
                    if (it.isNotEmpty()) {
                        // Only the first main type is used to request the specific types.
                        viewModel.getSpecificVideotype(it[0].category_id)
                        viewModel.dataSpecificType.collect {
                            if (it.isNotEmpty()) {
                                // The subtype list fetched here is what dataList displays.
                                viewModel.getSpecificVideoSubtype(it[randoms].category_id)
                            } else {
                                ToastUtils.showShort("数据为空~")
                            }
                        }
                    } else {
                        ToastUtils.showShort("数据为空~")
                    }
                }
            }

            // While the subtype list is empty, nothing is drawn in the compose view.
            if (dataList.value.isNotEmpty()) {
                Scaffold(bottomBar = {}) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Centered title taken from the selected entry's file_name.
                        Text(
                            text = dataList.value[mPos].file_name,
                            modifier = Modifier
                                .padding(top = 27.dp)
                                .align(alignment = Alignment.CenterHorizontally),
                            color = Color.Black,
                            fontSize = 22.sp,
                        )
                        // Thumbnail loaded from thumbnail_oss; it fills the width and is clipped
                        // to 20dp rounded corners.
                        AsyncImage(
                            model =dataList.value[mPos].thumbnail_oss,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth(fraction = 1f)
                                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                                .height(200.dp)
                                .clip(shape = RoundedCornerShape(20.dp)), // 裁剪为圆角矩形,
                            contentScale = ContentScale.FillWidth,
                        )
                        // One row per info item, each pairing its lable with its value.
                        for (i in 0 until dataList.value[mPos].data.infos.size) {
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = dataList.value[mPos].data.infos[i].lable,
                                    modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                                    color = Color.Black,
                                    fontSize = 18.sp
                                )
                                // The empty-string case is handled first, so the substring(0, 1)
                                // below always has a first character to read.
                                if (
                                        dataList.value[mPos].data.infos[i].value.toString()
                                     == "" || dataList.value[mPos].data.infos[i].value.toString() == null
                                ) {
                                    Text(
                                        text = dataList.value[mPos].data.infos[i].value.toString(),
                                        modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                                        color = Color.Black,
                                        fontSize = 16.sp
                                    )
                                } else {
                                    // A value whose text form starts with "[" is treated as a list
                                    // of items; any other value is shown as its text.
                                    if ("[" == dataList.value[mPos].data.infos[i].value.toString()
                                            .substring(
                                                0,
                                                1
                                            )
                                    ) {
                                        // JSON array value: re-parse into items and render each by type
                                        val gson = Gson()
                                        val listType = object : TypeToken<List<ValuesItem>>() {}.type
                                        // The value is serialized back to JSON and parsed with the
                                        // typed token, so a list Gson held in an untyped form
                                        // becomes ValuesItem objects with usable type and value
                                        // fields.
                                        val valuesList =  gson.fromJson<List<ValuesItem>>(gson.toJson(dataList.value[mPos].data.infos[i].value),listType )
                                        valuesList.forEach ({
                                                // Type 1 is drawn as text and type 2 as an image
                                                // loaded from the value. Type 3 and every other type
                                                // draw nothing.
                                                if (it.type==1){
                                                    Text(
                                                        text = it.value,
                                                        modifier = Modifier.padding(start = 15.dp, top = 10.dp),
                                                        color = Color.Black,
                                                        fontSize = 16.sp
                                                    )
                                                }else if (it.type==2){
                                                    // The image has no size modifier, so its layout
                                                    // follows Coil's defaults for the loaded picture.
                                                    AsyncImage(model = it.value,
                                                        contentDescription = null
                                                    )
                                                } else if (it.type==3){

                                                } else {
                                            }
                                    })
                                }else{
                                        // Plain values such as numbers or strings are shown
                                        // through their toString text.
                                        Text(
                                            text = dataList.value[mPos].data.infos[i].value.toString(),
                                            modifier = Modifier.padding(start = 15.dp, top = 10.dp),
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
    }

    /**
     * Returns 0 for the binding-variable id required by the base class.
     */
    override fun initBR(): Int {
        return 0
    }

}
