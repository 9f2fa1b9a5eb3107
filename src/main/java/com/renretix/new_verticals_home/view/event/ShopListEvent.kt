/*
 * Closed set of shop list component events: retry, deep-link navigation, hiding a component,
 * starting a flow, searching with an optional query, and showing or hiding a loader.
 */
package com.renretix.new_verticals_home.view.event

import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.core.component.data.Component

sealed class ShopListEvent : ComponentEvent {
    object Retry: ShopListEvent()
    data class Navigate(val deepLink: String): ShopListEvent()
    data class Hide(val component: Component): ShopListEvent()
    data class Flow(val flow: ShopListFlow): ShopListEvent()
    data class Search(val query: String?): ShopListEvent()
    data class Loader(val show: Boolean): ShopListEvent()
}
