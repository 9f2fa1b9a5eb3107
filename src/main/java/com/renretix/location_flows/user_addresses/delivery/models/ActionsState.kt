/*
 * Outcomes of address actions posted by the view model; only a deletion carries the row position.
 */
package com.renretix.location_flows.user_addresses.delivery.models

internal sealed class ActionsState {
    object Working : ActionsState()
    object OnAddressSelectionComplete : ActionsState()
    data class OnAddressDeleted(val itemPosition: Int) : ActionsState()
    object OnError : ActionsState()
}
