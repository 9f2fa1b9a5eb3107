/*
 * Describes one category entry: display fields, action, legacy section id, age-check flag and
 * tracking lists.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.entities

data class CategoryItem(
    val name: String,
    val image: String,
    val action: String,
    val legacySectionId: Long,
    val requiresAgeCheck: Boolean,
    val tracking: Map<String, List<Tracking>>,
)
