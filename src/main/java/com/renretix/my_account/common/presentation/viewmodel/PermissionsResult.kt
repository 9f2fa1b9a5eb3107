/*
 * Pairs a permission request code with a map from permission name to grant status, and answers
 * whether the camera permission is granted.
 */
package com.renretix.my_account.common.presentation.viewmodel

import android.content.pm.PackageManager

data class PermissionsResult(
    val permissionsCode: Int,
    val result: Map<String, Int>,
) {
    /**
     * True only when the map holds this key with PERMISSION_GRANTED; an absent key, a denied value
     * or an empty map all give false.
     */
    private fun isPermissionGranted(permission: String) = result
        .filterKeys { it == permission }
        .filterValues { it == PackageManager.PERMISSION_GRANTED }
        .entries.size > 0

    fun isCameraPermissionGranted() = isPermissionGranted(CAMERA_PERMISSION)

    private companion object {
        const val CAMERA_PERMISSION = "android.permission.CAMERA"
    }
}
