/*
 * Requests camera or gallery permissions for the hosting activity and, once they are granted,
 * takes or picks an image and hands its file path to a caller-supplied callback. The caller
 * constructs it with an Activity, calls setCallbacks and setup, then starts a flow with openCamera
 * or startRequestPhotoFromGalleryFlow. Both flows share permissionCallback: a grant starts the
 * matching launcher in the activity's lifecycleScope, a rationale goes to showRationaleCallback
 * and a denial goes to launchSettingsCallback. Gallery results pass through onImageSelected, which
 * resolves a filesystem path before invoking uploadImagePathCallback.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import android.Manifest
import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.permissions.extension.PermissionRationale
import com.renretix.permissions.extension.PermissionResultListener
import com.renretix.permissions.extension.registerLauncher
import com.renretix.permissions.extension.requestPermissions
import com.renretix.pharma_product_detail.view.launchers.PickImageComposeLauncher
import com.renretix.pharma_product_detail.view.launchers.SettingsScreenLauncher
import com.renretix.pharma_product_detail.view.launchers.TakePhotoComposeLauncher

class ImagePickerUtils(context: Activity) {

    val context: Context = context

    /**
     * These launchers are assigned only when the constructor receives a ComponentActivity; with
     * any other Activity, reading them throws because they are lateinit.
     */
    lateinit var pickImage: PickImageComposeLauncher
    lateinit var takePhoto: TakePhotoComposeLauncher
    lateinit var launchSettingsScreen: SettingsScreenLauncher

    /**
     * The callbacks are lateinit, so setCallbacks must run before any permission result, image
     * result or error arrives, or the invoke calls throw.
     */
    lateinit var uploadImagePathCallback: (String) -> Unit
    private lateinit var uploadImageErrorCallback: () -> Unit
    private var permissionCallback: PermissionResultListener
    private lateinit var showRationaleCallback: (PermissionRationale) -> Unit
    private lateinit var launchSettingsCallback: (SettingsScreenLauncher) -> Unit

    init {
        val activity = (context as? androidx.activity.ComponentActivity)
        if (activity != null) {
            pickImage = PickImageComposeLauncher(activity)
            takePhoto = TakePhotoComposeLauncher(activity)
            launchSettingsScreen = SettingsScreenLauncher(activity)
        }

        // A grant is routed by permission name: only CAMERA starts the camera flow, and any other
        // granted permission, such as READ_MEDIA_IMAGES or READ_EXTERNAL_STORAGE, starts the
        // gallery flow.
        permissionCallback = object : PermissionResultListener {
            override fun onPermissionGranted(permission: String) {
                if (permission == Manifest.permission.CAMERA) {
                    requestAndUploadPhotoFromCamera()
                } else {
                    requestAndUploadPhotoFromGallery()
                }
            }

            override fun onShowRationale(rationale: PermissionRationale) {
                showRationaleCallback.invoke(rationale)
            }

            // On denial the settings launcher is passed to the caller, who decides whether to open
            // the settings screen.
            override fun onPermissionDenied() {
                launchSettings()
            }
        }
    }

    /**
     * Registers the shared listener with the activity; it does nothing when the context is not a
     * ComponentActivity.
     */
    fun setup() {
        val activity = (context as? androidx.activity.ComponentActivity)
        if (activity != null) {
            activity.registerLauncher(permissionCallback)
        }
    }

    fun setCallbacks(
        uploadImagePathCallback: (String) -> Unit,
        uploadImageErrorCallback: () -> Unit,
        showRationaleCallback: (PermissionRationale) -> Unit,
        launchSettingsCallback: (SettingsScreenLauncher) -> Unit,
    ) {
        this.uploadImagePathCallback = uploadImagePathCallback
        this.uploadImageErrorCallback = uploadImageErrorCallback
        this.showRationaleCallback = showRationaleCallback
        this.launchSettingsCallback = launchSettingsCallback
    }

    fun openCamera() {
        val activity = (context as? ComponentActivity)
        if (activity != null) {
            requestPermissions(activity, listOf(Manifest.permission.CAMERA), permissionCallback)
        }
    }

    fun startRequestPhotoFromGalleryFlow() {
        // Any error raised inside this coroutine is reported through uploadImageErrorCallback.
        launchCoroutine(dispatcherType = DispatcherType.MAIN, onError = { onUploadImageError() }) {
            val activity = (context as? ComponentActivity)
            if (activity != null) {
                // On API 33 (TIRAMISU) and above it asks for READ_MEDIA_IMAGES; on older versions
                // it asks for READ_EXTERNAL_STORAGE.
                requestPermissions(
                    activity,
                    listOf(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
                        else Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    permissionCallback
                )
            }
        }
    }

    private fun requestAndUploadPhotoFromCamera() {
        val activity = (context as? androidx.activity.ComponentActivity) ?: return

        // launchWhenStarted holds the block until the activity is at least STARTED, so the
        // launcher is not used while the UI is stopped.
        activity.lifecycleScope.launchWhenStarted {
            val fileUri = takePhoto()
            if (fileUri != null) {
                // The camera result skips onImageSelected and uses the URI's path directly; a null
                // URI or null path means no callback is invoked.
                val path = fileUri.path
                if (path != null) {
                    uploadImagePathCallback.invoke(path)
                }
            }
        }
    }

    private fun requestAndUploadPhotoFromGallery() {
        val activity = (context as? androidx.activity.ComponentActivity) ?: return

        activity.lifecycleScope.launchWhenStarted {
            // A null result skips the callback entirely, whereas a non-null URI always ends in
            // exactly one uploadImagePathCallback call.
            val fileUri = pickImage.pickImage()
            if (fileUri != null) {
                onImageSelected(fileUri)
            }
        }
    }

    private fun onUploadImageError() {
        uploadImageErrorCallback.invoke()
    }

    private fun launchSettings() {
        launchSettingsCallback.invoke(launchSettingsScreen)
    }

    // Resolves a file path for the picked URI through the content resolver, falling back to the document path
    fun onImageSelected(fileUri: Uri) {
        val activity = (context as? androidx.activity.ComponentActivity)
        val imgPath = if (activity != null && fileUri.path != null) {
            var result: Cursor? = null
            var imgPath : String?= ""
            val queryUri: Uri
            var selection: String? = null
            var selectionArgs: Array<String>? = null
            val path = fileUri.path ?: ""
            // For example, a path of "/document/image:42" gives the document id "image:42", which
            // splits to "42", so MediaStore's external images are queried with _id=42.
            if (path.startsWith("/document/image:")) {
                val wholeID = DocumentsContract.getDocumentId(fileUri)
                val id = wholeID.split(":").toTypedArray()[1]
                queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                selection = "_id=?"
                selectionArgs = arrayOf(id)
            } else {
                // Any other URI is queried directly for its DATA column.
                queryUri = fileUri
            }
            try {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                result = activity.contentResolver.query(
                    queryUri,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )
                if (result != null) {
                    if (result.moveToFirst()) {
                        val columnIndex = result.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        imgPath = result.getString(columnIndex)
                    }
                }
            } catch (exception: Exception) {
                exception.message
            } finally {
                // The cursor is closed whether the query succeeded, returned no rows or threw.
                result?.close()
            }

            // Last resort: derive the path from the document URI
            if ((imgPath ?: "").length <= 0) {
                // For example, "/document/raw:/storage/pic.jpg" becomes "/storage/pic.jpg".
                if (fileUri.path?.startsWith("/document/raw:") == true)
                    imgPath = fileUri.path?.replace("/document/raw:", "")
            }

            // Last resort: derive the path from the document URI
            if ((imgPath ?: "").length <= 0) {
                // This runs only if the earlier steps left the path empty;
                // "/document/primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg".
                if (fileUri.path?.startsWith("/document/primary:") == true) {
                    imgPath = fileUri.path?.replace(
                        "/document/primary:",
                        "/storage/emulated/0/"
                    )
                }
            }
            imgPath
        } else {
            // This branch is taken when the context is not a ComponentActivity or the URI has no
            // path.
            null
        }
        // The callback always fires here, and it receives "" rather than null when no path could
        // be resolved.
        uploadImagePathCallback.invoke(imgPath ?: "")
    }
}
