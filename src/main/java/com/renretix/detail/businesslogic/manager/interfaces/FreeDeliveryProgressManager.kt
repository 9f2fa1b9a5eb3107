package com.renretix.detail.businesslogic.manager.interfaces

import androidx.lifecycle.LiveData
import com.renretix.groceries_shops_cart.view.uimodels.FreeDeliveryProgressUiModel
import com.renretix.detail.entities.ui.ProgressStateUiModel
import com.renretix.detail.entities.ui.ShopUiModel
import com.renretix.detail.entities.vo.FreeDeliveryVo

interface FreeDeliveryProgressManager {
    val currentValue: LiveData<ProgressStateUiModel>
    val freeDeliveryProgressUiModel: LiveData<FreeDeliveryProgressUiModel>
    fun clean()
    fun meetContextShowProgress(): Boolean
    fun onUpdate(value: Double, freeDeliveryFeeProductAdded: Boolean)
    fun updateFlagStatus(enable: Boolean)
    fun updateShop(shop: ShopUiModel)
    fun validateVisibility(valueObject: FreeDeliveryVo)
}

