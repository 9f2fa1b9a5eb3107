/*
 * Filters a list of saved addresses by a free-text query. An address is kept when the query,
 * normalised the same way as the text, is a substring of either its street-and-door string or its
 * alias.
 */
package com.renretix.location_flows.core.delivery.utils

import com.renretix.models.extensions.stripAccents
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.models.location.Address

/**
 * Street and door number as the address search lists and filters a saved address.
 */
fun Address.toDoorNumberAddressString(): String = "${street ?: ""} ${doorNumber ?: ""}"

/**
 * Both sides go through lowercasing, trimming and stripAccents, so matching ignores case and
 * surrounding spaces. It is a substring test, not a prefix or word match.
 */
private fun filterText(value: String, query: String): Boolean {
    val filterPattern = query.toLowerDefault().trim().stripAccents()
    return value.trim().toLowerDefault().stripAccents().contains(filterPattern)
}

fun List<Address>.performFilteringAddresses(query: String): List<Address> {
    val addresses = this
    // An empty query returns the receiver list itself, not a copy. A query of spaces only is not
    // empty, so it still runs through filterText.
    if (query.isEmpty()) return addresses
    val filteredList: MutableList<Address> = ArrayList()
    for (address in addresses) {
        // A null street yields a leading space, as in " 12", which the trim in filterText removes.
        // A null alias is tested as an empty string.
        if (filterText(value = address.toDoorNumberAddressString(), query = query) || filterText(
                address.alias ?: "",
                query
            ))
            filteredList.add(address)
    }
    return filteredList
}
