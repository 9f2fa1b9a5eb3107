/*
 * Pairs a possibly null vertical with a VerticalTextManager so callers ask for shop-count texts by
 * quantity alone. Each method forwards the stored vertical and count to the matching manager call.
 */
package com.renretix.shoplist.ui.vo

import com.renretix.home.network.Vertical
import com.renretix.repository.verticaltext.VerticalTextManager

class VerticalUIModel(
    val vertical: Vertical?,
    val verticalTextManager: VerticalTextManager
) {
    fun getFoundShopsText(quantity: Int): String {
        return verticalTextManager.getFoundShopsQuantity(vertical, quantity)
    }

    fun getOpenShopsText(quantity: Int): String {
        return verticalTextManager.getOpenShopsQuantity(vertical, quantity)
    }

    fun getOpenShopsTextAbtest(quantity: Int): String {
        return verticalTextManager.getOpenShopsTextAbtest(vertical, quantity)
    }
}
