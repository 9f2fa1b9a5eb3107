/*
 * Declares the presenter for the pickup/delivery header view. init binds a CustomViewPickup, the
 * click and setter methods take the user's choice, and the generate methods turn a
 * HeaderInfoDataHolder into delivery, plus-delivery or pickup UI models.
 */
package com.renretix.detail.businesslogic.viewmodel

import com.renretix.detail.entities.ui.header.DeliveryUiModel
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.entities.ui.header.PickUpUiModel
import com.renretix.detail.views.shopdetail.CustomViewPickup

interface PickupPresenterContract {
    fun init(viewReference: CustomViewPickup)
    fun onPickupClick()
    fun onDeliveryClick()
    fun setCoachmarkVisibilityQuantity()
    fun setPickup(isPickup: Boolean)
    fun trackTooltip()
    fun isPickup(): Boolean
    fun isPickup(dataHolder: HeaderInfoDataHolder): Boolean
    fun retrieveTrackingInfo(dataHolder: HeaderInfoDataHolder)
    fun shouldUsePlusDeliveryInfo(dataHolder: HeaderInfoDataHolder): Boolean
    fun generateDeliveryUiModel(dataHolder: HeaderInfoDataHolder): DeliveryUiModel
    fun generatePickupUiModel(dataHolder: HeaderInfoDataHolder): PickUpUiModel
    fun generatePlusDeliveryUiModel(dataHolder: HeaderInfoDataHolder): DeliveryUiModel
}
