/*
 * Carries what a pick-up or delivery switch shows: which occasions are offered and which is
 * chosen, time and price or distance details per occasion, zone delay, pre-order state and
 * delivery type. Both detail fields are nullable, and nothing here ties them to
 * availableOccasions.
 */
package com.renretix.food_cart.view.uimodels

data class UiModalitySwitchInfo(
    val availableOccasions: AvailableOccasion,
    val selectedOccasion: SelectedOccasion,
    val deliveryInfo: DeliveryInfo?,
    val pickUpInfo: PickUpInfo?,
    val zoneDelay: ZoneDelay,
    val preOrder: PreOrderState,
    val deliveryType: DeliveryType,
    val isCrossedOutPriceEnable: Boolean,
) {
    data class DeliveryInfo(
        val minTime: Double,
        val maxTime: Double,
        val price: String,
        val hasPlus: Boolean,
        val isFreeDelivery: Boolean
    )

    data class PickUpInfo(
        val minTime: Double,
        val maxTime: Double,
        val distance: Double,
        val distanceUnit: String,
    )

    /**
     * A when over this sealed class covers exactly three cases: the data-less PreOrderNone object,
     * and Unselected and Selected, each holding one field.
     */
    sealed class PreOrderState {
        object PreOrderNone : PreOrderState()
        data class Unselected(
            val partnerIsClosed: Boolean,
        ) : PreOrderState()

        data class Selected(
            val description: String,
        ) : PreOrderState()
    }

    enum class AvailableOccasion {
        PICK_UP, DELIVERY, ALL
    }

    enum class ZoneDelay {
        NORMAL, HIGH
    }

    /**
     * Unlike AvailableOccasion, this has no ALL, so exactly one occasion is selected.
     */
    enum class SelectedOccasion {
        PICK_UP, DELIVERY
    }

    enum class DeliveryType {
        VENDOR, OWN
    }
}
