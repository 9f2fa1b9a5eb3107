/*
 * Builds a partner swim lane for the UI by loading up to three partners for a lane, adding a
 * footer when the lane holds more, and turning clicks into navigation events. Each public method
 * launches a coroutine in viewModelScope, calls the use cases and the tracking handler, then posts
 * to swimLaneUiEvent. Loading, results, clicks and errors all come out through this one LiveData
 * stream. The loading flag is raised before a lane loads and cleared after its list is published.
 */
package com.renretix.launcher.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.launcher.businesslogic.handlers.LauncherTrackingHandler
import com.renretix.launcher.businesslogic.usecase.FindPartnerUseCase
import com.renretix.launcher.businesslogic.usecase.GetPartnersQuantitySwimLaneUseCase
import com.renretix.launcher.businesslogic.usecase.GetPartnersWithLimitSwimLaneUseCase
import com.renretix.launcher.extensions.asShopUiModelCollection
import com.renretix.launcher.view.uimodels.FooterItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneDataItem
import com.renretix.launcher.view.uimodels.PartnerItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel
import com.renretix.launcher.view.uimodels.SwimLaneUiData
import kotlinx.coroutines.launch

class SwimLaneAffordableViewModel(
    private val getPartnersWithLimitSwimLaneUseCase: GetPartnersWithLimitSwimLaneUseCase,
    private val findPartnerUseCase: FindPartnerUseCase,
    private val getPartnersQuantitySwimLaneUseCase: GetPartnersQuantitySwimLaneUseCase,
    private val launcherTrackingHandler: LauncherTrackingHandler,
) : ViewModel() {

    /**
     * Observers tell the actions apart by the SwimLaneUiData subtype, and a later value replaces
     * an earlier one.
     */
    private val _swimLaneUiEvent = MutableLiveData<SwimLaneUiData>()
    private val _loading = MutableLiveData<Boolean>()

    internal val loading: LiveData<Boolean>
        get() = _loading

    internal val swimLaneUiEvent: LiveData<SwimLaneUiData>
        get() = _swimLaneUiEvent

    /**
     * Passing shouldTrack as false reloads the lane without sending the group-selected tracking
     * event.
     */
    fun findPartnersBySwimLane(swimLane: SwimLaneItemUiModel, shouldTrack: Boolean = true) {
        _loading.value = true
        viewModelScope.launch {
            val affordableList =
                getPartnersWithLimitSwimLaneUseCase(swimLane.code, LIMIT_OF_PARTNERS)
            val partnersListSize = getPartnersQuantitySwimLaneUseCase(swimLane.code)

            val affordableListUiModel = affordableList.orEmpty().asShopUiModelCollection().toMutableList<SwimLaneDataItem>()

            // A null count is treated as zero, so no footer is added. A count of 5 exceeds 3 and
            // yields three partner items plus a FooterItemUiModel, while a count of 3 yields no
            // footer.
            if ((partnersListSize ?: 0) > LIMIT_OF_PARTNERS) {
                affordableListUiModel.add(FooterItemUiModel(swimLane))
            }

            _swimLaneUiEvent.value = SwimLaneUiData.Partners(affordableListUiModel)
            if (shouldTrack) {
                launcherTrackingHandler.sendPartnerItemsGroupSelected(swimLane)
            }
            _loading.value = false
        }
    }

    fun onPartnerClicked(
        swimLaneItemUiModel: SwimLaneItemUiModel,
        partnerUiModel: PartnerItemUiModel,
    ) {
        viewModelScope.launch {
            // When the partner can't be found, Error is posted and the coroutine ends without
            // tracking the click.
            val partnerDomain = findPartnerUseCase(swimLaneItemUiModel.code, partnerUiModel.identifier) ?: run {
                _swimLaneUiEvent.value = SwimLaneUiData.Error
                return@launch
            }
            launcherTrackingHandler.sendSwimLaneClicked(swimLaneItemUiModel, partnerUiModel)
            // Copies the clicked item's position onto the domain partner before it is published.
            partnerDomain.position = partnerUiModel.position
            _swimLaneUiEvent.value =
                SwimLaneUiData.PartnerClicked(swimLaneItemUiModel, partnerDomain)
        }
    }

    fun onSeeMoreClick(swimLaneSelected: SwimLaneItemUiModel) {
        viewModelScope.launch {
            launcherTrackingHandler.sendSeeMoreClicked(swimLaneSelected)
            _swimLaneUiEvent.value = SwimLaneUiData.SeeMore(swimLaneSelected)
        }
    }

    companion object {
        /**
         * Caps how many partners are requested per lane, and sets the count above which the footer
         * is added.
         */
        private const val LIMIT_OF_PARTNERS = 3
    }
}
