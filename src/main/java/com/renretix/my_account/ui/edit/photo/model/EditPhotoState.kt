/*
 * Sealed set of states for the edit-photo flow; only Initialized carries data, a string, and the
 * others are singleton objects.
 */
package com.renretix.my_account.ui.edit.photo.model

internal sealed class EditPhotoState {
    object FinishFlow : EditPhotoState()

    class Initialized(val editPhotoCamera: String) : EditPhotoState()

    object LaunchCamera : EditPhotoState()

    object LaunchLibrary : EditPhotoState()

    object ReviewCameraPermission : EditPhotoState()

    object CameraPermissionDenied : EditPhotoState()
}
