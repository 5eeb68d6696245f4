/*
 * Full-screen viewer for one image. start packs a name and a path into the intent, and the lazy
 * properties read them back on first use. The name becomes the MyTopBar title. The path, parsed as
 * a Uri, goes to LoadAsyncImage, which crops the image to fill the area below the bar.
 */
package com.dev.module_zqc_video.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dev.module_ui_composable.coil.LoadAsyncImage
import com.dev.module_ui_composable.components.MyTopBar
import com.dev.module_ui_composable.theme.JetComposableTheme
import com.dev.module_ui_composable.theme.customPrimaryBackground

/**
 * Shows one photo under a top bar titled with its name; the bar's back arrow leaves.
 */
class DisplayImageActivity : ComponentActivity() {

    /**
     * Both extras are required, so launch it through start().
     */
    private val imageName by lazy { intent.getStringExtra(EXTRA_IMAGE_NAME)!! }
    /**
     * Like imageName, this is read on first use, during the first composition, so a missing extra
     * throws NullPointerException from the !! there rather than at launch.
     */
    private val imagePath by lazy { intent.getStringExtra(EXTRA_IMAGE_PATH)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars; Scaffold's innerPadding, applied to the image,
        // keeps the image clear of the top bar.
        enableEdgeToEdge()
        setContent {
            JetComposableTheme {
                // Uri.parse runs again on each recomposition of the content, but Uri equality
                // compares the string form, so LoadAsyncImage's remembered request, keyed on the
                // model, is reused.
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = {
                        MyTopBar(
                            title = imageName,
                            titleColor = Color.White,
                            navigationIconColor = Color.White,
                            backgroundColor = customPrimaryBackground,
                            onNavigationPress = { finish() }
                        )
                    },
                    containerColor = customPrimaryBackground
                ) { innerPadding ->
                    LoadAsyncImage(
                        model = Uri.parse(imagePath),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by start and the lazy reads; renaming one side alone leaves the
         * other reading null, which then throws.
         */
        private const val EXTRA_IMAGE_NAME = "imageName"
        private const val EXTRA_IMAGE_PATH = "imagePath"

        fun start(context: Context, imageName: String, imagePath: String) {
            val starter = Intent(context, DisplayImageActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_NAME, imageName)
                putExtra(EXTRA_IMAGE_PATH, imagePath)
            }
            context.startActivity(starter)
        }
    }
}
