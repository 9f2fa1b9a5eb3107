/*
 * Exposes the shopper message feature flag as read-only LiveData, filled when the callback from
 * the injected FwfExecutor sets the flag's enabled state.
 */
package com.renretix.home.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home.enums.GroceriesShopListFlags
import org.koin.core.component.inject

class ShopperMessageFwfViewModel : ViewModel(), PeyaKoinComponent {

    private val fwfExecutor: FwfExecutor by inject()

    private val _shopperMessageFlag = MutableLiveData<Boolean>()
    val shopperMessageFlag: LiveData<Boolean>
        get() = _shopperMessageFlag

    /**
     * Until this is called and the callback runs, shopperMessageFlag holds no value and observers
     * receive nothing.
     */
    fun getFwfValue() {
        fwfExecutor.getFeature(GroceriesShopListFlags.AND_SHOPPER_MESSAGE.flagName, false, true, true) {
            _shopperMessageFlag.value = it.isEnabled
        }
    }
}
