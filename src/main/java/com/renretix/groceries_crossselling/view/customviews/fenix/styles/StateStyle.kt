package com.renretix.groceries_crossselling.view.customviews.fenix.styles

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The product card's surface, stroke colour and border width in one interaction state. */
data class StateStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val borderWidth: Dp,
)
