/*
 * Converts shop Swimlane models into SwimLane entities through SwimLaneSupportHandler and stores
 * them in SwimLaneRepository. addCompat maps its input and then calls addAll, and
 * filterSwimLanePartner narrows the input to partner lanes before mapping.
 */
package com.renretix.launcher.businesslogic.managers.impl

import com.renretix.launcher.businesslogic.entities.SwimLane
import com.renretix.launcher.businesslogic.handlers.SwimLaneSupportHandler
import com.renretix.launcher.businesslogic.managers.SwimLaneDataManager
import com.renretix.launcher.services.repositories.SwimLaneRepository
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.shopping.shop.Swimlane
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class SwimLaneDataManagerImpl(
    private val swimLaneSupportHandler: SwimLaneSupportHandler,
    private val swimLaneRepository: SwimLaneRepository
) : SwimLaneDataManager {

    /**
     * Blocks the caller until the repository insert on Dispatchers.IO finishes, and returns the
     * repository call's result.
     */
    override fun addAll(swimLanes: List<SwimLane>) = runBlocking(Dispatchers.IO) {
        swimLaneRepository.addAll(
            swimLane = swimLanes
        )
    }

    override fun addCompat(swimLanes: List<Swimlane>) = addAll(swimLaneSupportHandler.map(swimLanes))

    override fun filter(
        swimLanes: List<Swimlane>,
        type: SwimlaneViewModelType
    ): List<SwimLane> {
        // Compares each lane's raw type with the enum's value. An empty input or no match passes
        // map an empty list.
        val shopsInSwimlane = swimLanes.filter { it.type == type.value }
        return swimLaneSupportHandler.map(shopsInSwimlane)
    }

    override fun filterSwimLanePartner(swimLanes: List<Swimlane>) = filter(
        swimLanes = swimLanes,
        type = SwimlaneViewModelType.PARTNERS
    )
}
