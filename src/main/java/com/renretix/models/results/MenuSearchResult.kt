package com.renretix.models.results

import com.renretix.models.models.shopping.product.MenuProduct
import kl.b_2

class MenuSearchResult : BaseModel() {
    @JvmField
    @b_2("data")
    var menuProducts: ArrayList<MenuProduct>? = null

    @b_2("total")
    private var total: Int = 0

    @b_2("count")
    private var count: Int = 0

    @b_2("max")
    private var max: Int = 0
}
