/*
 * Converts the newer Joker service DTOs into the legacy model types, and a legacy offers request
 * into the new request form. An active offer becomes a JokerOffersResult, with each tier and offer
 * item mapped by its own converter. Each offer's vendor is turned into a Shop by the Vendor
 * converter.
 */
package com.renretix.joker.services.mapper

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.joker.services.dtos.Vendor.GeoPoint
import com.renretix.joker.services.dtos.GetOffersRequest
import com.renretix.joker.services.dtos.JokerActiveOffer
import com.renretix.joker.services.dtos.JokerOfferItemPopulated
import com.renretix.joker.services.dtos.JokerTier
import com.renretix.joker.services.dtos.Vendor
import com.renretix.models.extensions.empty
import com.renretix.models.models.joker.JokerOffer
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.Tier
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType

internal fun JokerActiveOffer.toLegacyDto(): JokerOffersResult {
    return JokerOffersResult(
        id,
        remainingTime,
        token,
        tiers.map { it.toLegacyDto() },
        offers.map { it.toLegacyDto() }
    )
}

internal fun JokerOffersRequest.toNewDto() =
    GetOffersRequest(
        GeoPoint(latitude.toDouble(), longitude.toDouble()),
        countryId
    )

internal fun JokerTier.toLegacyDto() =
    Tier(
        amount,
        discount
    )

internal fun JokerOfferItemPopulated.toLegacyDto() =
    JokerOffer(status, lastChance, code, vendorInfo.toLegacyDto())

/**
 * Shop is built empty and then filled in, so any field not assigned below keeps the Shop default.
 */
internal fun Vendor.toLegacyDto() =
    Shop().apply {
        id = this@toLegacyDto.id
        name = this@toLegacyDto.name
        logo = this@toLegacyDto.logo
        restaurantLink = this@toLegacyDto.link
        businessType = BusinessType.getValueOf(this@toLegacyDto.businessType)
        // When location is null, both coordinates fall back to the value toNotNullable supplies
        // instead of staying null.
        latitude = this@toLegacyDto.location?.latitude.toNotNullable()
        longitude = this@toLegacyDto.location?.longitude.toNotNullable()
        shopMainCuisine = String.empty()
        // With no delivery info, the shipping amount, logistics flag and delivery times are left
        // at their Shop defaults.
        this@toLegacyDto.delivery?.let { delivery->
            shippingAmount = delivery.deliveryFeeTotal
            // Only a delivery type exactly equal to "OWN_DELIVERY" sets withLogistics to true, and
            // any other type gives false.
            withLogistics = delivery.type == "OWN_DELIVERY"
            delivery.bucket?.let { bucket ->
                deliveryTimeMaxMinutes = bucket.upper
                deliveryTimeMinMinutes = bucket.lower
                deliveryTime = bucket.label
            }
        }
        // The discount is assigned only when present and is passed through toInt.
        this@toLegacyDto.discount?.let { discount = it.amount.toInt() }
        generalScore = this@toLegacyDto.rating?.score.toNotNullable()
        isFavorite = this@toLegacyDto.isFavourite
    }
