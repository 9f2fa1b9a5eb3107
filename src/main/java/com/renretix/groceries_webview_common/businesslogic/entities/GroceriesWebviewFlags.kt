/*
 * Pairs the groceries section-detail webview flag with its string flag name.
 */
package com.renretix.groceries_webview_common.businesslogic.entities

enum class GroceriesWebviewFlags(val flagName: String) {
    AND_GROCERIES_SECTION_DETAIL_WEBVIEW("and-groceries-sectiondetailweb")
}
