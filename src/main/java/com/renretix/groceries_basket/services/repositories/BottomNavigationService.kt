package com.renretix.groceries_basket.services.repositories

/**
 * The basket's local answers: whether an event of this name is enabled.
 */
interface BottomNavigationService {
    fun isEnabled(eventName: String): Boolean
}
