package com.renretix.ret_challenges.bduicomponents.clickablecomponent

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import localactions.LocalActionProvider

open class ClickableComponentViewModel : ViewModel() {

    lateinit var eventHandler: EventHandler

    fun handleClick(dto: ComponentDTO) {
        // Only the first content item that provides a local action is used; other providers are
        // ignored.
        val localAction = dto.content?.firstNotNullOfOrNull { it as? LocalActionProvider }?.provideLocalAction()
        // The local action runs before the click events are dispatched, and eventHandler must be
        // set first or this throws.
        localAction?.execute(mapOf("eventHandler" to eventHandler))
        eventHandler.handleEvents(dto.events, EventTrigger.CLICKED)
    }
}
