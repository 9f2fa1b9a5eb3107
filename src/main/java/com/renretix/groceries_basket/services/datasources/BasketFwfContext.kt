package com.renretix.groceries_basket.services.datasources

import com.renretix.groceries_basket.services.repositories.BottomNavigationService

/**
 * The flags the last basket answer sent (its fwfContext): an event is enabled when its flag is true there.
 */
class BasketFwfContext : BottomNavigationService {
    @Volatile
    var values: Map<String, Any> = emptyMap()

    override fun isEnabled(eventName: String): Boolean = values[eventName] == true
}
