package com.renretix.detail.entities.flags

/**
 * The feature flags a shelve (section detail) screen reads, looked up by [flagName]. The keys of
 * SECTION_DETAIL_HIDESEARCHBAR and SHOP_DETAILS_NO_RESULTS_SUGGESTION are those of
 * [ShopDetailFlags]; the other keys follow the same naming.
 */
enum class ShelveDetailFlags(val flagName: String) {
    SECTION_DETAIL_HIDESEARCHBAR(ShopDetailFlags.SECTION_DETAIL_HIDESEARCHBAR.flagName),
    SHOP_DETAILS_NO_RESULTS_SUGGESTION(ShopDetailFlags.SHOP_DETAILS_NO_RESULTS_SUGGESTION.flagName),
    SHOP_MENU_EXTENDED_SORTING("and-shopmenu-extendedsorting"),
    SHOP_DETAIL_DISABLEPRICE("and-shopdetail-disableprice"),
    SECTION_DETAILS_MORE_PRODUCTS("and-sectiondetails-moreproducts"),
    MISSING_PRODUCT("and-shopdetails-missingproduct"),
}
