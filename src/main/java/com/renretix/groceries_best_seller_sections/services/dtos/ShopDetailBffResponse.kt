/*
 * Top-level Gson mapping of the response: a list of category groups read from "categories".
 */
package com.renretix.groceries_best_seller_sections.services.dtos

import com.google.gson.annotations.SerializedName

data class ShopDetailBffResponse(
    @SerializedName("categories") val categories: List<CategoryGroup>
)
