package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * The headerStatus property reads the JSON key status; renaming either side breaks the mapping.
 */
data class BodyHeaderInfo(
    @b_2("logo") val logo: String? = null,
    @b_2("vendorName") val vendorName: String? = null,
    @b_2("vendorInfoMessage") val vendorInfoMessage: String? = null,
    @b_2("deliveryInfo") val deliveryInfo: BodyHeaderDeliveryInfo? = null,
    @b_2("status") val headerStatus: BodyHeaderStatus? = null
)
