/*
 * Builds the video home screen in Compose: a fixed grid of six tool images, a banner ad, and a
 * list of play records read from PlayerViewModel. PlayerPage collects the view model's record flow
 * with lifecycle awareness, starting from an empty list, and passes the snapshot down to
 * PlayRecordContent, which draws each record with PlayRecordItem. User actions flow back up
 * through lambdas. A tool tap sends its array index to onNavToolClick, a row tap sends the
 * record's name and path to onPlayVideo, and a delete tap sends the record's uid to the view
 * model's deletePlayRecord. Both lazy layouts sit inside a vertically scrolling Column, so each is
 * given a bounded height instead of relying on its content.
 */
package com.dev.module_zqc_video.mvi.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.coil.LoadType
import com.dev.module_ui_composable.components.noRippleClickable
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_ui_composable.view.BannerAdView
import com.dev.module_zqc_video.mvi.vm.PlayerViewModel
import com.dev.module_zqc_video.room.entity.PlayRecord
import org.threeten.bp.format.DateTimeFormatter

/**
 * - 视频播放首页ui
 */

private val videoToolImages = arrayOf(
    com.dev.module_dev_video.R.mipmap.module_video_tool_img1,
    com.dev.module_dev_video.R.mipmap.module_video_tool_img2,
    com.dev.module_dev_video.R.mipmap.module_video_tool_img3,
    com.dev.module_dev_video.R.mipmap.module_video_tool_img4,
    com.dev.module_dev_video.R.mipmap.module_video_tool_img5,
    com.dev.module_dev_video.R.mipmap.module_video_tool_img6
)

/**
 * 播放页面入口UI
 *
 * @param playerViewModel PlayerViewModel，用于管理播放记录数据
 * @param onNavToolClick 工具栏点击回调，参数为工具的索引
 * @param onPlayVideo 视频播放回调，参数为视频名称和路径
 */
@Composable
fun PlayerPage(
    playerViewModel: PlayerViewModel = viewModel(),
    onNavToolClick: (Int) -> Unit,
    onPlayVideo: (String, String) -> Unit
) {
    // 订阅所有播放记录数据，自动在生命周期内管理收集
    val playRecord by playerViewModel.loadAllPlayRecord().collectAsStateWithLifecycle(emptyList())

    // 提供删除播放记录的回调
    val onDeleteRecordClick: (Int) -> Unit = { playerViewModel.deletePlayRecord(it) }

    // 脚手架布局，设置背景颜色
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { },
        containerColor = customPrimaryBackground
    ) { innerPadding ->
        // 主内容区域，支持垂直滚动
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            // 页面标题文本
            Text(
                text = "视频播放",
                modifier = Modifier.padding(15.dp),
                color = Color(0xFFFF753A),
                fontSize = 15.sp
            )

            // 渲染视频工具列表
            VideoToolsContent(onNavToolClick)

            // 展示广告横幅，覆盖背景颜色
            BannerAdView(modifier = Modifier.background(customPrimaryBackground))

            // 播放列表标题行，左侧有装饰矩形，右侧为文本说明
            Row(
                modifier = Modifier.padding(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 装饰性的小矩形，用作图标或分隔符
                Spacer(
                    modifier = Modifier
                        .height(15.dp)
                        .width(3.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color(0xFFFF753A))
                        .padding(end = 8.dp)
                )
                // 播放列表标题
                Text(
                    text = "播放列表",
                    modifier = Modifier.padding(8.dp),
                    color = Color(0xFFFF753A),
                    fontSize = 18.sp
                )
            }

            // 渲染播放记录列表
            PlayRecordContent(playRecord, onPlayVideo, onDeleteRecordClick)
        }
    }
}

/**
 * 渲染视频工具列表的复合函数
 *
 * @param onNavToolClick 工具点击回调，参数为工具索引
 *
 * 该函数使用LazyVerticalGrid以3列方式展示视频工具图标
 */
@Composable
private fun VideoToolsContent(onNavToolClick: (Int) -> Unit) {
    // Six images in three fixed columns give two rows. The index passed to onNavToolClick is the
    // image's position in videoToolImages (0 to 5), so reordering that array changes which tool
    // each tap reports.
    val cells = GridCells.Fixed(3)  // 固定3列的网格布局
    // The fixed 285.dp height is required here, because a lazy grid inside a verticalScroll parent
    // would otherwise get an unbounded height, which Compose rejects at runtime. Taking away 15.dp
    // of top padding, 15.dp of bottom padding and one 15.dp row gap leaves 240.dp for the two
    // rows. Any overflow scrolls inside the grid itself.
    LazyVerticalGrid(
        columns = cells,
        modifier = Modifier
            .fillMaxWidth()  // 宽度填充父容器
            .height(285.dp),  // 固定高度
        contentPadding = PaddingValues(15.dp),  // 内容内边距
        verticalArrangement = Arrangement.spacedBy(15.dp),    // 垂直方向子项间距
        horizontalArrangement = Arrangement.spacedBy(12.dp)   // 水平方向子项间距
    ) {
        // 遍历视频工具图标列表，并渲染对应的工具图标
        itemsIndexed(videoToolImages) { index, image ->
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.clickable { onNavToolClick(index) }
            )
        }
    }
}

