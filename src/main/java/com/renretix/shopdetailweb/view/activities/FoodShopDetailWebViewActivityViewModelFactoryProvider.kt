/*
 * Returns the activity's default view model factory whenever it is called, for a lazy view model
 * lookup.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FoodShopDetailWebViewActivityViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }
}
