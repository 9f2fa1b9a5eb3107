/*
 * Wraps a custom-camera activity result contract in a suspend call that returns the captured
 * photo's Uri, or null. The result callback is registered in the constructor, and invoke stores
 * the pending continuation in requestContinuation so that the callback can resume it.
 */
package com.renretix.pharma_product_detail.view.launchers

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.renretix.camera.view.activityresultcontracts.PictureRequest
import com.renretix.camera.view.activityresultcontracts.TakePictureWithCustomCamera
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TakePhotoComposeLauncher(activity: ComponentActivity) {

    private var requestContinuation: CancellableContinuation<Uri?>? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this class
     * has to be constructed during activity setup.
     */
    private val requestTakePhoto: ActivityResultLauncher<PictureRequest> =
        activity.registerForActivityResult(
            TakePictureWithCustomCamera()
        ) {
            // Resumes the pending invoke call with the returned Uri, which may be null; nothing
            // happens if no call is pending.
            requestContinuation?.resume(it)
        }

    /**
     * Function to take a photo when called and obtain an uri of the photo result.
     * It can throw an exception.
     */

    suspend operator fun invoke(): Uri? = suspendCancellableCoroutine { continuation ->
        requestContinuation = continuation
        val options = PictureRequest
            .Builder()
            .apply {
                width { PHOTO_WIDTH }
                height { PHOTO_HEIGHT }
            }
            .build()
        requestTakePhoto.launch(options)
        // Clearing the field on cancellation means a result that arrives later is dropped by the
        // callback's null check.
        continuation.invokeOnCancellation { requestContinuation = null }
    }

    companion object {
        private const val PHOTO_WIDTH = 720
        private const val PHOTO_HEIGHT = 1280
    }
}
