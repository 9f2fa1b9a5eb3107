/*
 * A page of orders: total, count and the "data" list, which is null when the answer omits it.
 */
package com.renretix.models.results

import com.renretix.models.models.shopping.OrdersListData
import com.google.gson.annotations.SerializedName

data class GetOrdersResult(
        @SerializedName("total") val total: Int = 0,
        @SerializedName("count") private val count: Int = 0,
        @SerializedName("data") val orders: ArrayList<OrdersListData>? = null
) : BaseModel()
