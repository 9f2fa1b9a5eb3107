/*
 * Holds the identity card and birthday input, both defaulting to String.empty().
 */
package com.renretix.groceries_shops_cart.view.uimodels

import com.renretix.models.extensions.empty

data class DNIValidationUiModel(
    val identityCard: String = String.empty(),
    val birthday: String = String.empty()
)
