/*
 * Pairs one page of shop UI items with a two-value state, ACTIVE or FINISHED.
 */
package com.renretix.shop_map.view.uimodels

internal data class ShopsPageUI(
    val state: State,
    val shops: List<ShopUI>
) {
    enum class State {
        ACTIVE,
        FINISHED
    }
}
