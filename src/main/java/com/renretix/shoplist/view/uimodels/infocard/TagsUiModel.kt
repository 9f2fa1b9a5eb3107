/*
 * Holds an info card's tag texts and flags, and decides whether the new-partner tag shows.
 */
package com.renretix.shoplist.view.uimodels.infocard

import com.renretix.models.extensions.empty

data class TagsUiModel(
    val discount: String = String.empty(),
    val withDeliveryByPartner: Boolean? = false,
    private val isNewPartner: Boolean = false,
    val deliveryDescription: String = String.empty()
) {

    /**
     * Returns true only when isNewPartner is set, unless discount is non-empty and
     * withDeliveryByPartner is non-null. For example, discount "10%" with false hides the tag.
     */
    fun isVisibleNewPartnerTag(): Boolean {
        return !(discount.isNotEmpty() && withDeliveryByPartner != null) && isNewPartner
    }
}
