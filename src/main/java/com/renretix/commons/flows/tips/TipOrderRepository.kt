/*
 * Suspending tip contract: sending takes the order id as a String, while the read methods take it
 * as a Long.
 */
package com.renretix.commons.flows.tips

interface TipOrderRepository {
    suspend fun sendOrderTip(configId: String, amount: Double, orderId: String, userId: Long)
    suspend fun orderHasTip(orderId: Long): Boolean
    suspend fun getOrderTipAmount(orderId: Long): Double
    suspend fun getOrderTipLabel(orderId: Long): String?
}
