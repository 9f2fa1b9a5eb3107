/*
 * Tracks a click on a selectable item and the option picked for it afterwards. handleClick records
 * the clicked component's id and sends a CLICKED event. selectOption then publishes the option
 * through LiveData and, when an id was recorded, sends a second CLICKED event for that id. That
 * event carries the option id under the substitutionOption key, with selectableItemTracking as its
 * source. eventHandler must be set before either call.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.pharma_product_detail.view.customviews.selectable.BottomSheetOption

class GenericSelectableItemViewModel : ComponentViewModel() {
    lateinit var eventHandler : EventHandler
    /**
     * Remembers the last clicked item (the component whose events a later option selection sends
     * again); null until handleClick runs.
     */
    private var localEvents : String ?= null
    private val _selectedOption = MutableLiveData<BottomSheetOption>()
    val selectedOption : MutableLiveData<BottomSheetOption> get() = _selectedOption

    fun handleClick(item: ComponentDTO) {
        val dto = item
        localEvents = dto.id
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED)
    }
    /**
     * Sets the LiveData value directly, so call it on the main thread. Without a prior click, the
     * option is still published but no event goes out.
     */
    fun selectOption(option: BottomSheetOption) {
        _selectedOption.value = option
        localEvents?.let {
            eventHandler.sendEvent(
                id = it,
                trigger = EventTrigger.CLICKED,
                bundle = mapOf(OPTION_SELECTED_ID to option.id),
                source = TRACKING_ACTION_ID
            )
        }
    }

    companion object {
        private const val OPTION_SELECTED_ID = "substitutionOption"
        private const val TRACKING_ACTION_ID = "selectableItemTracking"
    }
}
