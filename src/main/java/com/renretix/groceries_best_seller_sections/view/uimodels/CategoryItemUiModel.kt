/*
 * One category item for display: its name, image, action, legacy section id, age-check flag and
 * tracking lists keyed by string.
 */
package com.renretix.groceries_best_seller_sections.view.uimodels

import com.renretix.groceries_best_seller_sections.businesslogic.entities.Tracking

data class CategoryItemUiModel(
    val name: String,
    val image: String,
    val action: String,
    val legacySectionId: Long,
    val requiresAgeCheck: Boolean,
    val tracking: Map<String, List<Tracking>>
)
