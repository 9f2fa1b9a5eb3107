package com.renretix.product_replacement.businesslogic.viewmodels

import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponseContent

/** A product card's stepper: not added, its quantity update on its way, or added in [amount] (shown as [product]). */
sealed class OCTAViewState {
    data object Removed : OCTAViewState()
    data object Loading : OCTAViewState()
    data class Added(val amount: Float, val product: UpdatedQuantityResponseContent) : OCTAViewState()
}

/** The label the progress countdown shows ([text], the seconds left written in). */
data class CountState(val text: String)
