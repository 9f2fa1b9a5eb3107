/*
 * Gson body for one option group: its id and its untyped options.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class OptionGroupsRequest(
    @SerializedName("id")
    private var id: Int,

    @SerializedName("options")
    var options: ArrayList<Any>? = null
)
