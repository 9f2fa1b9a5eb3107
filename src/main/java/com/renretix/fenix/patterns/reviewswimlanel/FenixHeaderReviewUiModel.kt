/*
 * Header content: an image painter, a text and a ready-made date string.
 */
package com.renretix.fenix.patterns.reviewswimlanel

import androidx.compose.ui.graphics.painter.Painter

data class FenixHeaderReviewUiModel(
    val painter: Painter,
    val text: String,
    val dateText: String
)
