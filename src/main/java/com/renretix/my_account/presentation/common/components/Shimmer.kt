/*
 * Provides a modifier that draws a placeholder over its element in the theme's navy 20 color,
 * clipped to the given shape.
 */
package com.renretix.my_account.presentation.common.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme

import io.sentry.config.b_2

import com.google.accompanist.placeholder.placeholder

/**
 * composed lets the theme lookup run in composition for each element, and because visible is fixed
 * to true, the placeholder shows whenever this modifier is applied.
 */
fun Modifier.shimmer(shape: Shape): Modifier = composed {
    this.then(
        placeholder(
            visible = true,
            color = getFenixColorTheme().colorNavy20,
            shape = shape,
            highlight = b_2.u(Color.White)
        )
    )
}
