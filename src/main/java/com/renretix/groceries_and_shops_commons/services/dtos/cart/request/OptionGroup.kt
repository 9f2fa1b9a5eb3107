/*
 * Pairs an option group id with its chosen options, which may be null.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart.request

import com.google.gson.annotations.SerializedName

data class OptionGroup(
    @SerializedName("id")
    var id: Int,
    @SerializedName("options")
    var options: ArrayList<Option>? = null
)
