/*
 * Defines search, filter and cancel as the three search bar component events.
 */
package com.renretix.new_verticals_home.view.component.search

import com.renretix.alchemist.bus.ComponentEvent

sealed class SearchBarEvent : ComponentEvent {
    object Search : SearchBarEvent()
    object Filter : SearchBarEvent()
    object Cancel : SearchBarEvent()
}
