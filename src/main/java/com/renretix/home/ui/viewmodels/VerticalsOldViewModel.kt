/*
 * Routes clicks and load events for a list of verticals to the tracking wrapper, then on to
 * caller-supplied callbacks. verticalClicked branches on the item type. A MORE item is tracked as
 * a more-click and passed to onMoreClicked. Any other item is tracked with the current area id and
 * passed to verticalClicked. trackMoreVerticalLoaded remembers the last list it saw, so the
 * wrapper's loaded flag is reset only when a different list arrives.
 */
package com.renretix.home.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.home.ui.component.verticals.ItemVerticalType
import com.renretix.home.ui.component.verticals.VerticalUiModel
import com.renretix.home.ui.component.verticals.VerticalsUiModel
import com.renretix.home.wrapper.LauncherTrackingWrapper
import com.renretix.models.location.repositories.LocationDataRepository

class VerticalsOldViewModel(
    private val launcherTrackingWrapper: LauncherTrackingWrapper,
    private val locationDataRepository: LocationDataRepository
) : ViewModel() {

    private var moreVerticalLoadedTracked = false

    /**
     * Lists are compared with equals, so what counts as a new list depends on VerticalsUiModel's
     * equality.
     */
    private var oldVerticalsUiModel: VerticalsUiModel? = null

    private fun trackMoreVerticalClicked(verticals: VerticalsUiModel) {
        launcherTrackingWrapper.trackMoreVerticalClicked(verticals)
    }

    private fun trackVerticalClicked(verticalClicked: VerticalUiModel, otherVerticals: VerticalsUiModel) {
        // The area id is read at click time, so each event carries the location current at that
        // click.
        val areaId = locationDataRepository.getAreaId()
        launcherTrackingWrapper.trackVerticalClicked(verticalClicked, otherVerticals, areaId)
    }

    override fun onCleared() {
        super.onCleared()
        moreVerticalLoadedTracked = false
    }

    fun trackMoreVerticalLoaded(verticals: VerticalsUiModel) {
        // The first call sees null here, so it stores the list, resets the flag and then tracks. A
        // second call with an equal list skips the reset and only tracks.
        if (verticals != oldVerticalsUiModel) {
            oldVerticalsUiModel = verticals
            launcherTrackingWrapper.resetMoreVerticalLoadedTracked(true)
        }
        launcherTrackingWrapper.trackMoreVerticalLoaded(verticals)
    }

    fun verticalClicked(
        itemModel: VerticalUiModel,
        model: VerticalsUiModel,
        verticalClicked: (VerticalUiModel) -> Unit,
        onMoreClicked: (VerticalsUiModel) -> Unit
    ) {
        // In both branches the tracking call runs before the UI callback.
        if (itemModel.type == ItemVerticalType.MORE) {
            trackMoreVerticalClicked(model)
            onMoreClicked(model)
        } else {
            trackVerticalClicked(itemModel, model)
            verticalClicked(itemModel)
        }
    }
}
