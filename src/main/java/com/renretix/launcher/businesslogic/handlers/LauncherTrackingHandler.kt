/*
 * Declares suspending tracking calls for launcher swim lane events: a partner tapped inside a
 * lane, a lane's partner group selected, and see-more tapped.
 */
package com.renretix.launcher.businesslogic.handlers

import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

interface LauncherTrackingHandler {
    suspend fun sendSwimLaneClicked(
        swimLaneItemUiModel: SwimLaneItemUiModel,
        partnerUiModel: PartnerItemUiModel
    )

    suspend fun sendPartnerItemsGroupSelected(swimLaneItemUiModel: SwimLaneItemUiModel)
    suspend fun sendSeeMoreClicked(swimLaneItemUiModel: SwimLaneItemUiModel)
}
