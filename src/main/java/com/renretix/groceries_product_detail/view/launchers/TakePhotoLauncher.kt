/*
 * Turns the custom camera screen into a suspend call: invoking it stores the waiting coroutine and
 * launches the camera with a requested picture size. The registered callback then resumes that
 * coroutine with the Uri it returns.
 */
package com.renretix.groceries_product_detail.view.launchers

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.renretix.camera.view.activityresultcontracts.PictureRequest
import com.renretix.camera.view.activityresultcontracts.TakePictureWithCustomCamera
import com.renretix.camera.view.activityresultcontracts.pictureRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class TakePhotoLauncher(activity: ComponentActivity) {

    private var requestContinuation: CancellableContinuation<Uri?>? = null

    /**
     * Registered while the object is constructed, so this launcher must be created before the
     * activity is started; a result resumes something only while a continuation is stored.
     */
    private val requestTakePhoto: ActivityResultLauncher<PictureRequest> =
        activity.registerForActivityResult(TakePictureWithCustomCamera()) { uri ->
            requestContinuation?.resume(uri)
        }

    suspend operator fun invoke(): Uri? = suspendCancellableCoroutine { continuation ->
        requestContinuation = continuation
        // Asks for a 720 by 1280 picture, which is taller than it is wide.
        requestTakePhoto.launch(
            pictureRequest {
                width { PHOTO_WIDTH }
                height { PHOTO_HEIGHT }
            },
        )
        // Clearing on cancellation makes the callback skip a coroutine that is no longer waiting.
        continuation.invokeOnCancellation { requestContinuation = null }
    }

    companion object {
        private const val PHOTO_WIDTH = 720
        private const val PHOTO_HEIGHT = 1280
    }
}
