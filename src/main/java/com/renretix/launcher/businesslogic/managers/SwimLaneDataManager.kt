/*
 * Declares how swim lanes are added and filtered. Current SwimLane lists go through addAll, while
 * three deprecated methods still take the legacy Swimlane model.
 */
package com.renretix.launcher.businesslogic.managers

import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.shopping.shop.Swimlane

interface SwimLaneDataManager {

    @Deprecated(
        message = "support old swimLane model"
    )
    fun addCompat(swimLanes: List<Swimlane>): Boolean
    fun addAll(swimLanes: List<SwimLane>): Boolean

    @Deprecated(
        message = "support old swimLane model"
    )
    /**
     * Takes legacy lanes plus a view model type and returns domain SwimLane entities.
     */
    fun filter(
        swimLanes: List<Swimlane>,
        type: SwimlaneViewModelType
    ):List<SwimLane>

    @Deprecated(
        message = "support old swimLane model"
    )
    fun filterSwimLanePartner(
        swimLanes: List<Swimlane>
    ): List<SwimLane>
}
