package com.renretix.shopdetailweb.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for the view model, preferring a caller's producer over the activity's
 * defaults.
 */
class FoodShopDetailWebViewActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Falls back to the activity's extras when there is no producer or it yields nothing
        return this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
