package com.renretix.new_verticals_home.view.event

import com.renretix.alchemist.bus.ComponentEvent

/**
 * Events the filters page's components send on the screen's bus: open a deep link, or select or
 * deselect the filter that a "...:group:item" deep link names.
 */
sealed class NavigationEvent : ComponentEvent {
    data class Navigate(val deepLink: String) : NavigationEvent()
    data class FilterSelection(val deepLink: String, val selected: Boolean) : NavigationEvent()
}
