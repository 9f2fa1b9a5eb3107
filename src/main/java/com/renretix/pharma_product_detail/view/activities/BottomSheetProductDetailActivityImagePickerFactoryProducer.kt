package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Helper class used to lazily obtain the default [ViewModelProvider.Factory] of a specific [ComponentActivity].
 *
 */
class BottomSheetProductDetailActivityImagePickerFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * Read on each call, so the factory is looked up only when a view model is first created.
     */
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
