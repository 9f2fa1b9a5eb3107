/*
 * Turns a screen or source name plus a section id into a tracking category string, and finds where
 * a section sits in a list by matching section names.
 */
package com.renretix.cart.service.extension

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.shop.MenuSection

private const val BRANDED_SHELVE = "BRANDED_SHELVE"
private const val PRODUCT_LIST_BANNER_DEEPLINK = "PRODUCT_LIST_BANNER_DEEPLINK"
private const val MENU = "MENU"
private const val SECTION_DETAILS = "SECTION_DETAILS"
private const val PRODUCT_LIST_BANNER = "PRODUCT_LIST_BANNER"
private const val PRODUCT_LIST_BANNER_SHOP_LIST = "PRODUCT_LIST_BANNER_SHOP_LIST"
private const val BRANDED_BANNER = "BRANDED_BANNER"
/**
 * The prefixes end in a comma, so BANNER with section 42 gives "BANNER,42".
 */
private const val BANNER = "BANNER,"
private const val CATEGORY = "CATEGORY,"
private const val SWIMLANE = "SWIMLANE,"

/**
 * For example, "MENU" with section 7 gives "SWIMLANE,7", and any unlisted name gives
 * String.empty().
 */
fun String.getDmartCategoryId(sectionId: Long): String = when (this) {
    BRANDED_SHELVE,
    PRODUCT_LIST_BANNER_DEEPLINK,
    PRODUCT_LIST_BANNER,
    PRODUCT_LIST_BANNER_SHOP_LIST,
    BRANDED_BANNER -> "$BANNER$sectionId"
    MENU -> "$SWIMLANE$sectionId"
    SECTION_DETAILS -> "$CATEGORY$sectionId"
    else -> String.empty()
}

/**
 * Returns the index of the first section whose sectionName matches, or -1 when none matches.
 */
fun MenuSection.getSectionPosition(sections: List<MenuSection>): Int {
    var index = 0
    var finalIndex = -1
    sections.forEach {
        if (it.sectionName == this.sectionName) {
            finalIndex = index
            return finalIndex
        }
        index++
    }
    return finalIndex
}
