package com.renretix.fenix_bdui.v2.components.vendorcardl

import com.renretix.fenix.businesscomponents.food.DeliveryETA
import com.renretix.fenix.businesscomponents.food.Occasion

/** Maps the vendor card L's server values to the card's occasion and ETA variant. */
object FenixVendorCardLMapper {

    /** "pickup" (any case) is the pick-up occasion; anything else, or none, is delivery. */
    fun mapOccasion(occasion: String?): Occasion =
        if (occasion.equals("pickup", ignoreCase = true)) Occasion.PickUp else Occasion.Delivery

    /** The ETA variant each server value names. */
    enum class ETAMapping(val value: String, val eta: DeliveryETA) {
        DEFAULT("default", DeliveryETA.DefaultTime),
        QUICK("quick", DeliveryETA.Quick),
        DELAY("delay", DeliveryETA.Delay),
    }
}
