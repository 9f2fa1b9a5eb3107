/*
 * Gson-mapped answer record. The JSON key created_at maps to createdAt, and every field may be
 * null.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class ReviewResponses(
    @SerializedName("promptId") val promptId: String? = null,
    @SerializedName("chosen") val chosen: List<String>? = null,
    @SerializedName("created_at") val createdAt: String? = null
)
