/*
 * Declares storing the of-age result, a combined validated-and-of-age check, and a callback that
 * receives a ValidationActions value with optional item results.
 */
package com.renretix.groceries_shops_cart.services.repositories

import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult

interface IdentityCardValidationRepository {

    fun setIsOfAge(value: Boolean)
    fun needShowIdentityCardValidation(onAction: (Pair<IdentityCardValidationRepositoryImp.ValidationActions, IdentityCardItemsValidationResult?>) -> Unit)
    fun isIdentityCardValidatedAndIsOfAge(): Boolean
}
