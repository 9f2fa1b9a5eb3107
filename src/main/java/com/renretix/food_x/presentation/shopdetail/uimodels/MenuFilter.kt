package com.renretix.food_x.presentation.shopdetail.uimodels

import zl.b_2

/**
 * sections is a var, so the list can be replaced after the filter is built.
 */
data class MenuFilter (
    var sections : List<MenuSection>
) {
    data class MenuSection (
        @b_2("componentId") val id : String,
        @b_2("name") val title : String,
        @b_2("productQuantity") val productQuantity : Int
    )
}
