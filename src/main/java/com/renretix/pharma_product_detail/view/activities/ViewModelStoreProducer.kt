package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides access to the ViewModelStore of the container component.
 * Function that returns the viewModelStore from the ComponentActivity.
 */
@PublishedApi
internal class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Read on each call, so the store belongs to whichever activity instance was passed in.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
