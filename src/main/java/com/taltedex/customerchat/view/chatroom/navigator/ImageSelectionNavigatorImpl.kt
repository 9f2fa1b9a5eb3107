/*
 * Starts an external camera, gallery or chooser activity so the user can supply an image, and the
 * result comes back under a fixed request code. Both public overloads wrap their caller in two
 * lambdas, one that starts the activity for a result and one that shows a toast, then pass them to
 * a shared private method. That method builds the intent for the given type. Only the camera case
 * first checks that some installed app can handle its intent, and it shows an error message
 * instead when none can.
 */
package com.taltedex.customerchat.view.chatroom.navigator

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.Intent.EXTRA_INITIAL_INTENTS
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.taltedex.customerchat.R

class ImageSelectionNavigatorImpl: ImageSelectionNavigator {

    override fun openActivity(fragment: Fragment, type: ImageSelectionType) {
        // The fragment must be attached, because a null activity makes this cast throw.
        val parentActivity = fragment.activity as Activity
        // Launching through the fragment sends the result to the fragment, while the host activity
        // is still used for the package lookup and string resources.
        startActivityForResult(
            { intent, requestCode -> fragment.startActivityForResult(intent, requestCode) },
            { messageId ->
                Toast.makeText(fragment.context, messageId, Toast.LENGTH_SHORT).show()
            },
            type,
            parentActivity
        )
    }

    override fun openActivity(activity: Activity, type: ImageSelectionType) {
        startActivityForResult(
            { intent, requestCode -> activity.startActivityForResult(intent, requestCode) },
            { messageId ->
                Toast.makeText(activity, messageId, Toast.LENGTH_SHORT).show()
            },
            type,
            activity
        )
    }

    /**
     * Builds the intent for the given type and launches it through the caller's lambda, so the
     * fragment and activity paths share one intent-building path.
     */
    private fun startActivityForResult(
        activityLauncher: (Intent, Int) -> Unit,
        showErrorMessage: (messageId: Int) -> Unit,
        type: ImageSelectionType,
        parentActivity: Activity
    ) {
        when (type) {
            is ImageSelectionType.CAMERA -> {
                val cameraIntent = createCameraIntent(type.photoUri)
                // A null result means no installed activity handles the capture intent.
                val isActivitySupported = cameraIntent.resolveActivity(parentActivity.packageManager) != null
                if (isActivitySupported) {
                    activityLauncher(cameraIntent, Companion.OPEN_CAMERA_REQUEST_CODE)
                } else {
                    showErrorMessage(R.string.customer_chat_error_open_camera)
                }
            }
            is ImageSelectionType.GALLERY -> {
                activityLauncher(createGalleryIntent(), Companion.OPEN_GALLERY_REQUEST_CODE)
            }
            is ImageSelectionType.CHOOSER -> {
                // The chooser lists the gallery pick apps and adds the camera intent as an extra
                // initial option.
                val intent = Intent
                    .createChooser(createGalleryIntent(), parentActivity.getText(R.string.customer_chat_select_image_source))
                    .putExtra(EXTRA_INITIAL_INTENTS, arrayOf(createCameraIntent(type.camera.photoUri)))
                // This code is separate from the camera and gallery codes, so the result handler
                // must accept either kind of result under it.
                activityLauncher(intent, Companion.OPEN_MANUAL_SELECTOR_REQUEST_CODE)
            }
        }
    }

    /**
     * With EXTRA_OUTPUT set, the capture app writes the photo to photoUri, so that Uri must be
     * writable by the camera app.
     */
    private fun createCameraIntent(photoUri: Uri): Intent {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // Older API levels need the output URI and its permissions passed explicitly via clip data
        if (Build.VERSION.SDK_INT <= 21) {
            cameraIntent.clipData = ClipData.newRawUri("", photoUri)
            cameraIntent.addFlags(FLAG_GRANT_WRITE_URI_PERMISSION or FLAG_GRANT_READ_URI_PERMISSION)
        }

        return cameraIntent
    }

    private fun createGalleryIntent(): Intent {
        val pickIntent = Intent(Intent.ACTION_PICK)
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg"))
        return pickIntent
    }

    companion object {
        /**
         * The three codes must stay distinct and within 16 bits for fragment launches, for example
         * 55662 is below 65536.
         */
        const val OPEN_CAMERA_REQUEST_CODE = 55660
        const val OPEN_GALLERY_REQUEST_CODE = 55661
        const val OPEN_MANUAL_SELECTOR_REQUEST_CODE = 55662
    }
}
