/*
 * Contract for opening a partner's section in a web view, where typed target and origin objects
 * carry fixed string values.
 */
package com.renretix.groceries_and_shops_commons.commons

import android.app.Activity

interface GroceriesWebviewFlow {

    fun navigateToSectionDetailWebview(
        sourceActivity: Activity,
        partnerId: String,
        sectionId: String,
        target: WebViewTarget,
        origin: WebViewOrigin
    )

    /**
     * Callers pick SearchTarget or SectionDetailTarget and read targetValue, rather than passing a
     * free-form string.
     */
    sealed class WebViewTarget(val targetValue: String) {
        object SearchTarget : WebViewTarget(targetValue = SEARCH_TARGET)
        object SectionDetailTarget : WebViewTarget(targetValue = SECTION_DETAIL_TARGET)
    }

    /**
     * Works like WebViewTarget: each origin object exposes its fixed string through originValue.
     */
    sealed class WebViewOrigin(val originValue: String) {
        object ShopDetailOrigin : WebViewOrigin(originValue = SHOP_DETAIL_ORIGIN)
        object SectionSwimlaneOrigin : WebViewOrigin(originValue = SECTION_SWIMLANE_ORIGIN)
    }

    /**
     * Private, so outside this interface the strings can be read only through the targetValue and
     * originValue of the objects above.
     */
    companion object {
        private const val SEARCH_TARGET = "search"
        private const val SECTION_DETAIL_TARGET = "detail"
        private const val SECTION_SWIMLANE_ORIGIN = "section_swimlane"
        private const val SHOP_DETAIL_ORIGIN = "shop_detail"
    }
}
