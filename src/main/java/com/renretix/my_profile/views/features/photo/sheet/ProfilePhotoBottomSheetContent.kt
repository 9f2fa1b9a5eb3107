/*
 * Builds the composable body of a profile photo bottom sheet, wrapped in FenixTheme, showing the
 * photo content with a delete flag read from the sheet's arguments.
 */
package com.renretix.my_profile.views.features.photo.sheet

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.my_profile.views.features.photo.ProfilePhotoViewModel
import com.renretix.my_profile.views.features.photo.ui.ProfilePhotoContent

/**
 * Lambda function for BottomSheet content.
 */
internal fun profilePhotoBottomSheetContent(
    sheet: ProfilePhotoBottomSheet
): @Composable () -> Unit = {
    FenixTheme {
        val model = viewModel<ProfilePhotoViewModel>()
        // Defaults to true when the arguments are null or have no "delete_key" entry.
        val canDelete =
            sheet.arguments?.getBoolean("delete_key", true)
                ?: true
        ProfilePhotoContent(model, canDelete)
    }
}
