/*
 * Immutable value that pairs a button's visible text with the Action it triggers.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ActionButton(
    val buttonText: String,
    val action: Action,
)
