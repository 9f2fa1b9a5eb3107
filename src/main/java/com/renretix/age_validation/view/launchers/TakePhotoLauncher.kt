/*
 * Turns the callback-based picture capture activity into a suspend call that returns the photo's
 * Uri, or null. invoke stores its continuation in a field and launches a cropped JPEG request. The
 * result callback registered at construction then resumes that stored continuation.
 */
package com.renretix.age_validation.view.launchers

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import camera.PictureResultContract
import com.renretix.camera.view.activityresultcontracts.PictureRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import resources.AgeValidationStrings

class TakePhotoLauncher(
    context: Activity
) {

    private val context: Context = context

    private var requestContinuation: CancellableContinuation<Uri?>? = null
    /**
     * Registration runs at construction, so the activity result API needs this object created
     * before the activity reaches STARTED. The activity must be a ComponentActivity or the cast
     * throws.
     */
    private val requestTakePhoto = (context as ComponentActivity).registerForActivityResult(
        PictureResultContract()
    ) { uri ->
        requestContinuation?.resume(uri)
    }

    suspend operator fun invoke(): Uri? = suspendCancellableCoroutine { continuation ->
        requestContinuation = continuation
        val request = PictureRequest.Builder().apply {
            // Together with the height this asks for a 720 by 1280 portrait picture.
            width { PHOTO_WIDTH }
            height { PHOTO_HEIGHT }
            cropEnabled { true }
            bottomText { context.getString(AgeValidationStrings.target_bottom_text) }
            fileFormat { PictureRequest.FormatFile.JPEG }
        }
        requestTakePhoto.launch(request.build())

        // With the field cleared, a result arriving after cancellation finds null and resumes
        // nothing.
        continuation.invokeOnCancellation {
            requestContinuation = null
        }
    }

    companion object {
        private const val PHOTO_WIDTH = 720
        private const val PHOTO_HEIGHT = 1280
    }
}
