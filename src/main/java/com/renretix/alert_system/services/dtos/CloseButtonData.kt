package com.renretix.alert_system.services.dtos

import tl.b_2

/**
 * The annotation value "size" matches the property name, unlike "style_token".
 */
data class CloseButtonData(
    @b_2(value = "style_token")
    val styleToken: String,
    @b_2(value = "size")
    val size: String,
)
