/*
 * Serializable Gson-mapped business type entry. Data-class equality and hashing cover all four
 * fields, including the private id.
 */
package com.renretix.vouchers.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BusinessTypesDatum(
    @SerializedName("businessType")
    val businessType: String? = null,
    @SerializedName("id")
    private val id: Long? = null,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("name")
    val name: String? = null,
) : Serializable
