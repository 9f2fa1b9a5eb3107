package com.renretix.orderstatus.bdui.component.dto

/** A label tag of a server component: its styled [text] on a [background_color] pill. */
data class Tag(
    val text: Text,
    val background_color: String,
)
