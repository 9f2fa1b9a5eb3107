/*
 * Maps the JSON boolean "exists" onto hasRecentlyOrdered through Gson's SerializedName.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName

data class RecentOrderResponse(@SerializedName("exists") val hasRecentlyOrdered: Boolean)
