/*
 * Pairs each swimlane kind with the string code it is identified by; the codes mix camelCase and
 * snake_case.
 */
package com.renretix.home.enums

enum class SwimlanesEnumCode(var value: String) {
    FEATURE_PRODUCT(value = "featuredProducts"),
    USER_FAVORITES(value = "userFavorites"),
    CATEGORIES(value = "categories"),
    RECENT_PARTNERS(value = "recent_partners")
}
