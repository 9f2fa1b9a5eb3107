/*
 * Declares the two pickup analytics calls, one for the pickup selector and one for the pickup
 * tooltip.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.entities.tracking.PickupSelectorTrackingModel
import com.renretix.detail.entities.tracking.PickupTooltipTrackingModel

public interface PickupTrackingManager {
    public fun trackPickupSelector(model: PickupSelectorTrackingModel)
    public fun trackTooltip(model: PickupTooltipTrackingModel)
}
