package com.renretix.home_ui_components.components.core.dto

/**
 * A tag as the home composables draw it: its [text], style token and optional icon token.
 */
interface TagContent {
    val text: String
    val style: String?
    val icon: String?
}
