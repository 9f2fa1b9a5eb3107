package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.Address

/**
 * Server answer listing the user's saved addresses; null when the list is absent.
 */
class GetSavedAddressResult : WSResult() {
    @SerializedName("addresses")
    var address: MutableList<Address>? = null
}
