/*
 * Events a cart row reports to its listener, most carrying the affected item's UI model;
 * OnMaxQuantityReached carries no data.
 */
package com.renretix.groceries_shops_cart.view.adapter

import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel

sealed class CartListAction {
    data class OnConfirmDelete(val cartItemData: CartListItemUIModel) : CartListAction()
    data class OnTryDelete(val cartItemData: CartListItemUIModel) : CartListAction()
    data class OnClickNavigation(val cartItemData: CartListItemUIModel) : CartListAction()
    object OnMaxQuantityReached : CartListAction()
    /**
     * newQuantity is nullable, so handlers must cope with a missing value.
     */
    data class OnQuantityChange(
        val newQuantity: Int?,
        val cartItemData: CartListItemUIModel
    ) : CartListAction()
}
