/*
 * Describes a campaign tag with an optional label, description and terms lines. The only field
 * typed non-null is tagStyle.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

public data class Campaign(
    @SerializedName("label")
    public val label: String?,
    @SerializedName("description")
    public val description: String?,
    @SerializedName("tagStyle")
    public val tagStyle: String,
    @SerializedName("terms")
    public val terms: List<String>?
)
