/*
 * Loads a shop's delivery-capacity demand once and exposes it on two streams: a display stream,
 * filtered by the shop's open and pre-order state, and a tracking stream that gets every capacity
 * result.
 */
package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.entities.domain.asUiModel
import com.renretix.detail.entities.ui.DemandCapacity
import com.renretix.detail.entities.ui.ShopDemandUIModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.isNull
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository

import kotlinx.coroutines.launch

class ShopDemandViewModel(
    private val shopDataRepository: ShopDataRepository,
    private val shopDemandRepository: ShopDemandRepository,
    private val trackingManager: GroceriesDetailTrackingManager,
) : ViewModel(), PeyaKoinComponent {

    private val _shopDemandUIModel = MediatorLiveData<ShopDemandUIModel>()
    val shopDemandUIModel: LiveData<ShopDemandUIModel> get() = _shopDemandUIModel

    private val _shopDemandTrackingModel = MediatorLiveData<ShopDemandUIModel>()
    val shopDemandTrackingModel: LiveData<ShopDemandUIModel> get() = _shopDemandTrackingModel

    private fun getShopDemandData(shopId: Long) {
        viewModelScope.launch {
            // An unknown shop posts nothing to either stream.
            val shop = shopDataRepository.findById(shopId) ?: return@launch
            val result = shopDemandRepository.checkDeliveryTimeCapacity()
            // Any other result type leaves both streams unchanged.
            if (result is ShopDemandRepository.CapacityResult.ShowCapacity) {
                processResult(shop, result.result.asUiModel())
            }
        }
    }

    private fun processResult(shop: Shop, uiModel: ShopDemandUIModel) {
        if (shop.isOpen) {
            _shopDemandUIModel.value = uiModel
        } else if (shop.willOpenLater() && shop.isAcceptsPreOrder && uiModel.capacity == DemandCapacity.NONE) {
            _shopDemandUIModel.value = uiModel
        }
        // Tracking receives the model even when display was skipped.
        _shopDemandTrackingModel.value = uiModel
    }

    fun getData(shopId: Long) {
        // The guard checks only the display stream, so after a skipped display (for example a
        // closed shop without pre-orders) every later call loads again.
        if (_shopDemandUIModel.value.isNull()) {
            getShopDemandData(shopId)
        }
    }
}
