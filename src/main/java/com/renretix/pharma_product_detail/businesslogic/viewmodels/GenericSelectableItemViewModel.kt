package com.renretix.pharma_product_detail.businesslogic.viewmodels

import helpers.ComposableLambdaHelper
import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentEvents
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.pharma_product_detail.view.customviews.selectable.BottomSheetOption

class GenericSelectableItemViewModel : BaseComponentViewModel<ComponentDTO>() {
    lateinit var eventHandler : EventHandler
    /**
     * Remembers the events of the last clicked item so a later option selection can re-dispatch
     * them; null until handleClick runs.
     */
    private var localEvents : ComponentEvents ?= null
    private val _selectedOption = MutableLiveData<BottomSheetOption>()
    val selectedOption : MutableLiveData<BottomSheetOption> get() = _selectedOption

    /**
     * Store the events before dispatching, so selectOption uses this item's events.
     */
    fun handleClick(item: Component) {
        val dto = item as ComponentDTO
        localEvents = dto.events
        eventHandler.dispatchEvents(dto.events, EventTrigger.CLICKED)
    }
    /**
     * The option value is always published, but events go out only if handleClick has run first.
     */
    fun selectOption(option: BottomSheetOption) {
        _selectedOption.value = option
        localEvents?.let {
            // Sends the chosen option id under OPTION_SELECTED_ID, tagged with the tracking action
            // id.
            eventHandler.dispatchEvents(
                events = it,
                eventTrigger = EventTrigger.CLICKED,
                actionParams = ComposableLambdaHelper.paramsOf(
                    id = OPTION_SELECTED_ID,
                    any = option.id
                ),
                trackingAction = TRACKING_ACTION_ID
            )
        }
    }

    companion object {
        private const val OPTION_SELECTED_ID = "substitutionOption"
        private const val TRACKING_ACTION_ID = "selectableItemTracking"
    }
}
