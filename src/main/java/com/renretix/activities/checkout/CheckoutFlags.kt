/*
 * Groups the checkout screen's feature switches in one holder. Every boolean defaults to false and
 * priorityDeliveryData defaults to null, so an instance built with no arguments has every switch
 * off.
 */
package com.renretix.activities.checkout

import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.fintech_checkout.summary.domain.model.prioritydelivery.PriorityDeliveryData

/**
 * Every property is a var, so a holder can be changed after it is built. As a data class, its
 * equals and copy take in all properties, including priorityDeliveryData.
 */
@StabilityInferred(parameters = 0)
data class CheckoutFlags(
    var isInstrumentFlowEnabled: Boolean = false,
    var isDemandCapacityEnabled: Boolean = false,
    var isCheckoutChangeDeliveryTypeEnabled: Boolean = false,
    var isShowPickUpInfoEnabled: Boolean = false,
    var isBillingMandatoryEnabled: Boolean = false,
    var isCheckoutPriceBoxBFFEnabled: Boolean = false,
    var isCheckoutPriceBoxBFFV2Enabled: Boolean = false,
    var isJokerV2Enabled: Boolean = false,
    var isPartnerDetailsInModuleEnabled: Boolean = false,
    var priorityDeliveryData: PriorityDeliveryData? = null,
    var isDemandCapacityShippingEnabled: Boolean = false,
    var isCheckoutBillingBffEnabled: Boolean = false,
)
