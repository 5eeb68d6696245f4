/*
 * Activity that enables edge-to-edge drawing and sets an empty Compose content, so it shows no UI
 * of its own.
 */
package com.dev.module_zqc_video.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

/**
 * 主要作用:录屏
 */
class VideoCaptureActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {

        }
    }

}
