package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Helper class used to lazily obtain the [ViewModelStore] of a specific [ComponentActivity].
 *
 */
class BottomSheetProductDetailActivityImagePickerStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * Read lazily because the activity's view model store is not available before the activity is
     * attached.
     */
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
