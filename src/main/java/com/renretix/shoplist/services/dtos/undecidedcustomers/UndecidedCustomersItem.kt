/*
 * Holds one response entry from the service: an id string with its list of restaurants.
 */
package com.renretix.shoplist.services.dtos.undecidedcustomers

data class UndecidedCustomersItem(
    val id: String,
    val restaurants: List<Restaurant>,
)
