/*
 * Lists the possible outcomes of a one-click product action as a sealed hierarchy, so a `when`
 * over them can be exhaustive without an else branch. Every case except None is a data class and
 * compares by value.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.product.MenuProduct

sealed class OneClickTransaction {
    data class LimitExceeded(val productId: Long, val isLastItem: Boolean = false) : OneClickTransaction()
    /**
     * withError defaults to true, so a bare Error(productId) still reports an error.
     */
    data class Error(
        val productId: Long,
        val withError: Boolean = true,
        val shopClosedWithoutPreOrder: Boolean = false,
        val businessType: String = String.empty()
    ) : OneClickTransaction()

    data class UpdateItems(val items: List<Pair<Long, Int>> = emptyList()) : OneClickTransaction()
    data class Complete(val productId: Long, val total: Int) : OneClickTransaction()
    data class NavigateRequired(val menuProduct: MenuProduct, val data: String, val navigate: Boolean) :
            OneClickTransaction()

    data class UpdateCart(
        val total: Double,
        val itemsQuantity: Int,
        val currency: String,
        val items: List<Pair<Long, Int>> = emptyList()
    ) : OneClickTransaction()

    /**
     * Carries no payload and exists as one shared instance.
     */
    object None : OneClickTransaction()
}
