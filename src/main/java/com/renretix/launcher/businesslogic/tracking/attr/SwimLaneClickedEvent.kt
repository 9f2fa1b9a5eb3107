/*
 * Mutable holder for one swim-lane click; every field starts at a placeholder default until
 * assigned.
 */
package com.renretix.launcher.businesslogic.tracking.attr

import com.renretix.models.extensions.empty
import com.renretix.models.extensions.noSet

class SwimLaneClickedEvent {
    var action: String = ACTION_ITEM
    var swimLaneTitle: String = String.empty()
    /**
     * The Int placeholder is widened to Long, so these ids share the same unset value as the Int
     * fields.
     */
    var shopId: Long = Int.noSet().toLong()
    var productSku: Long = Int.noSet().toLong()
    var positionItem: Int = Int.noSet()
    var swimLanePosition: Int = Int.noSet()
    var swimLaneType: String = String.empty()
    var screenType: String = String.empty()
}
