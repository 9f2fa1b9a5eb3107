/*
 * Groups shop-list request parameters: countryId and point are required, businessType defaults to
 * String.empty(), and the ids default to null.
 */
package com.renretix.shoplist.services.dtos.shoplist.component

import com.renretix.models.extensions.empty

data class PagerRequest(
    val businessType: String = String.empty(),
    val countryId: Long,
    val point: String,
    val categoryId: Long? = null,
    val commandId: String? = null
)
