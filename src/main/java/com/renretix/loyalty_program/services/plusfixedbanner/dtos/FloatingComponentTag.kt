/*
 * A tag's text and category are fixed, while border radius and size stay reassignable; each maps
 * to a JSON key of the same name.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

data class FloatingComponentTag(
    @field:SerializedName("text") val text: String,
    @field:SerializedName("category") val category: String,
    @field:SerializedName("borderRadius") var borderRadius: String,
    @field:SerializedName("size") var size: String
)
