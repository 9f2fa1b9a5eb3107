package com.renretix.home_ui_components.components.core.dto

/**
 * A text as the home composables draw it: the [text], its colour token, an optional icon token and
 * its typography token ([font]).
 */
interface TextContent {
    val text: String
    val color: String?
    val icon: String?
    val font: String?
}
