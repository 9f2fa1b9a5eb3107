/*
 * Pairs a count with a list of UndecidedCustomersItem entries.
 */
package com.renretix.shoplist.services.dtos.undecidedcustomers

data class UndecidedCustomers(
    val count: Int,
    val items: List<UndecidedCustomersItem>
)
