package com.renretix.models.results

import com.renretix.models.models.shopping.OrdersListData
import kl.b_2

/**
 * Both counts default to 0 and the order list to null, so a caller must check the list before
 * using it.
 */
data class GetOrdersResult(
        @b_2("total") private val total: Int = 0,
        @b_2("count") private val count: Int = 0,
        @b_2("data") private val orders: ArrayList<OrdersListData>? = null
) : BaseModel()
