/*
 * Describes an image by URL and fallback name, both optional.
 */
package com.renretix.orderstatus.bdui.component.dto

data class Image(
    val fall_back_name: String?,
    val url: String?
)
