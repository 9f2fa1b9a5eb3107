package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult

/**
 * The age checks the cart list asks its screen to show before checkout: the age dialog with the
 * ids of the age-restricted products, or the identity-card (reliable) validation with the item
 * check result.
 */
sealed class AgeValidationState {
    data class ShowAgeValidationDialog(val itemsNotAllowed: List<Long>) : AgeValidationState()

    data class ShowReliableValidationDialog(val result: IdentityCardItemsValidationResult) : AgeValidationState()
}
