/*
 * Maps grid row kinds to Int codes; fromInt(3) returns SHOP_STATE, and a code with no match throws
 * NoSuchElementException.
 */
package com.renretix.detail.views.sectiongrid.uimodel

enum class SectionListItemTypes(val value: Int) {
    BRANDED_BANNERS_CAROUSEL(1),
    CAPACITY(2),
    SHOP_STATE(3),
    POPULAR_SECTIONS(4),
    SECTION(5);
    
    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
