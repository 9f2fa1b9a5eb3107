/*
 * Mutable holder for an item-group event; every field starts at a placeholder default until a
 * caller assigns it.
 */
package com.renretix.launcher.businesslogic.tracking.attr

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.noSet

class ItemGroupEvent {
    var groupType: String = String.empty()
    var groupTitle: String = String.empty()
    var position: Int = Int.noSet()
    var groupsQuantity: Int = Int.noSet()
    var itemsIds: List<Long> = listOf()
}
