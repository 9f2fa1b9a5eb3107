/*
 * Opens the system content picker filtered to image MIME types and passes the chosen Uri to the
 * callback, or null when nothing is chosen. Like the camera launcher, it registers its launcher in
 * the lifecycle's onCreate. So launch works only after the owner has been created.
 */
package com.renretix.my_account.ui.edit.photo.util.library

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A wildcard subtype, so the picker offers any image format.
 */
private const val MIME_TYPE_IMAGES = "image/*"

internal class LibraryLauncher(
    private val activityResultCaller: ActivityResultCaller,
    lifecycle: Lifecycle,
    private val onGetContentResult: (Uri?) -> Unit,
) {
    private val getContentResultSubscriber = GetContentResultSubscriber()
    private lateinit var getContentResultLauncher: ActivityResultLauncher<String>

    init {
        lifecycle.addObserver(getContentResultSubscriber)
    }

    private fun launchGetContentActivity() {
        getContentResultLauncher.launch(MIME_TYPE_IMAGES)
    }

    fun launch() {
        try {
            launchGetContentActivity()
        } catch (exception: ActivityNotFoundException) {
            // Only a missing picker activity is caught; any other exception, including one from an
            // uninitialized launcher, propagates to the caller.
            exception.printStackTrace()
        }
    }

    private inner class GetContentResultSubscriber : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            getContentResultLauncher =
                activityResultCaller.registerForActivityResult(ActivityResultContracts.GetContent()) {
                    onGetContentResult(it)
                }
        }
    }
}
