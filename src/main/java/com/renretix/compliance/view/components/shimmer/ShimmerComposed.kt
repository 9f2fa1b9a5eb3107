/*
 * Decorates a modifier with an always-visible placeholder in the theme's disabled action surface
 * colour, with a highlight derived from white and clipped to the shape given at construction.
 */
package com.renretix.compliance.view.components.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.placeholder.placeholder
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

import f2.p0_2

import io.sentry.config.b_2

/**
 * The shape is fixed per instance, and because visible is hard-coded to true, callers hide the
 * placeholder only by not invoking this.
 */
internal class ShimmerComposed(
    private val shape: p0_2,
) {
    /**
     * The placeholder is applied to the incoming modifier.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.placeholder(
            visible = true,
            color = fenixColorTheme.shapeColorSurfaceActionDefaultDisabled,
            highlight = b_2.u(Color.White),
            shape = shape,
        )
}
