/*
 * Wraps AndroidX permission checks and requests for writing storage and using the camera as
 * Context and Activity extensions. Checks compare ContextCompat's status with PERMISSION_GRANTED,
 * and requests go through ActivityCompat with a request code supplied by the caller.
 */
package com.renretix.my_account.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

private const val EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE
private const val CAMERA_PERMISSION = Manifest.permission.CAMERA

internal fun Context.isPermissionGranted(permission: String) =
    permissionStatus(permission) == PackageManager.PERMISSION_GRANTED

fun Context.isStoragePermissionsGranted() = isPermissionGranted(EXTERNAL_STORAGE_PERMISSION)

/**
 * Taking a photo needs both camera and storage write access, so either one missing yields false.
 */
fun Context.isTakePhotoPermissionsGranted() = isPermissionGranted(CAMERA_PERMISSION) && isStoragePermissionsGranted()

private fun Context.permissionStatus(permission: String) = ContextCompat.checkSelfPermission(
    this,
    permission
)

fun Activity.requestStoragePermissions(requestCode: Int) =
    ActivityCompat.requestPermissions(
        this,
        arrayOf(EXTERNAL_STORAGE_PERMISSION),
        requestCode
    )

/**
 * Asks for both permissions in one request, so their results arrive under the same request code.
 */
fun Activity.requestTakePhotoPermissions(requestCode: Int) =
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            CAMERA_PERMISSION,
            EXTERNAL_STORAGE_PERMISSION
        ),
        requestCode
    )
