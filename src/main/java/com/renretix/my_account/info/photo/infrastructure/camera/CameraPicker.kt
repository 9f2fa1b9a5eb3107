/*
 * Starts the system camera with an output URI from UriMaker. The caller's activity later receives
 * the result under REQUEST_CODE_TAKE_PICTURE.
 */
package com.renretix.my_account.info.photo.infrastructure.camera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

class CameraPicker(private val uriMaker: UriMaker) {

    private fun createTemporalPhotoUri(activity: Activity): Uri {
        return uriMaker.createTemporalPhotoUri(activity)
    }

    private fun launchCameraPickerActivity(intent: Intent, imageCaptureUri: Uri, activity: Activity) {
        intent.run {
            putExtra(MediaStore.EXTRA_OUTPUT, imageCaptureUri)
            putExtra(RETURN_DATA, true)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            activity.startActivityForResult(this, REQUEST_CODE_TAKE_PICTURE)
        }
    }

    fun launch(activity: Activity) {
        try {
            // The URI is created before the intent is sent. If no app handles image capture, the
            // exception is only printed and nothing is started.
            launchCameraPickerActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE), createTemporalPhotoUri(activity), activity)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The hosting activity compares against this code in onActivityResult to pick up the
         * photo.
         */
        const val REQUEST_CODE_TAKE_PICTURE = 45
        const val RETURN_DATA = "return-data"
    }
}
