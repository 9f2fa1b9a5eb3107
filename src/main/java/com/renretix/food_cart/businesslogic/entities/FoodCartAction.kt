/*
 * Defines the closed set of user actions on the food cart screen. Each action carries the cart row
 * or product data it concerns, so a handler can match them exhaustively with when.
 */
package com.renretix.food_cart.businesslogic.entities

import com.renretix.food_cart.view.uimodels.CartProductUIModel
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.models.models.shopping.product.MenuProduct

sealed class FoodCartAction {
    data class OnConfirmDelete(val cartItemData: CartProductUIModel) : FoodCartAction()
    data class OnDeleteClicked(val cartItemData: CartProductUIModel) : FoodCartAction()
    data class OnSwiped(val cartItemData: CartProductUIModel) : FoodCartAction()
    data class OnClickNavigation(val menuProduct: MenuProduct, val foodCartItemData: FoodCartItemData) : FoodCartAction()
    /**
     * Carries no data, so one shared object instance serves every occurrence.
     */
    object OnMaxQuantityReached : FoodCartAction()
    data class OnQuantityChange(val newQuantity: Int, val cartItemData: CartProductUIModel) : FoodCartAction()
    }
