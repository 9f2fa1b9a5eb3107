/*
 * Carries one partner's card data for a swim lane and passes the id and card type to
 * SwimLaneDataItem.
 */
package com.renretix.launcher.view.uimodels

import com.renretix.launcher.businesslogic.entities.TypeOfCard
import com.renretix.models.extensions.empty

data class PartnerItemUiModel constructor(
    val id: Long,
    val name: String = String.empty(),
    val image: String = String.empty(),
    val minShippingAmount: Double = 0.0,
    val shippingAmount: Double = 0.0,
    val minDeliveryTime: Int = 0,
    val maxDeliveryTime: Int = 0,
    val isNew: Boolean = false,
    private val type: TypeOfCard = TypeOfCard.DEFAULT
) : SwimLaneDataItem(id, type) {
    /**
     * These are set after construction. As body properties, they are left out of the data-class
     * equals, hashCode and copy.
     */
    var discount: Int = 0
    var score: Double = 0.0
    var countryCode: String = String.empty()
    var currency: String = String.empty()
    var paymentMethodIcons: List<String> = emptyList()
    var deliveryTimeInterval: String = String.empty()

    /**
     * This is fixed at construction, so a partner built with the default 0.0 shipping counts as
     * free shipping.
     */
    val withFreeShipping: Boolean = shippingAmount == 0.0
}
