package com.renretix.alert_system.services.dtos

import tl.b_2

/**
 * The property name differs from the annotation value "colour_token"; renaming one leaves the
 * other unchanged.
 */
data class BackgroundData(
    @b_2(value = "colour_token")
    val typographyColorToken: String,
)
