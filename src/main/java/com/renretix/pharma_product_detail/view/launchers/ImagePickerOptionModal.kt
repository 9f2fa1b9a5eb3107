/*
 * Builds the bottom sheet that offers taking a prescription photo with the camera or picking one
 * from the gallery, and reports the choice as an ImagePickerLauncherEvent.
 */
package com.renretix.pharma_product_detail.view.launchers

import android.content.Context
import com.renretix.fenix.atoms.BottomSheetModal
import com.renretix.fenix.molecules.ModalButton
import pharma.R

/**
 * Texts are resolved at once through the given Context, so the sheet holds plain strings; both
 * buttons are always enabled.
 */
fun imagePickerOptionModalContent(
    context: Context,
    onInteraction: (ImagePickerLauncherEvent) -> Unit
) = BottomSheetModal(
    title = context.getString(R.string.upload_prescription),
    subtitle = context.getString(R.string.pharma_bottomsheet_title),
    firstButton = ModalButton(
        title = context.getString(R.string.pharma_take_photo),
        isEnabled = true,
        onClick = { onInteraction(ImagePickerLauncherEvent.CameraSelected) }
    ),
    secondButton = ModalButton(
        title = context.getString(R.string.pharma_gallery_photo),
        isEnabled = true,
        onClick = { onInteraction(ImagePickerLauncherEvent.GallerySelected) }
    )
)
