/*
 * Turns the camera flow into a suspend call: takePhoto stores its continuation and launches the
 * camera contract with a requested size, and the registered result callback resumes it with the
 * photo Uri or null.
 */
package com.renretix.groceries_product_detail.view.customviews.lauchers

import android.net.Uri
import androidx.activity.ComponentActivity
import com.renretix.camera.view.activityresultcontracts.TakePictureWithCustomCamera
import com.renretix.camera.view.activityresultcontracts.pictureRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Launcher to take a photo using the camera flow.
 */
class TakePhotoComposeLauncher(activity: ComponentActivity) {

    /**
     * Registered at construction, so the launcher must be created before the activity starts; a
     * result arriving after cancellation finds a null continuation and does nothing.
     */
    private val requestTakePhoto = activity.registerForActivityResult(TakePictureWithCustomCamera()) {
        requestContinuation?.resume(it)
    }
    private var requestContinuation: CancellableContinuation<Uri?>? = null

    suspend fun takePhoto(): Uri? {
        return suspendCancellableCoroutine { continuation ->
            requestContinuation = continuation
            requestTakePhoto.launch(
                pictureRequest {
                    width { PHOTO_WIDTH }
                    height { PHOTO_HEIGHT }
                },
            )

            continuation.invokeOnCancellation {
                requestContinuation = null
            }
        }
    }

    companion object {
        /**
         * Width and height handed to the picture request as 720 by 1280.
         */
        private const val PHOTO_WIDTH = 720
        private const val PHOTO_HEIGHT = 1280
    }
}
