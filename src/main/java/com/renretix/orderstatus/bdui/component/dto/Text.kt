/*
 * Holds a string with the color and typography tokens used to style it.
 */
package com.renretix.orderstatus.bdui.component.dto

data class Text(
    val text: String,
    val typography_color: String,
    val typography_token: String,
)
