/*
 * Holds UI-facing state for the legacy shop list screen: a stream of actions and a stream of
 * search app bar models, each fed through its own update method, plus a logger that reports a
 * legacy vertical opening with its parameters as one custom message.
 */
package com.renretix.shoplist.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.shoplist.view.uimodels.LegacyShopListAction
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel

class LegacyShopListViewModel(
    private val reportHandlerInterface: ReportHandlerInterface
): ViewModel() {

    companion object {
        const val KEY_BUSINESS_TYPE = "SHOPLIST_DEEPLINK_LEGACY_BT"
        const val KEY_CHAIN = "KEY_CHAIN"
        const val KEY_DEEPLINK_LEGACY_CHAIN = "KEY_DEEPLINK_LEGACY_CHAIN"
        const val KEY_ORIGIN = "KEY_ORIGIN"
        const val SHOPLIST_LEGACY_VERTICAL_OPEN = "SHOPLIST_LEGACY_VERTICAL_OPEN"
    }

    private val _actions = MutableLiveData<LegacyShopListAction>()
    val actions: LiveData<LegacyShopListAction>
        get() = _actions

    /**
     * Sends the four arguments under fixed keys in a single map, using
     * SHOPLIST_LEGACY_VERTICAL_OPEN as the message name.
     */
    fun logCustomMessageForLegacyVertical(businessType: String, chain: String, deeplink: String, origin: String){
            reportHandlerInterface.logCustomMessageHandler(
                SHOPLIST_LEGACY_VERTICAL_OPEN,
                mutableMapOf(
                    KEY_BUSINESS_TYPE to businessType,
                    KEY_CHAIN to chain,
                    KEY_DEEPLINK_LEGACY_CHAIN to deeplink,
                    KEY_ORIGIN to origin
                )
            )
    }

    fun updateAction(action: LegacyShopListAction) {
        // postValue may be called from any thread; if several posts happen before the main thread
        // handles them, observers see only the last value.
        _actions.postValue(action)
    }

    private val _searchAppBarUiModel = MutableLiveData<ShopListAppBarUiModel>()
    val searchAppBarUiModel: LiveData<ShopListAppBarUiModel>
        get() = _searchAppBarUiModel

    fun updateSearch(model: ShopListAppBarUiModel) {
        _searchAppBarUiModel.postValue(model)
    }

}
