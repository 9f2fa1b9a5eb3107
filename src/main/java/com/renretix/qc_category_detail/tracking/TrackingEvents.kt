/*
 * Maps each tracked screen or section event to the string name it reports.
 */
package com.renretix.qc_category_detail.tracking

enum class TrackingEvents(val event: String) {
    MENU_SECTION("menu_section"),
    SECTION_DETAILS("section_details"),
    SHOP_DETAILS("shop_details")
}
