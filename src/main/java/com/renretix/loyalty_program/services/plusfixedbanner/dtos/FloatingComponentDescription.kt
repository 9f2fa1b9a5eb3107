/*
 * Carries text with typography and color tokens under JSON keys that match the field names; only
 * the color token can be reassigned.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

data class FloatingComponentDescription(
    @field:SerializedName("text") val text: String,
    @field:SerializedName("typographyToken") val typographyToken: String,
    @field:SerializedName("typographyColorToken") var typographyColorToken: String
)
