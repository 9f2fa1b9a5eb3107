/*
 * Holds one page of sections read from the response. The JSON data array maps to menuSections,
 * which defaults to null rather than an empty list.
 */
package com.renretix.detail.views.sectiongrid.services

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.shop.MenuSection

data class SectionsListResult(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("max")
    var max: Int = 0,
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("data")
    var menuSections: List<MenuSection>? = null,
)
