/*
 * Declares a deprecated mapping from lists of the legacy Swimlane model to lists of the SwimLane
 * domain entity.
 */
package com.renretix.launcher.businesslogic.handlers

import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.models.models.shopping.shop.Swimlane

@Deprecated(message = "support legacy swimLane model")
interface SwimLaneSupportHandler {
    @Deprecated(message = "mapping support legacy swimLane model")
    fun map(swimLanes: List<Swimlane>): List<SwimLane>
}
