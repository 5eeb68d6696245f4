/*
 * Builds a Compose home screen with three parts: a card previewing up to three local videos, two
 * images that open the encrypted photo and video albums, and a grid of photos from
 * loadAllPhotoFlow(0). FirstPage collects the view model's flows into state and builds the click
 * handlers, then passes them down to LocalVideoContent, PhotoManageContent and MediaGrid. Tapping
 * an album image picks a sheet action from the password flags and opens the bottom sheet. From
 * then on ModalBottomSheetWithActions stays composed, and its navigate callback routes to the
 * photo or video album. An effect reloads local videos and encryption settings whenever the
 * permission state or the sheet's visibility changes.
 */
package com.dev.module_zqc_video.mvi.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dev.module_dev_video.R
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.coil.LoadType
import com.dev.module_ui_composable.components.noRippleClickable
import com.dev.module_ui_composable.theme.customPrimaryBackground
import com.dev.module_ui_composable.view.BannerAdView
import com.dev.module_zqc_video.mvi.model.MediaInfo
import com.dev.module_zqc_video.mvi.model.MediaType
import com.dev.module_zqc_video.mvi.model.SheetActionType
import com.dev.module_zqc_video.mvi.ui.components.MediaGrid
import com.dev.module_zqc_video.mvi.ui.components.ModalBottomSheetWithActions
import com.dev.module_zqc_video.mvi.vm.MediaViewModel
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import kotlinx.coroutines.launch

