/*
 * Lists the image sources, and the camera variants carry the Uri where a captured photo is saved.
 */
package com.taltedex.customerchat.view.chatroom.navigator

import android.net.Uri

sealed class ImageSelectionType {
    object GALLERY: ImageSelectionType()
    data class CAMERA(val photoUri: Uri): ImageSelectionType()
    data class CHOOSER(val camera: CAMERA): ImageSelectionType()
}
