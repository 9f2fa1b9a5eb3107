/*
 * Outcome of repeating an order: Failed carries nothing, and Success wraps the RepeatableOrder.
 */
package com.renretix.groceries_and_shops_commons.services.repositories

import com.renretix.models.models.shopping.RepeatableOrder

sealed class RepeatOrderCartResult {
    object Failed : RepeatOrderCartResult()
    data class Success(
        val repeatableOrderResult: RepeatableOrder
    ): RepeatOrderCartResult()
}
