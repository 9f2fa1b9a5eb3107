/*
 * Serves a canned order status from a bundled raw resource, parsed into an OrderResponse and
 * always wrapped as Success.
 */
package com.renretix.chat.services.repositories.chat

import android.content.Context
import com.renretix.chat.R
import com.renretix.chat.services.dtos.OrderResponse
import com.renretix.chat.utils.MockResponse
import com.renretix.models.response.Response

internal class OrderMockDataSourceImpl(
    private val context: Context
) : OrderMockDataSource {

    override fun getOrderStatus(orderId: Long): Response<OrderResponse> {
        // orderId is ignored here. The whole resource is read again on every call, and use closes
        // the reader afterwards.
        val data = context.resources.openRawResource(R.raw.courier_delivery)
            .bufferedReader().use { it.readText() }

        return Response.Success(MockResponse.getMockedResponse(OrderResponse::class.java, data))
    }
}
