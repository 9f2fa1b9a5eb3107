/*
 * Turns swimlane data into UI models for two layouts. The classics path keeps only the Shop items,
 * gives each the repository currency and its index among the kept shops, and adds a tracking
 * object built from the swimlane and its position. The affordable path filters the swimlanes
 * through the data manager. It then stores that filtered list in the same manager and converts it.
 */
package com.renretix.launcher.view.support.mapper

import com.renretix.launcher.businesslogic.managers.SwimLaneDataManager
import com.renretix.launcher.extensions.asPartnerSwimLaneAffordableUiModel
import com.renretix.launcher.extensions.asClassicsUiModels
import com.renretix.launcher.view.support.SwimLaneUiMapper
import com.renretix.launcher.view.uimodels.ClassicsPartnerSwimLaneUiModel
import com.renretix.launcher.view.uimodels.PartnerSwimLaneAffordableUiModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.models.tracking.TrackingSwimlane

open class SwimLaneUiMapperImpl(
    private val manager: SwimLaneDataManager,
    private val locationDataRepository: LocationDataRepository
): SwimLaneUiMapper {
    override fun asClassicsPartnersSwimLaneUiModel(swimLane: Swimlane, position: Int): ClassicsPartnerSwimLaneUiModel {
        val trackingSwimLane = getTrackingSwimLane(swimLane, position)

        return ClassicsPartnerSwimLaneUiModel(
            title = swimLane.name.orEmpty(),
            items = swimLane.items
                .filterIsInstance<Shop>()
                .mapIndexed { index, shop ->
                    shop.asClassicsUiModels().apply {
                        currency = locationDataRepository.getCurrency()
                        // The index counts only Shop items after filtering, so if the item at 0 is
                        // not a Shop, the first shop still gets position 0.
                        this.position = index
                    }
                }, trackingSwimLane = trackingSwimLane
        )
    }

    override fun asPartnerSwimLaneAffordable(swimLanes: List<Swimlane>): PartnerSwimLaneAffordableUiModel {
        manager.filterSwimLanePartner(swimLanes).apply {
            manager.addAll(this)
        }.let { filterList ->
            return filterList.asPartnerSwimLaneAffordableUiModel()
        }
    }

    /**
     * Because this is open, a subclass can change how the tracking object is built, and the
     * classics mapping calls it once per swimlane.
     */
    open fun getTrackingSwimLane(swimLane: Swimlane, position: Int): TrackingSwimlane {
        return TrackingSwimlane(swimLane, position)
    }

}
