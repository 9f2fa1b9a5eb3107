/*
 * Gson-mapped category node that nests its children as further categories. Quantity and children
 * are nullable, defaulting to zero and none.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail.categorytree

import com.google.gson.annotations.SerializedName

data class Category
    constructor(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("productsQuantity")
        val productsQuantity: Int? = 0,
        @SerializedName("subCategories")
        val subCategories: List<Category>? = null,
    )
