/*
 * Pairs each shop list flow with its FlowType, so Search carries FlowType.SEARCH.
 */
package com.renretix.new_verticals_home.view.event

import com.renretix.alchemist.ui.view.FlowType

sealed class ShopListFlow(val flow: FlowType) {
    class Search: ShopListFlow(FlowType.SEARCH)
}
