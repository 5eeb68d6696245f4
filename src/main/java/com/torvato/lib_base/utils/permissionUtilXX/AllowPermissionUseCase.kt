package com.torvato.lib_base.utils.permissionUtilXX

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runs an action once a set of permissions is granted, asking for them behind a dialog that
 * tells the user why.
 */
object AllowPermissionUseCase {
    private val nextKey = AtomicInteger()

    /**
     * Gallery access: images and videos from API 33 (TIRAMISU), external storage before.
     */
    @JvmStatic
    fun useGallery(activity: FragmentActivity, title: String, tip: String, onSuc: () -> Unit) {
        val perms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        requestWithPreviewDialogMulti(activity, perms, title, tip, onSuc)
    }

    /**
     * Runs [onSuc] at once when every one of [perms] is granted. Otherwise shows [title] and [tip]
     * in a dialog whose positive button asks for them; [onSuc] runs only if all are then granted.
     */
    @JvmStatic
    fun requestWithPreviewDialogMulti(
        activity: FragmentActivity,
        perms: List<String>,
        title: String,
        tip: String,
        onSuc: () -> Unit
    ) {
        val allGranted = perms.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (allGranted) {
            onSuc()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(tip)
            .setPositiveButton("去开启") { _, _ -> request(activity, perms, onSuc) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Registered without a lifecycle owner, so it may be called at any state of the activity;
     * the launcher is unregistered once its result has come.
     */
    private fun request(activity: FragmentActivity, perms: List<String>, onSuc: () -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "AllowPermissionUseCase#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (perms.all { result[it] == true }) {
                onSuc()
            }
        }
        launcher.launch(perms.toTypedArray())
    }
}
