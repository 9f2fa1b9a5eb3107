package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import kl.b_2

/**
 * Title text with its typography tokens; the color token can be replaced after parsing.
 */
data class FloatingComponentTitle(
    @field:b_2("text") val text: String,
    @field:b_2("typographyToken") val typographyToken: String,
    @field:b_2("typographyColorToken") var typographyColorToken: String
)
