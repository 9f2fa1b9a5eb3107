package com.renretix.camera.utils

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Permission requester with suspend support
 */
class PermissionRequesterHelper(private val activity: ComponentActivity) {

    /**
     * Holds the pending request so the launcher callback can resume it. It is cleared on
     * cancellation so a late result resumes nothing.
     */
    private var requestPermissionContinuation: CancellableContinuation<Boolean>? = null

    // ActivityResultLauncher called to trigger permission callback
    private val requestPermissions: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->
            requestPermissionContinuation?.resume(isPermissionGranted)
        }

    // Method to check if permission granted
    private fun checkSelfPermissions(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Method to check if permission is granted
     * If not then ask for the permission
     * else simply return true
     */
    suspend operator fun invoke(
        permission: String
    ): Boolean {
        // Skips the system dialog when the permission is already granted.
        return if (checkSelfPermissions(permission))
            true
        else requestPermission(permission)
    }

    /**
     * The launcher must be registered when the activity is created, because
     * registerForActivityResult rejects later registration. This helper should therefore be built
     * early.
     */
    private suspend fun requestPermission(permission: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            this@PermissionRequesterHelper.requestPermissionContinuation = continuation
            // The continuation is stored before launch so the result callback can find it.
            requestPermissions.launch(permission)
            continuation.invokeOnCancellation {
                requestPermissionContinuation = null
            }
        }
}
