/*
 * Adapts a sort option to OptionUiModel by passing true and the selected flag to the parent,
 * showing name as the title and an empty subtitle.
 */
package com.renretix.groceries_webview_common.view.uimodels

import com.renretix.baseui.components.adapters.OptionUiModel
import com.renretix.models.extensions.empty

class SortOptionUiModel(
    val id: String,
    val name: String,
    selected: Boolean = false) : OptionUiModel(true, selected) {

    override val title: String
        get() = name

    override val subTitle: String
        get() = String.empty()
}
