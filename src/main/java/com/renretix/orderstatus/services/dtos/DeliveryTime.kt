/*
 * Holds a delivery window as from and to strings, empty by default.
 */
package com.renretix.orderstatus.services.dtos

import com.renretix.models.extensions.empty

data class DeliveryTime(
    val from: String = String.empty(),
    val to: String = String.empty()
)
