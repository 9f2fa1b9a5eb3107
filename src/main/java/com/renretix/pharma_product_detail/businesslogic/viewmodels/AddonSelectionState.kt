package com.renretix.pharma_product_detail.businesslogic.viewmodels

/** Which of the page's add-ons is selected: none known yet, or the one whose component id is [Selected.addonId]. */
sealed class AddonSelectionState {
    object Loading : AddonSelectionState()
    data class Selected(val addonId: String) : AddonSelectionState()
}

/** What the page's bus tells the add-on steppers: the add-on just selected (its published value). */
sealed class ProductCardContent {
    data class StepperSelected(val value: String) : ProductCardContent()
}
