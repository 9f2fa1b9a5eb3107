package com.renretix.alert_system.services.dtos

import tl.b_2

/**
 * Both properties use annotation values that differ from their property names.
 */
data class TypographyTitleAlertData(
    @b_2(value = "type_token")
    val typographyTypeToken: String,
    @b_2(value = "colour_token")
    val typographyColourToken: String,
)
