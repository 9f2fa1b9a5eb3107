package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * tracking maps a key to a list of Tracking entries; enabled may be null.
 */
data class Order(
    @b_2("text") val text: String? = null,
    @b_2("action") val action: String? = null,
    @b_2("enabled") val enabled: Boolean? = null,
    @b_2("tracking") val tracking: Map<String, List<Tracking>>? = null,
)
