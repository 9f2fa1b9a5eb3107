/*
 * Makes the image picker's info modal visible by setting its viewModel flag to true when invoked.
 */
package com.renretix.pharma_product_detail.view.activities

import imagepicker.ImagePickerAction

internal class ComposeProductDetailActivityShowImagePickerInfoIconModal1(private val viewInteraction: ImagePickerAction.ViewInteraction) : () -> Unit {
    override fun invoke() {
        viewInteraction.viewModel.infoModalVisible.value = true
    }
}
