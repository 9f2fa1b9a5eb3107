/*
 * Converts cross-selling response DTOs into business entities, and business tracking into
 * backend-generated tracking. Two types are named Tracking. The service DTO, written fully
 * qualified, maps to the business Tracking, which in turn maps to BackendGeneratedTracking. Items,
 * tags and trackings in a response are converted through these same per-type mappers.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.groceries_shops_cart.businesslogic.entities.CrossSellingData
import com.renretix.groceries_shops_cart.businesslogic.entities.CrossSellingItemData
import com.renretix.groceries_shops_cart.businesslogic.entities.TagData
import com.renretix.groceries_shops_cart.businesslogic.entities.Tracking
import com.renretix.groceries_shops_cart.businesslogic.tracking.backend.BackendGeneratedTracking
import com.renretix.groceries_shops_cart.services.dtos.CrossSellingDataItemDto
import com.renretix.groceries_shops_cart.services.dtos.CrossSellingResponseDto
import com.renretix.groceries_shops_cart.services.dtos.TagDto

/**
 * Looks up the trackings for one trigger key. A missing key yields an empty list, not null.
 */
internal fun Map<String, List<Tracking>>.filterByTrigger(
    trigger: String,
) = (this.get(trigger) ?: emptyList()).map { tracking -> tracking.toDomainModel() }

internal fun CrossSellingResponseDto.toDomainModel() = CrossSellingData(
    title = title,
    items = items.map { it.toDomainModel() },
    tracking = tracking.toDomainModel()
)

internal fun Tracking.toDomainModel(): BackendGeneratedTracking =
    BackendGeneratedTracking(
        event = event,
        data = data
    )

internal fun com.renretix.groceries_shops_cart.services.dtos.Tracking.toDomainModel(): Tracking =
    Tracking(
        event = event,
        data = data
    )

/**
 * Tags stay null when the DTO has none. A present list is mapped element by element.
 */
internal fun CrossSellingDataItemDto.toDomainModel() = CrossSellingItemData(
    name = name,
    action = action,
    originalPrice = originalPrice,
    image = image,
    finalPrice = finalPrice,
    measurement = measurement,
    pricePerMeasurementUnit = pricePerMeasurementUnit,
    tags = tags?.map { it.toDomainModel() },
    requiresAgeCheck = requiresAgeCheck,
    tracking = tracking.toDomainModel()
)

private fun TagDto.toDomainModel() = TagData(text, textColor, backgroundColor)

/**
 * Keeps every trigger key and converts each tracking in its list, so filterByTrigger can then be
 * run on the result.
 */
internal fun Map<String, List<com.renretix.groceries_shops_cart.services.dtos.Tracking>>.toDomainModel() =
    this.mapValues { it.value.map { tracking -> tracking.toDomainModel() } }
