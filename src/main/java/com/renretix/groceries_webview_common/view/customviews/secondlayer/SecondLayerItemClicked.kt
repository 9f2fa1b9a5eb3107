/*
 * Holds one pick; subcategoryId stays empty for category picks.
 */
package com.renretix.groceries_webview_common.view.customviews.secondlayer

import com.renretix.models.extensions.empty

data class SecondLayerItemClicked(
    val categoryId: String,
    val subcategoryId: String = String.empty(),
    val type: String
)
