/*
 * Wraps the system content picker in a suspend call. pickImage stores its coroutine continuation
 * and launches the picker for any image type. The registered result callback later resumes that
 * continuation with the chosen Uri, or with null when nothing is picked.
 */
package com.renretix.pharma_product_detail.view.launchers

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PickImageComposeLauncher(activity: ComponentActivity) {

    companion object {
        private const val IMAGE_CONTENT_DISCRIMINATOR = "image/*"
    }
    private var requestContinuation: CancellableContinuation<Uri?>? = null

    /**
     * Registered at construction, so the launcher must be built before the activity reaches
     * STARTED.
     */
    private val requestGetContent = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { result ->
        onImageResult(result)
    }

    // Resumes the pending pickImage() call with the selected image, if one is waiting.
    private fun onImageResult(uri: Uri?) = requestContinuation?.resume(uri)

    suspend fun pickImage(): Uri? = suspendCancellableCoroutine { continuation ->
        requestContinuation = continuation
        requestGetContent.launch(IMAGE_CONTENT_DISCRIMINATOR)
        continuation.invokeOnCancellation {
            clearContinuation()
        }
    }

    private fun clearContinuation() {
        requestContinuation = null
    }
}