@Composable
fun FirstPage(
    mediaViewModel: MediaViewModel,
    fragmentActivity: FragmentActivity,
    onSeeMore: () -> Unit,
    onPhotoAlbum: () -> Unit,
    onVideoAlbum: () -> Unit,
    onAddPhoto: () -> Unit,
    onDisplayImage: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Scope tied to this composition, used to call the suspending sheetState.show() from plain
    // click lambdas.
    val scope = rememberCoroutineScope()
    val scroll = rememberScrollState()

    // 媒体资源（本地媒体和数据库筛选出来的媒体）
    val localMediaInfo = mediaViewModel.mediaInfo.collectAsStateWithLifecycle()
    // Starts as an empty list, so the photo grid first renders with no items until the flow emits.
    val encryptPhoto = mediaViewModel.loadAllPhotoFlow(0).collectAsStateWithLifecycle(initialValue = emptyList())

    // 权限
    val isPermissionGranted = mediaViewModel.allPermissionsGranted.collectAsStateWithLifecycle()

    // 管理模式下选中的photo ids
    val selectedPhotoIds = rememberSaveable { mutableStateOf(emptySet<Int>()) }

    // bottom sheet 状态
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Null until the first album tap. While it is null no bottom sheet is composed. It is held
    // with remember rather than rememberSaveable, unlike selectedPhotoIds.
    val currentAction = remember { mutableStateOf<SheetActionType?>(null) }

    // 当前的加密设置：photoPasswordSet: 是否设置相册密码，videoPasswordSet：是否设置视频密码
    val (photoPasswordSet, videoPasswordSet) = mediaViewModel.encryptionSettings.collectAsStateWithLifecycle().value

    // Keys are the permission flag and sheet visibility. The block reruns after permission is
    // granted, and each time the sheet opens or closes. The password flags destructured above are
    // therefore re-read after every sheet interaction.
    LaunchedEffect(key1 = isPermissionGranted.value, key2 = sheetState.isVisible) {
        mediaViewModel.loadLocalMedia(context, MediaType.VIDEO)
        mediaViewModel.checkEncryptionSettings()
    }

    // 根据是否已设置密码，显示设置/验证密码弹窗
    val onEncryptedPhoto: () -> Unit = {
        // 设置弹窗类型
        currentAction.value = if (photoPasswordSet) SheetActionType.EnterPhotoPassword else SheetActionType.SettingPhotoPassword

        // 显示底部弹窗
        scope.launch {
            // currentAction is assigned before the sheet is shown, so the sheet composes with the
            // new action type. A tap with photoPasswordSet false, for example, opens it as
            // SettingPhotoPassword.
            sheetState.show()
        }
    }

    // Same flow as the photo handler but driven by videoPasswordSet. Both lambdas are rebuilt on
    // each recomposition, so they read the latest flags.
    val onEncryptedVideo: () -> Unit = {
        // 设置弹窗类型
        currentAction.value = if (videoPasswordSet) SheetActionType.EnterVideoPassword else SheetActionType.SettingVideoPassword

        // 显示底部弹窗
        scope.launch {
            sheetState.show()
        }
    }

    // 点击查看本地视频，未授权时先申请相册权限
    val onSeeMoreClick: () -> Unit = {
        if (isPermissionGranted.value) {
            // Navigation to the full local video list happens only once permission is known to be
            // granted.
            onSeeMore()
        } else {
            // Otherwise it asks for gallery permission through AllowPermissionUseCase. Its
            // callback marks the view model as granted, which changes the LaunchedEffect key and
            // triggers a reload of local videos.
            AllowPermissionUseCase.useGallery(fragmentActivity, "相册权限", "请开启权限") {
                mediaViewModel.updatePermissionsStatus(true)
            }
        }
    }

    // 删除选中的照片
    val onDeleteSelectedItem = {
        mediaViewModel.deletePhotos(selectedPhotoIds.value.toList())
        selectedPhotoIds.value = setOf()
    }

    // The Column scrolls vertically inside the Scaffold's content padding, and its children are
    // spaced 15dp apart.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = customPrimaryBackground
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {
            // 本地视频标题
            Text(
                text = "手机视频",
                modifier = Modifier.padding(15.dp),
                color = Color(0xFFFF753A),
                fontSize = 18.sp,
            )

            // ------ 本地相册视频存取 ------
            val localVideos = localMediaInfo.value.take(3)
            // take(3) is required. LocalVideoContent throws IllegalArgumentException for any item
            // at index 3 or above.
            LocalVideoContent(
                mediaInfo = localVideos,
                allPermissionsGranted = isPermissionGranted.value,
                onSeeMore = onSeeMoreClick
            )

            // 相册管理标题
            Text(
                text = "相册管理",
                modifier = Modifier.padding(15.dp),
                color = Color(0xFFFF753A),
                fontSize = 18.sp,
            )
            // 广告栏
            BannerAdView(modifier = Modifier.background(customPrimaryBackground))

            // Argument order matters: the first handler is bound to the left (photo) image and the
            // second to the right (video) image.
            PhotoManageContent(onEncryptedPhoto, onEncryptedVideo)

            // 相册（照片存取）
            Text(
                text = "相册",
                modifier = Modifier.padding(15.dp),
                color = Color(0xFFFF753A),
                fontSize = 18.sp,
            )
            // aspectRatio(0.7f) derives the grid's height from its width, so it has a finite size
            // inside the scrolling column. A 360dp width gives about 514dp of height. The
            // selection state is passed as MutableState so the grid can change it. The delete
            // handler removes those ids through the view model, then empties the set.
            MediaGrid(
                mediaItems = encryptPhoto.value,
                selectedIds = selectedPhotoIds,
                mediaType = MediaType.IMAGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.7f),
                onAddMedia = onAddPhoto,
                onDeleteMedia = onDeleteSelectedItem,
                onItemClick = DisplayImageHandler(onDisplayImage)
            )
        }
    }

    // Once an action has been chosen, nothing here sets it back to null. After the first tap the
    // sheet stays composed, and only sheetState controls whether it is visible.
    currentAction.value?.let {
        // Cached per pair of album callbacks. The lambda reads currentAction.value when it runs
        // rather than capturing it, so a cached lambda still follows the action type chosen most
        // recently.
        val stableOnAction = remember(onPhotoAlbum, onVideoAlbum) {
            { ->
                // 根据弹窗类型进入对应的加密相册
                when (currentAction.value) {
                    SheetActionType.EnterPhotoPassword -> onPhotoAlbum()
                    SheetActionType.EnterVideoPassword -> onVideoAlbum()
                    // Setting and entering a password lead to the same album callback for each
                    // media type.
                    SheetActionType.SettingPhotoPassword -> onPhotoAlbum()
                    SheetActionType.SettingVideoPassword -> onVideoAlbum()
                    else -> {}
                }
            }
        }
        // Receives the non-null action unwrapped by let, together with the shared sheet state.
        ModalBottomSheetWithActions(
            modalSheetState = sheetState,
            actionType = it,
            onNavigate = { stableOnAction() }
        )

    }
}

