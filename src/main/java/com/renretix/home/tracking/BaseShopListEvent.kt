/*
 * Pairs an event name with a mutable property map.
 */
package com.renretix.home.tracking

import com.renretix.home.tracking.attribute.ShopListEventNames

abstract class BaseShopListEvent
@JvmOverloads constructor(val event: ShopListEventNames, var properties: MutableMap<String, Any> = LinkedHashMap()) {
    // Assigns the other event's map itself rather than a copy, so later changes to either show in
    // both.
    fun copyFrom(item: BaseShopListEvent) {
        this.properties = item.properties
    }
}
