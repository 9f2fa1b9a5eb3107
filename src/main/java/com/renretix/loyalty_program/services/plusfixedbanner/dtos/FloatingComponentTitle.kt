/*
 * Text and typography token are fixed, while the color token can be reassigned; JSON keys match
 * the field names.
 */
package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import com.google.gson.annotations.SerializedName

data class FloatingComponentTitle(
    @field:SerializedName("text") val text: String,
    @field:SerializedName("typographyToken") val typographyToken: String,
    @field:SerializedName("typographyColorToken") var typographyColorToken: String
)
