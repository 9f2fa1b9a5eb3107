/*
 * Lists the known category group types, each paired with its string value.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.entities

enum class CategoryGroupTypes(val value: String) {
    BEST_SELLER("BEST_SELLER")
}
