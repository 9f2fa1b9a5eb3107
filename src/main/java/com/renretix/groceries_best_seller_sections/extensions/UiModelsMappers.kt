/*
 * Copies a CategoryItem field by field into a CategoryItemUiModel for the view, handing over the
 * same tracking map reference.
 */
package com.renretix.groceries_best_seller_sections.extensions

import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryItem
import com.renretix.groceries_best_seller_sections.view.uimodels.CategoryItemUiModel

internal fun CategoryItem.toUiModel(): CategoryItemUiModel =
    CategoryItemUiModel(
        name = name,
        action = action,
        image = image,
        legacySectionId = legacySectionId,
        requiresAgeCheck = requiresAgeCheck,
        tracking = tracking
    )
