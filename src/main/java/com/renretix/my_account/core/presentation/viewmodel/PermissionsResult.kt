/*
 * Pairs a permission request code with a map from permission name to grant result, and reports
 * whether camera or write-storage access was granted.
 */
package com.renretix.my_account.core.presentation.viewmodel

import android.content.pm.PackageManager

data class PermissionsResult(val permissionsCode: Int, val result: Map<String, Int>) {

    companion object {
        private const val CAMERA_PERMISSION = "android.permission.CAMERA"
        private const val STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE"
    }

    /**
     * True only if the map has the permission with PERMISSION_GRANTED, so a missing key counts as
     * denied.
     */
    private fun isPermissionGranted(permission: String): Boolean =
        result.filter { it.key == permission }.filter { it.value == PackageManager.PERMISSION_GRANTED }.size > 0

    val isCameraPermissionGranted: Boolean get() = isPermissionGranted(CAMERA_PERMISSION)

    val isStoragePermissionGranted: Boolean get() = isPermissionGranted(STORAGE_PERMISSION)
}
