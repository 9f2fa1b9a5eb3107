package com.renretix.food_x.businesslogic.usecases.tracking

/**
 * Side menu item types reported in tracking events.
 *
 * @property trackingValue The string value representation of this menu item type for analytics tracking purposes.
 */
enum class SideMenuItemType(val trackingValue: String) {
    /**
     * These strings are sent to analytics as they are, so renaming one breaks report continuity
     * even if the constant keeps its name.
     */
    REPORT_ISSUE("report_issue"),
    SHOP_INFORMATION("shop_information"),
    REVIEWS("reviews"),
    SHARE("share");

}
