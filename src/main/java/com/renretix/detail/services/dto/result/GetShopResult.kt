/*
 * Gson-mapped shop response: the shop DTO under the JSON key restaurant plus optional plus data,
 * both nullable.
 */
package com.renretix.detail.services.dto.result

import com.renretix.detail.services.dto.ShopDto
import com.renretix.models.models.plus.PlusShop
import com.google.gson.annotations.SerializedName

data class GetShopResult(
    @SerializedName("restaurant")
    var shop: ShopDto? = null,
    @SerializedName("plus")
    var plus: PlusShop? = null
)
