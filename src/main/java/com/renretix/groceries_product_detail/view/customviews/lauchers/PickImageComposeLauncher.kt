/*
 * Turns the system content picker into a suspend call: pickImage stores its continuation and
 * launches the picker, and the registered result callback resumes it with the chosen Uri or null.
 */
package com.renretix.groceries_product_detail.view.customviews.lauchers

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PickImageComposeLauncher(activity: ComponentActivity) {

    /**
     * Registered at construction, so the launcher must exist before the activity starts.
     */
    private val requestGetContent = activity.registerForActivityResult(ActivityResultContracts.GetContent()) {
        requestContinuation?.resume(it)
    }
    private var requestContinuation: CancellableContinuation<Uri?>? = null

    suspend fun pickImage(): Uri? {
        return suspendCancellableCoroutine {
            requestContinuation = it
            requestGetContent.launch(IMAGE_CONTENT_DISCRIMINATOR)
            it.invokeOnCancellation {
                requestContinuation = null
            }
        }
    }

    companion object {
        /**
         * MIME filter limiting the picker to image types.
         */
        private const val IMAGE_CONTENT_DISCRIMINATOR = "image/*"
    }
}
