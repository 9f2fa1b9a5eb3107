package com.renretix.shopdetailweb.view.customviews.pre_order

/**
 * The pre-order time the user confirmed: a listed option (its value), or none (as soon as possible).
 */
sealed class PreOrderOptionSelection {
    data class OptionSelected(val option: String) : PreOrderOptionSelection()

    data object NoOptionSelected : PreOrderOptionSelection()
}
