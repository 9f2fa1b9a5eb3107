/*
 * Extends Modifier with shimmer, which inside composed appends the modifier that a_2.b returns for
 * this modifier, the theme's colorNavy20, the given shape and b_2.u applied to white.
 */
package com.renretix.phone_validation.view.components.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import io.sentry.config.b_2

fun Modifier.shimmer(shape: Shape): Modifier = composed {
    then(
        com.google.accompanist.placeholder.a_2.b(
            this,
            fenixColorTheme.colorNavy20,
            shape,
            b_2.u(Color.White)
        )
    )
}
