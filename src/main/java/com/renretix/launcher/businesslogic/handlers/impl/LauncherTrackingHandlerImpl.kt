/*
 * Turns swim lane UI models into tracking events and passes them to the tracking manager. Each
 * method converts the lane with an extension function, then fills in extra fields from the tapped
 * partner or from the repository before sending. The group-selected event makes two repository
 * reads on every call.
 */
package com.renretix.launcher.businesslogic.handlers.impl

import com.renretix.launcher.businesslogic.handlers.LauncherTrackingHandler
import com.renretix.launcher.businesslogic.tracking.LauncherTrackingManager
import com.renretix.launcher.extensions.asItemGroupEvent
import com.renretix.launcher.extensions.asLauncherSeeMoreEvent
import com.renretix.launcher.extensions.asLauncherSwimLaneClicked
import com.renretix.launcher.services.repositories.SwimLaneRepository
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

internal class LauncherTrackingHandlerImpl(
    private val swimLaneRepository: SwimLaneRepository,
    private val launcherTrackingManager: LauncherTrackingManager
) : LauncherTrackingHandler {

    override suspend fun sendSwimLaneClicked(
        swimLaneItemUiModel: SwimLaneItemUiModel,
        partnerUiModel: PartnerItemUiModel
    ) {
        launcherTrackingManager.trackSwimLaneClicked(
            data = swimLaneItemUiModel
                .asLauncherSwimLaneClicked()
                .apply {
                    // The converted event gets its partner-specific fields here, from the tapped
                    // partner's position and identifier.
                    positionItem = partnerUiModel.position
                    shopId = partnerUiModel.identifier
                }
        )
    }

    override suspend fun sendPartnerItemsGroupSelected(swimLaneItemUiModel: SwimLaneItemUiModel) {
        val partnersList = swimLaneRepository.getPartnersBySwimLaneCode(swimLaneItemUiModel.code)

        // Only the ids of the first LIMIT_ITEMS_SHOWN partners are sent: a lane of 5 partners
        // gives 3 ids, and a lane of 2 gives 2.
        val firstThreeItemIds = partnersList.take(LIMIT_ITEMS_SHOWN).map { it.id }

        val groupsQuantity = swimLaneRepository.getSwimLaneCount()

        launcherTrackingManager.trackItemGroupSelected(
            data = swimLaneItemUiModel
                .asItemGroupEvent()
                .apply {
                    this.groupsQuantity = groupsQuantity
                    itemsIds = firstThreeItemIds
                }
        )
    }

    override suspend fun sendSeeMoreClicked(swimLaneItemUiModel: SwimLaneItemUiModel) {
        // See-more goes through the same tracking call as a partner tap; only the event it builds
        // differs.
        launcherTrackingManager.trackSwimLaneClicked(
            data = swimLaneItemUiModel
                .asLauncherSeeMoreEvent()
        )
    }

    companion object {
        private const val LIMIT_ITEMS_SHOWN = 3
    }
}
