/*
 * Component bus events for the shop list: hide, navigate, start a flow, search or retry.
 */
package com.renretix.shoplist.view.event

import com.renretix.alchemist.bus.ComponentEvent
import com.renretix.alchemist.core.component.data.Component

sealed class ShopListEvent : ComponentEvent {
    data class Hide(val component: Component) : ShopListEvent()
    data class Navigate(val deepLink: String) : ShopListEvent()
    data class Flow(val flow: ShopListFlow) : ShopListEvent()
    data class Search(val query: String?) : ShopListEvent()

    /**
     * Retry carries no data, so a single object serves every use.
     */
    object Retry : ShopListEvent()
}