/**
 * 渲染播放记录列表的复合函数
 *
 * @param playRecord 播放记录列表
 * @param onPlayVideo 视频播放回调，参数为视频名称和路径
 * @param onDeleteRecord 删除播放记录回调，参数为记录的id
 *
 * 该函数使用LazyColumn展示播放记录，每条记录通过PlayRecordItem渲染
 */
@Composable
private fun PlayRecordContent(
    playRecord: List<PlayRecord>,
    onPlayVideo: (String, String) -> Unit,
    onDeleteRecord: (Int) -> Unit
) {
    // The aspectRatio(1f) sets the list's height equal to its width, which gives the lazy list the
    // bounded height it needs inside the scrolling page. For example, a 360.dp-wide list is 360.dp
    // tall, and records beyond that scroll within the list rather than with the page. The same
    // square space is reserved even when there are no records.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()  // 宽度填充父容器
            .aspectRatio(1.0f),  // 保持宽高比
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 15.dp),  // 内容内边距
        verticalArrangement = Arrangement.spacedBy(15.dp),  // 垂直方向子项间距
        horizontalAlignment = Alignment.CenterHorizontally  // 水平方向居中对齐
    ) {
        // 如果播放记录不为空，则渲染每条记录
        if (playRecord.isNotEmpty()) {
            // Keying by path ties each item's composition to its record, so removing a record does
            // not shift state onto its neighbours. Compose requires keys to be unique, so each
            // record's path must differ from every other shown at the same time. The single
            // constant contentType lets every row reuse any other row's composition.
            items(
                items = playRecord,
                key = { record -> record.path },  // 生成唯一键
                contentType = { "VideoItem" }  // 指定项目类型
            ) {
                // The callbacks are forwarded unchanged. The item itself decides which record
                // fields go to each callback: name and path for playback, uid for deletion.
                PlayRecordItem(it, onPlayVideo, onDeleteRecord)
            }
        } else {
            // 如果播放记录为空，渲染空项，占位
            item { }
        }
    }
}

/**
 * 渲染单个播放记录项的复合函数
 *
 * @param record 单个播放记录，包括名称、路径、播放日期、时长和大小
 * @param onPlayVideo 视频播放回调，参数为视频名称和路径
 * @param onDeleteRecord 删除播放记录回调，参数为记录的id
 *
 * 该函数展示视频封面、播放按钮、视频名称、时长、大小及播放日期，并提供删除选项
 */
@Composable
internal fun PlayRecordItem(
    record: PlayRecord,
    onPlayVideo: (String, String) -> Unit,
    onDeleteRecord: (Int) -> Unit
) {
    // 格式化播放日期
    val formatDate = record.playDate.format(
        DateTimeFormatter.ofPattern("yyyy-MM-dd")
    )

    // The whole row is the play target. The delete icon further down carries its own click
    // handler, and because the inner handler consumes the tap first, tapping the icon deletes the
    // record without also starting playback. The cover box has weight 1 and the info column has
    // weight 2, so they split the row width 1:2. For example, 300.dp gives 100.dp to the cover and
    // 200.dp to the column, which includes its 15.dp start padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()  // 宽度填充父容器
            .height(90.dp)  // 固定高度
            .clickable {
                // The same path string is also parsed with Uri.parse for the cover thumbnail, so
                // it must be a URI string that both the thumbnail loader and the player accept.
                onPlayVideo(record.name, record.path)
            },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // 视频播放区域（封面和播放按钮）
        Box(
            modifier = Modifier
                .height(90.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // 异步加载并显示视频封面图
            LoadAsyncImage(
                model = Uri.parse(record.path),
                modifier = Modifier
                    .matchParentSize()  // 填充整个Box
                    .clip(RoundedCornerShape(10.dp)),  // 圆角裁剪
                loadType = LoadType.VIDEO  // 指定加载类型为视频
            )
            // 显示播放按钮图标
            Icon(
                imageVector = Icons.Rounded.PlayCircle,
                contentDescription = null,
                tint = Color.White  // 图标颜色为白色
            )
        }

        // 视频信息区域（名称、时长、大小、播放日期）
        Column(
            modifier = Modifier
                .padding(start = 15.dp)
                .weight(2f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // 视频名称
            Text(
                text = record.name,
                color = Color.LightGray,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,  // 超出部分显示省略号
                maxLines = 1  // 限制最大行数为1
            )
            // Duration and size are already strings on the record and are shown exactly as stored,
            // with no formatting here, side by side with a 20.dp gap.
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // 视频时长
                Text(
                    text = record.duration,
                    color = Color.Gray,
                    fontSize = 14.sp
                )
                // 视频大小
                Text(
                    text = record.size,
                    color = Color.Gray,
                    fontSize = 14.sp
                )
            }
            // 播放日期和删除图标行
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // 播放日期
                Text(
                    modifier = Modifier.align(Alignment.Bottom),
                    text = formatDate,
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                // 删除图标
                Image(
                    painter = painterResource(id = com.dev.module_dev_video.R.mipmap.module_video_delete_ic),
                    modifier = Modifier
                        .size(35.dp)
                        .noRippleClickable {
                            // Deletion is identified by the record's uid, not by the path used as
                            // the list key. The record leaves the screen only when the collected
                            // flow emits a list without it.
                            onDeleteRecord(record.uid)
                        },
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * - 播放记录项的预览函数
 */
@Composable
@Preview(
    name = "播放记录项预览",
    showBackground = true,
    backgroundColor = 0xFF1E1E1E,
    showSystemUi = true
)
private fun PlayRecordItemPreview() {
}
