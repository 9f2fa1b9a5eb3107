/*
 * A subcategory entry whose quantity is kept as text, not as a number.
 */
package com.renretix.groceries_webview_common.view.uimodels

class SecondLayerSubcategoryUiModel(
        val id: String,
        val text: String,
        val quantity: String)
