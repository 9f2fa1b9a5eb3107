/*
 * Converts service DTOs into business-logic entities, going from a group to its items and then to
 * each tracking map. Two more functions take the first Tracking stored under a given name and
 * build a BackendGeneratedTracking from it.
 */
package com.renretix.groceries_best_seller_sections.extensions

import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryGroup
import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryItem
import com.renretix.groceries_best_seller_sections.businesslogic.entities.Tracking
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.BackendGeneratedTracking
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingEventNames
import com.renretix.models.extensions.empty
import com.renretix.groceries_best_seller_sections.services.dtos.CategoryGroup as DtoCategoryGroup
import com.renretix.groceries_best_seller_sections.services.dtos.CategoryItem as DtoCategoryItem
import com.renretix.groceries_best_seller_sections.services.dtos.Tracking as DtoTracking

internal fun DtoCategoryGroup.toDomainModel(): CategoryGroup =
    CategoryGroup(
        type = type,
        title = title,
        footerTitle = footerTitle,
        items = items.map { it.toDomainModel() },
        tracking = tracking.toDomainModel()
    )

/**
 * Only element 0 under trackingName is read. A missing key passes an empty string to
 * getTrackingEvent and gives empty data, while a present but empty list makes get(0) throw
 * IndexOutOfBoundsException.
 */
internal fun CategoryGroup.toDomainModel(trackingName: String): BackendGeneratedTracking =
    BackendGeneratedTracking(
        event = TrackingEventNames.getTrackingEvent(tracking[trackingName]?.get(0)?.event ?: String.empty()),
        data = tracking[trackingName]?.get(0)?.data.orEmpty()
    )

/**
 * Same lookup as the CategoryGroup variant, but run directly on a tracking map such as an item's.
 */
internal fun Map<String, List<Tracking>>.toDomainModel(trackingName: String): BackendGeneratedTracking =
    BackendGeneratedTracking(
        event = TrackingEventNames.getTrackingEvent(this[trackingName]?.get(0)?.event ?: String.empty()),
        data = this[trackingName]?.get(0)?.data.orEmpty()
    )

internal fun DtoTracking.toDomainModel(): Tracking = Tracking(event = event, data = data)

internal fun DtoCategoryItem.toDomainModel(): CategoryItem =
    CategoryItem(
        name = name,
        action = action,
        image = image,
        legacySectionId = legacySectionId,
        requiresAgeCheck = requiresAgeCheck,
        tracking = tracking.toDomainModel()
    )

/**
 * Builds a new map with the same keys and converts each list element by element. The map keeps the
 * source's iteration order, and an empty source gives an empty map.
 */
internal fun Map<String, List<DtoTracking>>.toDomainModel(): Map<String, List<Tracking>> =
    mutableMapOf<String, List<Tracking>>().apply {
        // The label is needed because inside apply a plain this refers to the new map being
        // filled.
        this@toDomainModel.forEach { (k, v) ->
            this[k] = v.map { it.toDomainModel() }
        }
    }
