/*
 * Runs the camera, gallery-pick and app-settings flows for an Activity and reports results through
 * callbacks that the caller supplies. The init block creates the three launchers only when the
 * Activity is a ComponentActivity. setUploadCallbacks must run before any flow reaches a callback,
 * because reading an unset lateinit field throws. Every permission request and registration passes
 * the same PermissionCallback built from this instance. Camera results go straight to the path
 * callback, while gallery URIs are first resolved to a file path inside an IO coroutine.
 */
package com.renretix.groceries_product_detail.view.customviews.helper

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import com.google.android.gms.internal.clearcut.r2_2
import com.google.android.gms.internal.clearcut.z_2
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.groceries_product_detail.view.customviews.lauchers.PickImageComposeLauncher
import com.renretix.groceries_product_detail.view.customviews.lauchers.SettingsScreenLauncher
import com.renretix.groceries_product_detail.view.customviews.lauchers.TakePhotoComposeLauncher
import com.renretix.permissions.extension.PermissionCallback
import com.renretix.permissions.extension.PermissionRationale
import com.renretix.permissions.extension.ProductConfigurationRemoteDataSource

class ImagePickerUtils(
    context: Activity,
    private val dispatcher: DispatcherType?
) {
    val context: Context = context
    /**
     * These three launchers stay uninitialized when the context is not a ComponentActivity, and
     * reading them in that case throws UninitializedPropertyAccessException.
     */
    lateinit var pickImage: PickImageComposeLauncher
    lateinit var takePhoto: TakePhotoComposeLauncher
    lateinit var launchSettingsScreen: SettingsScreenLauncher
    private lateinit var uploadImagePathCallback: (String) -> Unit
    private lateinit var uploadImageErrorCallback:  () -> Unit
    internal lateinit var showRationaleCallback: (PermissionRationale) -> Unit
    private lateinit var launchSettingsCallback: (SettingsScreenLauncher) -> Unit
    /**
     * Built once from this instance and reused by every permission call below, so all permission
     * results arrive at one object.
     */
    private val permissionCallback: PermissionCallback = IsEnabledResponse(this)

    init {
        with(context as? ComponentActivity) {
            if(this != null) {
                pickImage = PickImageComposeLauncher(this)
                takePhoto = TakePhotoComposeLauncher(this)
                launchSettingsScreen = SettingsScreenLauncher(this)
            }
        }
    }

    /**
     * Resolves the file path of an image selected from the gallery through the media store,
     * falling back to the raw and primary document paths, and hands it to the upload callback.
     * An empty string is passed when no path can be resolved.
     */
    private fun uploadImageFromGallery(imageUri: Uri) {
        val appContext = context as? ComponentActivity
        val uriPath = imageUri.path

        val imagePath: String? = if (appContext != null && uriPath != null) {
            var resolvedPath = String()

            val dataUri: Uri
            val selection: String?
            val selectionArgs: Array<String>?
            if (uriPath.contains("/document/image:")) {
                dataUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                selection = MediaStore.Images.Media._ID + "=?"
                selectionArgs = arrayOf(DocumentsContract.getDocumentId(imageUri).split(":")[1])
            } else {
                // Any other URI is queried directly, with no row filter.
                dataUri = imageUri
                selection = null
                selectionArgs = null
            }
            // Only the DATA column is requested, because it holds the file system path that the
            // callback receives.
            val projection = arrayOf(MediaStore.Images.Media.DATA)

            try {
                appContext.contentResolver.query(dataUri, projection, selection, selectionArgs, null)
                    ?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            resolvedPath = cursor.getString(columnIndex)
                        }
                        // The cursor is closed when this block ends, even if an exception is thrown.
                    }
            } catch (exception: Exception) {
                exception.message
            }

            // The string rewrite runs only when the query returned no row or threw. For example,
            // "/document/raw:/sdcard/a.jpg" becomes "/sdcard/a.jpg", and
            // "/document/primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg".
            if (resolvedPath.isEmpty()) {
                when {
                    uriPath.contains("/document/raw:") -> {
                        uriPath.replace("/document/raw:", "")
                    }

                    uriPath.contains("/document/primary:") -> {
                        uriPath.replace("/document/primary:", "/storage/emulated/0/")
                    }

                    else -> null
                }
            } else {
                resolvedPath
            }
        } else {
            null
        }

        // The path callback is still invoked when nothing resolved, with an empty string, and the
        // error callback is not involved.
        uploadImagePathCallback(imagePath ?: "")
    }

    private fun notifyUploadError() {
        uploadImageErrorCallback()
    }

    internal fun requestAndUploadPhotoFromCamera() {
        (context as? ComponentActivity)?.let  {
            z_2.m(it).e {
                // A null URI or null path ends the flow silently, with no callback at all, whereas
                // the gallery flow reports an empty string.
                takePhoto.takePhoto()?.let { uri ->
                    uri.path?.let {
                        uploadImagePathCallback(it)
                    }
                }
            }
        }
    }

    internal fun requestAndUploadPhotoFromGallery() {
        (context as? ComponentActivity)?.let  {
            z_2.m(it).e {
                // The picked URI is obtained before the coroutine starts, and only the
                // content-resolver lookup and the path callback run inside the IO coroutine. A
                // null URI skips both.
                pickImage.pickImage().let { imageUri ->
                    launchCoroutine(dispatcherType = DispatcherType.IO) {
                        imageUri?.let { uri ->
                            uploadImageFromGallery(uri)
                        }
                    }
                }
            }
        }
    }

    internal fun openAppSettings() {
        // Forwards the launcher to the caller, so this throws if setUploadCallbacks has not run or
        // the launcher was never created.
        launchSettingsCallback(launchSettingsScreen)
    }

    fun requestDefaultPermissions() {
        (context as? ComponentActivity)?.let {
            // Only registers the shared callback, without requesting any permission itself.
            ProductConfigurationRemoteDataSource.registerPermissionCallback(
                it,
                permissionCallback
            )
        }
    }

    fun setUploadCallbacks(
        uploadImagePath: (String) -> Unit,
        uploadImageError: () -> Unit,
        showRationaleCallback: (PermissionRationale) -> Unit,
        launchSettingsCallback: (SettingsScreenLauncher) -> Unit

    ) {
        this.uploadImagePathCallback = uploadImagePath
        this.uploadImageErrorCallback = uploadImageError
        this.showRationaleCallback = showRationaleCallback
        this.launchSettingsCallback = launchSettingsCallback
    }

    fun requestCameraPermission() {
        (context as? ComponentActivity)?.let {
            ProductConfigurationRemoteDataSource.requestPermissions(
                it,
                r2_2.e("android.permission.CAMERA"),
                permissionCallback
            )
        }
    }

    fun startRequestPhotoFromGalleryFlow() {
        // onError is the only place where notifyUploadError, and with it the error callback, is
        // reached.
        launchCoroutine(
            onError = { notifyUploadError() }
        ) {
            (context as? ComponentActivity)?.let {
                ProductConfigurationRemoteDataSource.requestPermissions(
                    it,
                    r2_2.e(
                        if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                        else "android.permission.READ_EXTERNAL_STORAGE"
                    ),
                    permissionCallback
                )
            }
        }
    }

}
