/*
 * Contract for turning an optional webview UI model into a page URL string.
 */
package com.renretix.groceries_webview_common.businesslogic.managers

import com.renretix.groceries_webview_common.view.uimodels.GroceriesWebviewUiModel

interface GroceriesWebUrlAssembler {
    fun buildUrl(model: GroceriesWebviewUiModel?): String
}
