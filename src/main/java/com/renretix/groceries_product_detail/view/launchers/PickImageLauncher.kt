/*
 * Turns the system content picker into a suspend call: invoking it stores the waiting coroutine
 * and launches the picker filtered to images. The registered callback then resumes that coroutine
 * with the chosen Uri, or null when nothing is chosen.
 */
package com.renretix.groceries_product_detail.view.launchers

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class PickImageLauncher(activity: ComponentActivity) {

    private var requestContinuation: CancellableContinuation<Uri?>? = null

    /**
     * Registered while the object is constructed, so this launcher must be created before the
     * activity is started.
     */
    private val requestGetContent: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            requestContinuation?.resume(uri)
        }

    /**
     * The continuation is stored before launching so the callback can find it, and cancellation
     * clears it so a late result is ignored.
     */
    suspend operator fun invoke(): Uri? = suspendCancellableCoroutine { continuation ->
        requestContinuation = continuation
        requestGetContent.launch(IMAGE_CONTENT_DISCRIMINATOR)
        continuation.invokeOnCancellation { requestContinuation = null }
    }

    companion object {
        private const val IMAGE_CONTENT_DISCRIMINATOR = "image/*"
    }
}
