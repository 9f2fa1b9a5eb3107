/*
 * Flows the shop list can start, each bound to a FlowType, with Search bound to FlowType.SEARCH.
 */
package com.renretix.shoplist.view.event

import com.renretix.alchemist.ui.view.FlowType

sealed class ShopListFlow(val flow: FlowType) {

    class Search : ShopListFlow(FlowType.SEARCH)
}