/**
 * 本地相册内容显示
 */
@Composable
private fun LocalVideoContent(
    mediaInfo: List<MediaInfo>,
    allPermissionsGranted: Boolean,
    onSeeMore: () -> Unit,
) {
    // The whole 165dp card is clickable. Its tap goes through FirstPage's handler, which either
    // navigates or requests permission, depending on the grant state.
    Surface(
        onClick = { onSeeMore() },
        modifier = Modifier
            .fillMaxWidth()
            .height(165.dp)
            .padding(vertical = 0.dp, horizontal = 15.dp),
        shape = RoundedCornerShape(10.dp),
        color = Color(0xFF171717),
    ) {
        if (allPermissionsGranted) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceEvenly
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    //本地视频资源部分，显示前三个视频
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Renders as many thumbnails as there are items, at most three. With an
                        // empty list the row is empty, but the play icon and caption still show.
                        mediaInfo.forEachIndexed { index, media ->

                            val shape = when (index) {
                                // The first thumbnail is rounded only on its end side and the
                                // third only on its start side. Their square edges face outward
                                // while the middle one is rounded all round.
                                0 -> RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 10.dp,
                                    bottomEnd = 10.dp,
                                    bottomStart = 0.dp
                                )

                                1 -> RoundedCornerShape(10.dp)
                                2 -> RoundedCornerShape(
                                    topStart = 10.dp,
                                    topEnd = 0.dp,
                                    bottomEnd = 0.dp,
                                    bottomStart = 10.dp
                                )

                                else -> throw IllegalArgumentException("索引越界")
                            }
                            val width = when (index) {
                                // Widths of 110, 120 and 110dp make the middle thumbnail slightly
                                // larger. size(width) makes each one a square of that width.
                                0 -> 110.dp
                                1 -> 120.dp
                                2 -> 110.dp
                                else -> throw IllegalArgumentException("索引越界")
                            }

                            // Each item's path is parsed into a Uri, and the image is loaded in
                            // video mode so a frame is shown as the thumbnail.
                            LoadAsyncImage(
                                model = Uri.parse(media.path),
                                modifier = Modifier
                                    .size(width)
                                    .clip(shape = shape),
                                loadType = LoadType.VIDEO
                            )
                        }
                    }
                    // Drawn last in the Box, so the play icon is centred over the row of
                    // thumbnails.
                    Icon(
                        imageVector = Icons.Rounded.PlayCircle, contentDescription = null,
                        tint = Color.White
                    )
                }
                Text(
                    text = "点击进入查看更多 >>",
                    color = Color.White,
                    fontSize = 12.sp
                )
            }
        } else {
            // Without permission the card shows only a prompt. Tapping it still calls onSeeMore,
            // which starts the permission request.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "无法获取本地视频内容，点击授权您的相册权限",
                    color = Color.White,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * 相册管理内容显示（两张图片）
 */
@Composable
private fun PhotoManageContent(
    onEncryptedPhoto: () -> Unit,
    onEncryptedVideo: () -> Unit,
) {
    // Each image takes weight(1f), so the two split the row width equally after the 15dp gap and
    // 15dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 0.dp, horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {

        // ContentScale.FillWidth scales the image to its half of the row, and its height follows
        // from the image's own proportions.
        Image(
            painter = painterResource(id = R.mipmap.module_video_img1),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onEncryptedPhoto() },
            contentScale = ContentScale.FillWidth
        )
        Image(
            painter = painterResource(id = R.mipmap.module_video_img2),
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .noRippleClickable { onEncryptedVideo() },
            contentScale = ContentScale.FillWidth
        )

    }
}

val defaultPhotos = listOf(
    R.drawable.module_default_photo1,
    R.drawable.module_default_photo2
)
