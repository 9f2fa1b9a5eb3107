package com.renretix.pharma_product_detail.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Produces the default ViewModelProvider.Factory for ViewModel creation.
 * Function that returns the defaultViewModelProviderFactory from the ComponentActivity.
 */
@PublishedApi
internal class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    /**
     * Returns the activity's own default factory on each call; no other factory is ever chosen.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
