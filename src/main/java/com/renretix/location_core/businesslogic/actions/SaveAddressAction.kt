package com.renretix.location_core.businesslogic.actions

/**
 * Outcome of checking an address before it is saved: inside the delivery zone, outside it, or
 * failed.
 */
sealed class SaveAddressAction {
    object Success : SaveAddressAction()
    object OutOfZone : SaveAddressAction()
    data class Error(val throwable: Throwable? = null) : SaveAddressAction()
}
