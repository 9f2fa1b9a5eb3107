/*
 * Names one selected option of an option group by its id.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

data class Option(
    var id: Int? = null
)
