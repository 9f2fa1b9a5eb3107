package com.renretix.detail.businesslogic.viewmodel

import androidx.lifecycle.ViewModel
import com.renretix.detail.businesslogic.manager.interfaces.FreeDeliveryProgressManager
import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.shop.repository.ShopDataRepository

/**
 * The groceries shop detail's screen-wide state holder, shared by the shop detail's fragments:
 * the free-delivery bar, the shelve navigation and the shop's demand and tracking.
 */
class GroceriesShopDetailViewModel(
    private val freeDeliveryBarManager: FreeDeliveryProgressManager,
    private val shopDetailShelveFlows: ShopDetailShelveFlows,
    private val shopDataRepository: ShopDataRepository,
    private val shopDemandRepository: ShopDemandRepository,
    private val shelveDetailTrackingManager: ShelveDetailTrackingManager,
    private val shopDetailTrackingManager: GroceriesDetailTrackingManager,
    private val freeDeliveryBarTrackingManager: FreeDeliveryBarTrackingManager,
    private val fwfExecutor: FwfExecutor,
) : ViewModel()
