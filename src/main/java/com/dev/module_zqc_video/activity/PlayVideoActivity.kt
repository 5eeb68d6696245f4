/*
 * Plays one video in Compose, taking its name and path from intent extras that start puts on the
 * launch intent. Back presses go first to the Jzvd player, which may consume them to leave
 * fullscreen, and the activity finishes only when the player does not. Every Jzvd video is
 * released whenever the activity pauses.
 */
package com.dev.module_zqc_video.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import cn.jzvd.Jzvd
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_zqc_video.mvi.ui.PlayVideoScreen

class PlayVideoActivity : ComponentActivity() {

    /**
     * Read lazily on first use inside setContent. The !! throws if the activity was launched
     * without these extras, so launch it through start.
     */
    private val videoName by lazy { intent.getStringExtra(EXTRA_VIDEO_NAME)!! }
    private val videoPath by lazy { intent.getStringExtra(EXTRA_VIDEO_PATH)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            JetComposableTheme {
                PlayVideoScreen(
                    videoName = videoName,
                    videoPath = videoPath,
                    onBackPress = { finish() }
                )
            }
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        setupOnBackPressed()
    }


    private fun setupOnBackPressed() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Let the player leave fullscreen first
                    if (Jzvd.backPress()) {
                        return
                    }
                    finish()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Stops all Jzvd players whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    companion object {
        private const val EXTRA_VIDEO_NAME = "videoName"
        private const val EXTRA_VIDEO_PATH = "videoPath"

        fun start(context: Context, videoName: String, videoPath: String) {
            val starter = Intent(context, PlayVideoActivity::class.java).apply {
                putExtra(EXTRA_VIDEO_NAME, videoName)
                putExtra(EXTRA_VIDEO_PATH, videoPath)
            }
            context.startActivity(starter)
        }
    }
}
