/*
 * Holds one group of category items with its titles and per-key tracking lists.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.entities

data class CategoryGroup(
    val type: String,
    val title: String,
    val footerTitle: String,
    val items: List<CategoryItem>,
    val tracking: Map<String, List<Tracking>>,
)
