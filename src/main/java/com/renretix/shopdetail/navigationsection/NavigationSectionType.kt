/*
 * Enumerates navigation section kinds, each holding a private integer code from 1 to 5.
 */
package com.renretix.shopdetail.navigationsection

enum class NavigationSectionType(private val value: Int) {
    MENU_SECTION (1),
    SEARCH (2),
    POPULAR_DISHES (3),
    DISCOUNT_PRODUCTS (4),
    REPEAT_DISHES (5)
}
