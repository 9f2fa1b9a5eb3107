/*
 * Represents one-click results as a sealed hierarchy, so a when over OneClickAction can be
 * exhaustive without an else branch. Each case is an immutable data class that carries only its
 * own payload.
 */
package com.renretix.detail.entities.ui

import com.renretix.commons.util.extensions.toFormatted
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

sealed class OneClickAction {

    data class Track(
        val menuProduct: MenuProduct,
        val clickLocation: String
    ) : OneClickAction()

    data class Loading(
        val enable: Boolean
    ) : OneClickAction()

    /**
     * With only a product id given, the defaults report a plain error: withError is true,
     * shopClosedWithoutPreOrder is false, and businessType is empty.
     */
    data class Error(
        val productId: Long,
        val withError: Boolean = true,
        val shopClosedWithoutPreOrder: Boolean = false,
        val businessType: String = String.empty()
    ) : OneClickAction()

    data class Complete(
        val productId: Long,
        val total: Int
    ) : OneClickAction()

    data class UpdateCart(
        val total: Double,
        val itemsQuantity: Int,
        val currency: String,
        val items: List<Pair<Long, Int>> = emptyList()
    ) : OneClickAction() {
        /**
         * Built from currency and total on every read, so it stays in step after copy() changes
         * either one.
         */
        val totalAmountText: String
            get() = "$currency ${total.toFormatted("##.##")}"
    }

    data class UpdateItems(
        val items: List<Pair<Long, Int>> = emptyList()
    ) : OneClickAction()

    data class LimitExceeded(val productId: Long) : OneClickAction()
}
