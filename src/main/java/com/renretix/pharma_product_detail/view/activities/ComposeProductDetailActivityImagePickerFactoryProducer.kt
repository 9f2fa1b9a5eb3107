/*
 * Returns the activity's default ViewModelProvider.Factory, read each time the producer is invoked
 * rather than captured once.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ComposeProductDetailActivityImagePickerFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
