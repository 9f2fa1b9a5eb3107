/*
 * Builds FenixDialogContent values for two dialogs without showing them: a one-button information
 * dialog about pharmacy prescriptions and a two-button camera-permission prompt. Each button's
 * onClick only forwards to the caller's onInteraction callback, so the caller decides what each
 * choice does and when to close the dialog. Titles and button labels come from the string
 * resources of the passed context.
 */
package com.renretix.groceries_product_detail.view.customviews.composable.pharma

import android.content.Context
import com.renretix.R
import com.renretix.fenix.atoms.FenixDialogContent
import com.renretix.fenix.molecules.FenixDialogButton
import com.renretix.groceries_product_detail.view.activities.ComposeProductDetailActivity

fun pharmaPrescriptionModalContent(
    context: Context,
    onInteraction: () -> Unit
): FenixDialogContent {
    val title = context.getString(R.string.pharma_info_title)
    // The body is a fixed literal rather than a resource, so it stays the same for every device
    // locale.
    val message = "\u00b7 Para comprar el medicamento, debes subir una foto del frente de la receta.\n\n" +
            "\u00b7 Los datos de la receta son privados, solo los verá la farmacia.\n\n" +
            "\u00b7 La farmacia validará tu receta cuando realices la compra."

    val primaryButton = FenixDialogButton(
        text = context.getString(R.string.pharma_info_button),
        actionButton = true,
        onClick = { onInteraction() }
    )

    return FenixDialogContent(title = title, message = message, primaryButton = primaryButton)
}

/**
 * The activity is used only to resolve strings, and the two buttons report Accept and Decline as
 * distinct RequestPermissionInteraction values.
 */
fun requestPermissionModalContent(
    context: ComposeProductDetailActivity,
    onInteraction: (RequestPermissionInteraction) -> Unit
): FenixDialogContent {
    val primaryButton = FenixDialogButton(
        text = context.getString(R.string.camera_dialog_permission_activate),
        actionButton = true,
        onClick = { onInteraction(RequestPermissionInteraction.Accept) }
    )
    val secondaryButton = FenixDialogButton(
        text = context.getString(R.string.camera_dialog_permission_decline),
        actionButton = true,
        onClick = { onInteraction(RequestPermissionInteraction.Decline) }
    )
    return FenixDialogContent(
        title = context.getString(R.string.camera_dialog_permission_title),
        message = context.getString(R.string.camera_dialog_permission_body),
        primaryButton = primaryButton,
        secondaryButton = secondaryButton,
    )
}
