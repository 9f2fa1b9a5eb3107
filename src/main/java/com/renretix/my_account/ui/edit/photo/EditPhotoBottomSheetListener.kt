/*
 * Callbacks through which the photo bottom sheet reports the chosen source, camera or library.
 */
package com.renretix.my_account.ui.edit.photo

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal interface EditPhotoBottomSheetListener {
    fun onCameraClick(bottomSheet: BottomSheetDialogFragment?)
    fun onLibraryClick(bottomSheet: BottomSheetDialogFragment?)
}
