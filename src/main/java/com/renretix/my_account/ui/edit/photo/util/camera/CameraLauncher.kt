/*
 * Launches the camera to write a picture into a file-provider Uri, and passes that Uri to
 * onCameraResult once capture succeeds. The constructor subscribes an observer to the lifecycle,
 * and the ActivityResult launcher is registered only in that observer's onCreate. If launch runs
 * before then, the uninitialized launcher throws, and the catch only prints the stack trace. Each
 * launch creates the target Uri and stores it in a field, and the result callback later reads that
 * stored Uri.
 */
package com.renretix.my_account.ui.edit.photo.util.camera

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class CameraLauncher(
    private val activityResultCaller: ActivityResultCaller,
    private val uriMaker: UriMaker,
    lifecycle: Lifecycle,
    private val onCameraResult: (Uri) -> Unit,
) {
    private val cameraPickerResultSubscriber = CameraPickerResultSubscriber()
    private lateinit var activityResultLauncher: ActivityResultLauncher<Uri>
    private lateinit var imageCapturedUri: Uri

    init {
        lifecycle.addObserver(cameraPickerResultSubscriber)
    }

    private fun createTemporalPhotoUri(context: Context): Uri =
        uriMaker.createTemporalPhotoUri(context)

    private fun launchCameraPickerActivity(imageCapturedUri: Uri) {
        activityResultLauncher.launch(imageCapturedUri)
    }

    fun launch(context: Context) {
        try {
            // The Uri is kept in a field because TakePicture reports only a Boolean, so the
            // callback cannot get the target Uri from the result.
            imageCapturedUri = createTemporalPhotoUri(context)
            launchCameraPickerActivity(imageCapturedUri)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private inner class CameraPickerResultSubscriber : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            activityResultLauncher =
                activityResultCaller.registerForActivityResult(TakePictureAction()) {
                    // The callback fires only when the camera reports success and some launch has
                    // already set the Uri.
                    if (it && ::imageCapturedUri.isInitialized) onCameraResult(imageCapturedUri)
                }
        }
    }

    private inner class TakePictureAction : ActivityResultContracts.TakePicture() {
        override fun createIntent(context: Context, input: Uri): Intent {
            return super.createIntent(context, input).also {
                // Read permission on the target Uri is added to the intent the contract builds.
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }
}
