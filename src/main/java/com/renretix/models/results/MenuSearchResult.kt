/*
 * One page of menu search hits, with total, count and max counters.
 */
package com.renretix.models.results

import com.renretix.models.models.shopping.product.MenuProduct
import com.google.gson.annotations.SerializedName

class MenuSearchResult : BaseModel() {
    @JvmField
    @SerializedName("data")
    var menuProducts: ArrayList<MenuProduct>? = null

    @SerializedName("total")
    private var total: Int = 0

    @SerializedName("count")
    private var count: Int = 0

    @SerializedName("max")
    private var max: Int = 0
}
