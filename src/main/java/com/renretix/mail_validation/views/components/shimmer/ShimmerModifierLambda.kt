/*
 * Produces a Modifier function object that chains an extra modifier onto the incoming one. The
 * extra modifier is built from the theme's colorNavy20, the stored shape and a value derived from
 * Color.White, all inside one replaceable group on the Composer.
 */
package com.renretix.mail_validation.views.components.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.a_2
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import io.sentry.config.b_2
import kotlin.jvm.internal.Lambda

internal class ShimmerModifierLambda(
    private val shape: Shape
) : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {
    public override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.startReplaceableGroup(-878195652)
        val shimmerModifier = modifier.then(
            a_2.b(
                Modifier,
                getFenixColorTheme().colorNavy20,
                shape,
                b_2.u(Color.White)
            )
        )
        // Closes the group opened above, and the start and end calls must stay paired.
        composer.endReplaceableGroup()
        return shimmerModifier
    }
}
