package com.renretix.home_ui_components.components.chataccess.composables

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.primitives.Typography

/**
 * A text of the chat access box as drawn: its [text], [color] and typography ([style]).
 */
data class ChatAccessText(
    val color: Color,
    val style: Typography,
    val text: String,
)
