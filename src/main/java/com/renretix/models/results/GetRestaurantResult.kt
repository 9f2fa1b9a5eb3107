package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.Shop

/**
 * Server answer with one shop; the shop is null when the server sends none.
 */
class GetRestaurantResult : WSResult() {
    @SerializedName("restaurant")
    var shop: Shop? = null
}
