/*
 * Answers order tip queries by fetching the order's tip from the data source and reading it
 * through the tipAmount, tipLabel and hasTip extensions. Sending a tip wraps its arguments into a
 * SendTipRequest. Nothing is cached, so each query makes its own fetch.
 */
package com.renretix.tips.services.repositories

import com.renretix.commons.flows.tips.TipOrderRepository
import com.renretix.tips.extensions.tipAmount
import com.renretix.tips.extensions.tipLabel
import com.renretix.tips.extensions.hasTip
import com.renretix.tips.services.datasources.TipsDataSource
import com.renretix.tips.services.dtos.SendTipRequest

class TipOrderRepositoryImpl(private val dataSource: TipsDataSource) : TipOrderRepository {
    override suspend fun getOrderTipAmount(orderId: Long): Double {
        val tip = dataSource.getTip(orderId)
        return tip.tipAmount
    }

    override suspend fun getOrderTipLabel(orderId: Long): String {
        val tip = dataSource.getTip(orderId)
        return tip.tipLabel
    }

    override suspend fun orderHasTip(orderId: Long): Boolean {
        val tip = dataSource.getTip(orderId)
        return tip.hasTip()
    }

    override suspend fun sendOrderTip(
        configId: String,
        amount: Double,
        orderId: String,
        userId: Long,
    ) {
        // The arguments go into SendTipRequest by position in this order, so reordering them
        // changes the request that is sent.
        dataSource.sendTip(
            SendTipRequest(configId, amount, orderId, userId)
        )
    }
}
