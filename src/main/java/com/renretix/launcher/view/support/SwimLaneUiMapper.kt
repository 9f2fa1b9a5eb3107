/*
 * Converts swimlane data into UI models: one swimlane plus its list position becomes a classics
 * model, and a whole list becomes an affordable model.
 */
package com.renretix.launcher.view.support

import com.renretix.launcher.view.uimodels.ClassicsPartnerSwimLaneUiModel
import com.renretix.launcher.view.uimodels.PartnerSwimLaneAffordableUiModel
import com.renretix.models.models.shopping.shop.Swimlane

interface SwimLaneUiMapper {
    fun asClassicsPartnersSwimLaneUiModel(swimLane: Swimlane, position: Int): ClassicsPartnerSwimLaneUiModel
    fun asPartnerSwimLaneAffordable(swimLanes: List<Swimlane>): PartnerSwimLaneAffordableUiModel
}
