package com.renretix.loyalty_program.services.plusfixedbanner.dtos

import kl.b_2

/**
 * Tag shown on the banner; borderRadius and size are vars, so they can be replaced after parsing.
 */
data class FloatingComponentTag(
    @field:b_2("text") val text: String,
    @field:b_2("category") val category: String,
    @field:b_2("borderRadius") var borderRadius: String,
    @field:b_2("size") var size: String
)
