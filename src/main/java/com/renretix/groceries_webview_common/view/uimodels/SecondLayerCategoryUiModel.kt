/*
 * A category holding its subcategories, which default to an empty list.
 */
package com.renretix.groceries_webview_common.view.uimodels

class SecondLayerCategoryUiModel(
        val id: String,
        val text: String,
        val children: List<SecondLayerSubcategoryUiModel> = listOf())
