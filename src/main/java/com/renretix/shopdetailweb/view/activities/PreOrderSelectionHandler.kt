/*
 * Turns a pre-order choice into an option string, passes it to the view model, then hides the
 * selection.
 */
package com.renretix.shopdetailweb.view.activities

import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderOptionSelection

internal class PreOrderSelectionHandler(
    private val activity: FoodShopDetailWebViewActivity
) : (PreOrderOptionSelection) -> Unit {
    override fun invoke(optionSelected: PreOrderOptionSelection) {
        val option = when (optionSelected) {
            is PreOrderOptionSelection.OptionSelected -> optionSelected.option
            // Without an explicit choice the order goes as soon as possible
            is PreOrderOptionSelection.NoOptionSelected -> "asap"
        }
        // The option is recorded first, and the selection is then hidden for both selected and
        // unselected cases.
        activity.viewModel.selectPreOrderOption(option)
        activity.viewModel.setPreOrderSelectionVisible(false)
    }
}
