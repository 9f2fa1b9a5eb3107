/*
 * Holds navigation arguments as var fields, so callers can change them after construction; shopId
 * defaults to -1.
 */
package com.renretix.shopdetailweb.businesslogic.entities

import com.renretix.models.extensions.empty

data class FoodDeeplinkNavArg(
    var shopId: Long = -1,
    var isReorder: Boolean = false,
    var isPickUp: Boolean = false,
    var origin: String = String.empty()
)
