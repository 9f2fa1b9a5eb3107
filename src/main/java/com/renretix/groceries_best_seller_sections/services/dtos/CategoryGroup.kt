/*
 * Gson-mapped category group with a type, titles, items and lists of tracking events keyed by
 * string; the JSON "footer" key fills footerTitle.
 */
package com.renretix.groceries_best_seller_sections.services.dtos

import com.google.gson.annotations.SerializedName

data class CategoryGroup(
    @SerializedName("type") val type: String,
    @SerializedName("footer") val footerTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<CategoryItem>,
    @SerializedName("tracking") val tracking: Map<String, List<Tracking>>
)
