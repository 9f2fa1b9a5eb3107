/*
 * Describes one menu section that Gson reads from JSON, including its images and its list of
 * MenuProductV2 products, and extends BaseModel.
 */
package com.renretix.models.models.shopping.food

import com.renretix.models.results.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds the object without calling the constructor. A key
 * missing from the JSON can therefore leave a field null even though its type is non-null.
 */
data class MenuSectionV2(
    @SerializedName("id") val id: String,
    @SerializedName("legacyId") val legacyId: Long,
    @SerializedName("index") val index: Int,
    @SerializedName("name") val name: String,
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean,
    @SerializedName("images") val images: List<String>,
    @SerializedName("products") val products: List<MenuProductV2>,
) : BaseModel()
