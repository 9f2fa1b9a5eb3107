/*
 * Turns the image picker launcher's choice into a handler action: a camera choice opens the camera
 * and a gallery choice opens the gallery.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import com.renretix.pharma_product_detail.view.launchers.ImagePickerLauncherEvent
import productdetailactions.ImagePickerAction

internal class ImagePickerActionHandlerExecute1(
    private val handler: ImagePickerActionHandler,
) : Function1<ImagePickerLauncherEvent, Unit> {
    override fun invoke(event: ImagePickerLauncherEvent) {
        // The checks use equality against these two events, so any other event sends no action to
        // the handler.
        if (event == ImagePickerLauncherEvent.CameraSelected) {
            handler.onAction(ImagePickerAction.OpenCamera)
        } else if (event == ImagePickerLauncherEvent.GallerySelected) {
            handler.onAction(ImagePickerAction.OpenGallery)
        }
    }
}
