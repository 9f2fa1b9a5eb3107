/*
 * Builds a one-button bottom sheet whose title, subtitle and button label all come from the given
 * InfoIconModalData; the button is always enabled and only calls onClose.
 */
package com.renretix.pharma_product_detail.view.launchers

import com.renretix.fenix.atoms.BottomSheetModal
import com.renretix.fenix.molecules.ModalButton
import imagepicker.InfoIconModalData

fun getImagePickerInfoIconModal(
    data: InfoIconModalData,
    onClose: () -> Unit
) = BottomSheetModal(
    title = data.title,
    subtitle = data.subtitle,
    firstButton = ModalButton(
        title = data.buttonText,
        isEnabled = true,
        onClick = { onClose() }
    )
)
