/*
 * Swimlane codes, each holding its string identifier in a mutable value.
 */
package com.renretix.shoplist.ui.presenter.swimlanesManager

enum class SwimlanesEnumCode(var value: String) {
    FEATURE_PRODUCT("featuredProducts"),
    USER_FAVORITES("userFavorites"),
    CATEGORIES("categories"),
    RECENT_PARTNERS("recent_partners");
}
