package com.renretix.models.utils

/**
 * Callers pass the shop ID alongside the fee flag, so the decision can differ per shop.
 */
interface ShopShippingCostUtil {

    /**
     * Checks whether the shipping cost should be shown
     *
     * @param variableShippingFee Variable Shipping Fee
     * @param shopId ID of the shop
     * @return true if the shipping information should be visible, the fee should appear
     */
    fun validateShowShippingCost(variableShippingFee: Boolean?, shopId: Long): Boolean
}
