/*
 * Handles a click on a component by first running any local action its content supplies, then
 * sending a click event for the component's id.
 */
package com.renretix.ret_challenges.bduicomponents.clickablecomponent

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler

open class ClickableComponentViewModel : ViewModel() {

    /**
     * Must be assigned before handleClick runs, or reading it throws.
     */
    lateinit var eventHandler: EventHandler

    fun handleClick(dto: ComponentDTO) {
        // Only content that provides a local action has one to run.
        val localAction = (dto.content as? LocalActionProvider)?.provideLocalAction()
        // The action gets the handler under the key eventHandler, and it runs before the click
        // event is sent.
        localAction?.execute(mapOf("eventHandler" to eventHandler))
        eventHandler.sendEvent(dto.id, EventTrigger.CLICKED)
    }
}
