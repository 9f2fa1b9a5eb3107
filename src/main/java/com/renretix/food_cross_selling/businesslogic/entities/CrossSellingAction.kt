/*
 * A closed set of four actions, so a when over them needs no else branch.
 */
package com.renretix.food_cross_selling.businesslogic.entities

sealed class CrossSellingAction {
    data class OnPickerValueChange(val amount: Int) : CrossSellingAction()
    object DeleteProduct : CrossSellingAction()
    data class ShowLimitWarning(val showWarning: Boolean, val amount: Int) : CrossSellingAction()
    object AddButtonClicked : CrossSellingAction()
}
