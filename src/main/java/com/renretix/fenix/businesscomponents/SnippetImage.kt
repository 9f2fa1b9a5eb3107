package com.renretix.fenix.businesscomponents

import androidx.compose.ui.unit.DpSize

/** The picture of a [FenixSnippet] card: its url and the size it is drawn at. */
data class SnippetImage(
    val url: String,
    val dimensions: DpSize,
)
