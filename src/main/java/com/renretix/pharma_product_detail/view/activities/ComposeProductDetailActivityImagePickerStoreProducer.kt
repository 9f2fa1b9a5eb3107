/*
 * Hands out the activity's own ViewModelStore, so ViewModels resolved through it are scoped to the
 * activity.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComposeProductDetailActivityImagePickerStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
