package com.renretix.navigation_menu.views.components.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.placeholder.a_2
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme

import f2.p0_2

import io.sentry.config.b_2

/**
 * The shape is fixed per instance and reused on every invocation.
 */
internal class ShimmerLambda(
    private val shape: p0_2
) {
    /**
     * The placeholder is built on an empty modifier and then chained onto the incoming one, with the theme's
     * navy tone as its colour and a white highlight.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.then(
            a_2.b(
                Modifier,
                getFenixColorTheme().colorNavy20,
                shape,
                b_2.u(Color.White),
            )
        )
}
