package com.renretix.pharma_product_detail.businesslogic.viewmodels

/** The prescription image picker's state: no image yet, an upload running, or the image uploaded. */
sealed class ImagePickerSelectableItemUiState {
    object Idle : ImagePickerSelectableItemUiState()
    object Loading : ImagePickerSelectableItemUiState()
    object Success : ImagePickerSelectableItemUiState()
}
