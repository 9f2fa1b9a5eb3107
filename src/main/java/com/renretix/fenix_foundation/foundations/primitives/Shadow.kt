package com.renretix.fenix_foundation.foundations.primitives

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A drop-shadow token: offset, blur, spread and colour. */
@Immutable
data class Shadow(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val spread: Dp,
    val color: Color,
)
