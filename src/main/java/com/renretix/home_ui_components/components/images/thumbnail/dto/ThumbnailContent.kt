package com.renretix.home_ui_components.components.images.thumbnail.dto

/**
 * What a thumbnail view draws: the image [url], its size token and its shape token.
 */
interface ThumbnailContent {
    val url: String?
    val size: String?
    val shape: String?
}
