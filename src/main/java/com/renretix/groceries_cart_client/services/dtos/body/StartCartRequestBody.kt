/*
 * Gson request body for starting a cart with a vendor, location and address, where the originating
 * order and pick-up flag are optional and default to null.
 */
package com.renretix.groceries_cart_client.services.dtos.body

import com.google.gson.annotations.SerializedName

data class StartCartRequestBody(

    @SerializedName("vendorId")
    var vendorId: Long,

    @SerializedName("location")
    var location: Location,

    @SerializedName("addressId")
    var addressId: Long,

    @SerializedName("fromOrder")
    var fromOrder: Long? = null,

    @SerializedName("pickUp")
    var pickUp: Boolean? = null,
)
