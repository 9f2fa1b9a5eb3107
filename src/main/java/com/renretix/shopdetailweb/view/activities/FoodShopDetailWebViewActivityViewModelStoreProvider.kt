/*
 * Returns the activity's own ViewModelStore, so the view models it creates live as long as the
 * activity does.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FoodShopDetailWebViewActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return this.activity.viewModelStore
    }
}
