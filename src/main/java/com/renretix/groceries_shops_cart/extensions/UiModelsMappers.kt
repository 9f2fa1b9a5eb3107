/*
 * Maps cross-selling items and tags from business entities to their UI models, field by field.
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.groceries_shops_cart.businesslogic.entities.CrossSellingItemData
import com.renretix.groceries_shops_cart.businesslogic.entities.TagData
import com.renretix.groceries_shops_cart.view.uimodels.CrossSellingItemUiModel
import com.renretix.groceries_shops_cart.view.uimodels.TagUiModel

/**
 * Null tags stay null, and each present tag goes through TagData.toUiModel. The tracking object is
 * passed on as is, without conversion.
 */
internal fun CrossSellingItemData.toUiModel() = CrossSellingItemUiModel(
    name = name,
    action = action,
    image = image,
    originalPrice = originalPrice,
    finalPrice = finalPrice,
    pricePerMeasurementUnit = pricePerMeasurementUnit,
    measurement = measurement,
    tags = tags?.map { it.toUiModel() },
    requiresAgeCheck = requiresAgeCheck,
    tracking = tracking
)

internal fun TagData.toUiModel() = TagUiModel(
    text = text,
    textColor = textColor,
    backgroundColor = backgroundColor
)
