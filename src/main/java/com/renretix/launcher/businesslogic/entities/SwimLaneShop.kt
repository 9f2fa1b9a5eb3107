/*
 * Describes one shop shown in a swim lane. Every constructor value has a default, so a shop can be
 * built from partial data. The mutable fields in the body are filled in after construction.
 */
package com.renretix.launcher.businesslogic.entities

import com.renretix.models.extensions.empty

data class SwimLaneShop(
        val deliveryTime: String = String.empty(),
        val minDeliveryAmount: Double = 0.0,
        val restaurantUrl: String = String.empty(),
        val discount: Int = 0,
        val isNew: Boolean = false,
        val isExpress: Boolean = false,
        val food: Double = 0.0,
        val speed: Double = 0.0,
        val headerCustom: Boolean = false,
        val headerImage: String = "",
        val service: Double = 0.0,
        val name: String = String.empty(),
        val logo: String = String.empty(),
        val generalScore: Double = 0.0,
        val shippingAmount: Double = 0.0,
        val id: Long = 0,
        val businessType: String = String.empty(),
        val hasOnlinePaymentMethods: Boolean = true,
        val isFavorite: Boolean = false,
        val deliveryTimeMinMinutes: Int = 0,
        val deliveryTimeMaxMinutes: Int = 0) {

    /**
     * Properties declared in the class body are not part of the generated equals, hashCode, copy
     * and toString. Two shops that differ only in these fields compare equal, and copy() resets
     * them to their defaults.
     */
    var position: Int = 0
    var typeOfCard: TypeOfCard = TypeOfCard.DEFAULT
    var paymentMethods: List<PaymentMethod> = emptyList()
    var country: String = String.empty()
    var currency: String = String.empty()
    var deliveryTimeStr: String = String.empty()
}
