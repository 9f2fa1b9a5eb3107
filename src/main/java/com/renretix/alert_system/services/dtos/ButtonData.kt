package com.renretix.alert_system.services.dtos

import tl.b_2

/**
 * Each property carries an annotation value that differs from its property name.
 */
data class ButtonData(
    @b_2(value = "size_token")
    val sizeToken: String,
    @b_2(value = "hierarchy_token")
    val hierarchyToken: String,
    @b_2(value = "style_token")
    val styleToken: String,
    @b_2(value = "anatomy_token")
    val anatomyToken: String,
)
