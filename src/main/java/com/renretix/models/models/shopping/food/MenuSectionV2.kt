package com.renretix.models.models.shopping.food

import com.renretix.models.results.BaseModel

import com.google.gson.annotations.SerializedName

/**
 * Non-null Kotlin types are not enforced by Gson; a missing key can still leave these fields null
 * at runtime.
 */
data class MenuSectionV2(
    @SerializedName("id") private val id: String,
    @SerializedName("legacyId") private val legacyId: Long,
    @SerializedName("index") private val index: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("requiresAgeCheck") private val requiresAgeCheck: Boolean,
    @SerializedName("images") private val images: List<String>,
    @SerializedName("products") private val products: List<MenuProductV2>,
) : BaseModel()
