/*
 * Turns the system's multiple-permission request into a suspend call: invoke stores its
 * continuation and launches the request, and the registered callback resumes that continuation
 * with a map from permission to granted. The helper must be built before the activity is started,
 * because registration happens in its constructor.
 */
package com.renretix.groceries_product_detail.view.helpers

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PermissionRequesterHelper(
    activity: ComponentActivity
) {

    /**
     * Only the latest pending request is held, so a second invoke before a result arrives replaces
     * the first.
     */
    private var requestPermissionContinuation: CancellableContinuation<Map<String, Boolean>>? = null

    private val requestPermissions: ActivityResultLauncher<Array<String>> = activity
        .registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            requestPermissionContinuation?.resume(result)
        }

    suspend operator fun invoke(permission: Array<String>): Map<String, Boolean> {
        return suspendCancellableCoroutine { requestPermissionContinuation ->
            this.requestPermissionContinuation = requestPermissionContinuation
            this.requestPermissions.launch(permission)
            requestPermissionContinuation.invokeOnCancellation {
                this.requestPermissionContinuation = null
            }
        }
    }
}
