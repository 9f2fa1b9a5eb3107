package com.renretix.home.ui.vo

import com.renretix.home.network.Vertical
import com.renretix.home.repository.VerticalTextManager

/**
 * Model for the UI   this allows the UI to have to do as less as possible.
 */
class VerticalUIModel(val vertical: Vertical?, val verticalTextManager: VerticalTextManager) {
    /**
     * Text depends on the vertical, which may be null, and is produced by verticalTextManager.
     */
    fun getFoundShopsText(quantity: Int): String =
        verticalTextManager.getFoundShopsQuantity(vertical, quantity)

    fun getOpenShopsText(quantity: Int): String =
        verticalTextManager.getOpenShopsQuantity(vertical, quantity)

    /**
     * A separate text path for the open-shops count, built by its own method on
     * verticalTextManager.
     */
    fun getOpenShopsTextAbtest(quantity: Int): String =
        verticalTextManager.getOpenShopsTextAbtest(vertical, quantity)
}
