/*
 * Callbacks a list item raises to select, delete or edit an address; selecting and deleting also
 * pass the row position.
 */
package com.renretix.location_flows.user_addresses.delivery.listeners

import com.renretix.location_flows.user_addresses.delivery.models.OnItemDeleteData

interface ItemUserAddressAction {
    fun onItemSelected(id: String, position: Int)
    fun onItemDeleteAction(itemDeleteData: OnItemDeleteData)
    fun onItemEditAction(id: String)
}
