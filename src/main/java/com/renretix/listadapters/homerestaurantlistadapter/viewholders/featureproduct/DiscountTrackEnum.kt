/*
 * Pipe-separated discount tracking prefixes; PERCENT and FREE_TEXT leave room for appended
 * promotion text.
 */
package com.renretix.listadapters.homerestaurantlistadapter.viewholders.featureproduct

enum class DiscountTrackEnum(val disc: String) {
    PERCENT("true|true|"),
    FREE_TEXT("true|false|"),
    FALSE("false|(not set)|(not set)");
}
