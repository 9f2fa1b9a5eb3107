package com.renretix.detail.businesslogic.viewmodel

import com.renretix.detail.entities.ui.RestoredSavedCartUiModel
import com.renretix.groceries_and_shops_commons.businesslogic.entities.RestoredCartItemInformation
import com.renretix.groceries_and_shops_commons.services.repositories.RestoreCartResult
import com.renretix.models.cart.RestoredSavedCart

/**
 * Pairs the product id with its quantity for lookup of stock-adjusted items.
 */
internal fun RestoredCartItemInformation.asRealStockItemListedInfo() =
        productId to quantity

/**
 * True when stock changed the restored cart in any way, either through a modified item or a
 * removed one.
 */
internal fun RestoreCartResult.Success.hasRealStockChanges() =
        modifiedItemsQuantity > 0 || removedItemsQuantity > 0

/**
 * Saved carts restored without stock validation are flagged isRealStockStrategy = false.
 */
private fun RestoredSavedCart.toUiModel() =
        RestoredSavedCartUiModel(
                removedItems = removedItemsQty,
                modifiedItems = modifiedItemsQty,
                activeItems = activeItemsQty,
                isRealStockStrategy = false,
        )

/**
 * Results from the stock-aware restore are flagged isRealStockStrategy = true.
 */
private fun RestoreCartResult.Success.toUiModel() =
    RestoredSavedCartUiModel(
        activeItems = activeItemsQuantity,
        removedItems = removedItemsQuantity,
        modifiedItems = modifiedItemsQuantity,
        isRealStockStrategy = true,
    )
