/*
 * Enumerates cuisine item display styles, each carrying an integer limit.
 */
package com.renretix.home.ui.component.cuisines

enum class CuisineItemType(val limit: Int) {
    DEFAULT(-1),
    PILL(-1),
    BIG(3);
}
