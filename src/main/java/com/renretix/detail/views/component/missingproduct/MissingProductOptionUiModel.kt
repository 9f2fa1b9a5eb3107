/*
 * Adapts a missing-product option for the shared option list; origin keeps the source option, the
 * title shows name and the subtitle is always empty.
 */
package com.renretix.detail.views.component.missingproduct

import com.renretix.baseui.components.adapters.OptionUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MissingProductOption

class MissingProductOptionUiModel(
    val id: String,
    val name: String,
    val origin: MissingProductOption,
    selected: Boolean = false
) : OptionUiModel(true, selected) {
    override val title
        get() = name
    override val subTitle
        get() = String.empty()
}
