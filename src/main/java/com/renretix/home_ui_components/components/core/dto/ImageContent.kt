package com.renretix.home_ui_components.components.core.dto

/**
 * An image as the home composables draw it, given by its [url].
 */
interface ImageContent {
    val url: String?
}
