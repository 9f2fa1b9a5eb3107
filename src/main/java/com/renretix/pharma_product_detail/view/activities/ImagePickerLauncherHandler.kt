/*
 * Acts on the user's choice of image source: a camera choice launches the camera at once, while a
 * gallery choice only marks a gallery pick as pending in the configuration view model, and any
 * other event is ignored.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.pharma_product_detail.view.launchers.ImagePickerLauncherEvent

private class ImagePickerLauncherHandler(private val activity: ComposeProductDetailActivity) :
    (ImagePickerLauncherEvent) -> Unit {

    override fun invoke(it: ImagePickerLauncherEvent) {
        when (it) {
            ImagePickerLauncherEvent.CameraSelected -> activity.imagePickerUtils.launchCamera()
            ImagePickerLauncherEvent.GallerySelected -> {
                with(activity) {
                    productConfigurationViewModel.setGalleryPending(true)
                }
            }
            else -> Unit
        }
    }
}
