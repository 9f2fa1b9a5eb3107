package com.renretix.cart.service.repository.models

import qm.b_2

/**
 * All fields are var, so callers can adjust them after construction. date is null unless set.
 */
data class DeliveryDateRequest(
    @b_2("asap") var asap: Boolean = false,
    @b_2("controlCapacity") var controlCapacity: Boolean = false,
    @b_2("date") var date: String? = null
)
