/*
 * Passes each image picker action straight to the activity's processInteraction, with no filtering
 * or handling of its own.
 */
package com.renretix.pharma_product_detail.view.activities

import interactions.ImagePickerAction

private class ImagePickerActionHandler5(private val activity: ComposeProductDetailActivity) :
    (ImagePickerAction) -> Unit {

    override fun invoke(it: ImagePickerAction) {
        activity.processInteraction(it)
    }
}
