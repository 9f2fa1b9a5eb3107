/*
 * Holds paging and filter values for one sections request. Callers must give offset and max, while
 * maxProducts, branded and excludeProducts default to 12, true and true.
 */
package com.renretix.detail.views.sectiongrid.services

import com.google.gson.annotations.SerializedName

data class SectionsListRequest(
    @SerializedName("menuId")
    val menuId: Long?,
    @SerializedName("partnerId")
    val partnerId: Long?,
    @SerializedName("offset")
    val offset: Int,
    @SerializedName("max")
    val max: Int,
    @SerializedName("maxProducts")
    val maxProducts: Int = 12,
    @SerializedName("branded")
    val branded: Boolean = true,
    @SerializedName("excludeProducts")
    val excludeProducts: Boolean = true,
)
