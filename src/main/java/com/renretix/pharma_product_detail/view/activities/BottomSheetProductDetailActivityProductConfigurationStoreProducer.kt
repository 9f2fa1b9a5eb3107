package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Helper class used to lazily obtain the [ViewModelStore] of a specific [ComponentActivity].
 *
 */
class BottomSheetProductDetailActivityProductConfigurationStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    /**
     * The store is read on each call rather than captured at construction, so it follows the
     * activity's current store.
     */
    override operator fun invoke() = activity.viewModelStore
}
