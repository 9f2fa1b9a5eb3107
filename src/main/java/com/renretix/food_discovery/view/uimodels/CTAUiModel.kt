package com.renretix.food_discovery.view.uimodels

/**
 * The call to action under the search's lists: none ([Default]) or the products already chosen
 * ([Products]: the footer's [text] and the products' [count]).
 */
sealed class CTAUiModel {
    object Default : CTAUiModel()
    data class Products(val text: String, val count: Int) : CTAUiModel()
}
