/*
 * Pairs info text and an icon list with a required type; addIcon appends to that same list in
 * place.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

import com.renretix.models.extensions.empty

class PaymentMethodInfoUiModel(
    val textInfo: String = String.empty(),
    val icons: MutableList<IconUiModel> = mutableListOf(),
    val type: PaymentMethodInfoType
) {
    fun addIcon(icon: IconUiModel) {
        icons.add(icon)
    }
}
