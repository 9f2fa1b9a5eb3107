/*
 * Counts how many addresses in a possibly null list are validated and returns "validated/total",
 * giving "0/0" for null.
 */
package com.renretix.utils

import com.renretix.models.models.location.Address

object AddressExtension {

    @JvmName("getQuantityMatchedAddress")
    @JvmStatic
    fun List<Address>?.getQuantityMatchedAddress(): String {
        val totalValidated = this?.count {
            it.isValidated
        } ?: 0
        val total = this?.size ?: 0
        return "$totalValidated/$total"
    }
}
