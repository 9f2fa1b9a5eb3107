/*
 * Native event kinds, each carrying a string value identical to its constant name.
 */
package com.renretix.groceries_common_components.businesslogic.entities

enum class NativeEventType(val value: String) {
    UNKNOWN("UNKNOWN"),
    SHOW_WEBVIEW_BOTTOM_SHEET("SHOW_WEBVIEW_BOTTOM_SHEET"),
    ;

    companion object
}
