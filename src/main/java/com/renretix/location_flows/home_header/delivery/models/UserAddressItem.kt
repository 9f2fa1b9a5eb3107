/*
 * Holds one saved address; title, number and hasAlias can be changed after creation.
 */
package com.renretix.location_flows.home_header.delivery.models

data class UserAddressItem(
    var title: String,
    var number: String,
    val description: String,
    val rowId: String,
    var hasAlias: Boolean = false,
) {
    /**
     * A blank but non-empty description, such as " ", still counts as present.
     */
    fun hasDescription(): Boolean {
        return description.isNotEmpty()
    }
}
