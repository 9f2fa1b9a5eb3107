/*
 * Stores the picked image string as the selected image in the activity's image picker view model.
 */
package com.renretix.pharma_product_detail.view.activities

private class ImagePickerSelectionHandler(private val activity: ComposeProductDetailActivity) :
    (String) -> Unit {

    override fun invoke(it: String) {
        activity.imagePickerViewModel.setSelectedImage(it)
    }
}
