/*
 * Gson fills one page of section products, with data going into menuProducts beside the count,
 * total and max numbers. The header and banner images stay null when the response omits them.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.WSResult

class GetProductsFromSectionResult : WSResult() {
    @SerializedName("data") var menuProducts: List<MenuProduct> = listOf()
    @SerializedName("count") var count: Int = 0
    @SerializedName("total") var total: Int = 0
    @SerializedName("max") var max: Int = 0
    @SerializedName("headerImage") var headerImage: HeaderImage? = null
    @SerializedName("bannerImage") var bannerImage: BannerImage? = null
}
