/*
 * Static helpers for the cart that pick cashback or reimbursement rewards by their type name and
 * match UI product models back to cart item data. @JvmStatic lets Java callers use them as plain
 * static methods.
 */
package com.renretix.cart.extension

import com.renretix.cart.productlist.CartProductUiModel
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.RewardType
import com.renretix.models.results.Reward

object CartExtensions {

    /**
     * If present return cashback or reimbursement reward.
     */
    @JvmStatic
    fun getCashBackOrReimbursementReward(rewards: ArrayList<Reward>): Reward? {
        // When both kinds are present, the list order decides which one is returned.
        return rewards.firstOrNull { isCashBackReward(it) || isReimbursementReward(it) }
    }

    /**
     * If present return cashback reward.
     */
    @JvmStatic
    fun getCashBackReward(rewards: ArrayList<Reward>): Reward? {
        return rewards.firstOrNull { isCashBackReward(it) }
    }

    /**
     * Returns the items in cart that should be removed because they are present in [itemsToRemove].
     */
    @JvmStatic
    fun guidsToRemove(itemsToRemove: List<CartProductUiModel>, itemsFromCart: List<CartItemData>): List<CartItemData> {
        // A cart item is kept when some item to remove has both the same productId and the same
        // productGuid. Each cart item is added at most once even if several models match it, and
        // the result follows the cart's order.
        return buildList {
            itemsFromCart.forEach { itemInCart ->
                itemsToRemove.filter { itemToRemove ->
                    itemInCart.productId == itemToRemove.cartItemProduct.productId &&
                            itemInCart.productGuid == itemToRemove.cartItemProduct.productGuid
                }.also {
                    if (it.isNotEmpty()) {
                        add(itemInCart)
                    }
                }
            }
        }
    }

    /**
     * Compares the reward's type string with the enum constant's name, so the case must match
     * exactly.
     */
    @JvmStatic
    fun isCashBackReward(reward: Reward): Boolean = reward.type == RewardType.CASHBACK.name

    @JvmStatic
    fun isReimbursementReward(reward: Reward): Boolean = reward.type == RewardType.REIMBURSEMENT.name

    /**
     * Extension function, so callers need it in scope through this object.
     */
    @JvmStatic
    fun List<CartProductUiModel>.mapToCartItemData(): List<CartItemData> = map { it.cartItemProduct }

}
