/*
 * Request body naming cart items to remove by guid, empty by default.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

data class RemoveItemFromCartRequest(
        @field:SerializedName("guids")
        var guids: List<String> = emptyList()

)
