/*
 * Wraps an id, label text and Action as an OptionUiModel whose subtitle is always empty.
 */
package com.renretix.groceries_product_detail.view.uimodels

import com.renretix.baseui.components.adapters.OptionUiModel
import com.renretix.groceries_product_detail.businesslogic.entities.Action
import com.renretix.models.extensions.empty

class BottomSheetOption(
    val id: String,
    val text: String,
    val action: Action,
    selected: Boolean
) : OptionUiModel(false, selected) {

    /**
     * Equality uses the id alone and ignores text, action and selection, so hashCode hashes only
     * the id as well.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? BottomSheetOption)?.id == id
    }

    override fun hashCode(): Int = id.hashCode()

    override val subTitle: String
        get() = String.empty()
    override val title: String
        get() = text
}
