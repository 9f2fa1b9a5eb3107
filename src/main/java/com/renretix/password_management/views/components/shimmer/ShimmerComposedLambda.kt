/*
 * Returns the receiver modifier chained with the result of a_2.b, which it calls with that same
 * receiver, the theme's colorNavy20, the stored shape and b_2.u applied to Color.White, all inside
 * one replaceable composition group.
 */
package com.renretix.password_management.views.components.shimmer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.a_2
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import f2.p0_2
import io.sentry.config.b_2

/**
 * Factory run through `composed` by the shimmer modifier: adds a navy placeholder
 * drawn with the given [shape].
 */
internal class ShimmerComposedLambda(
    private val shape: p0_2,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(
        composed: Modifier,
        composer: Composer,
        stuff: Int,
    ): Modifier {
        // Start and end must stay paired around the chain so the composer's group stack balances;
        // the fixed key identifies this group across recompositions.
        composer.startReplaceableGroup(-979746954)
        // The receiver is passed to a_2.b and is also the modifier its result is chained onto.
        val modifier = composed.then(
            a_2.b(
                composed,
                getFenixColorTheme().colorNavy20,
                shape,
                b_2.u(Color.White),
            ),
        )
        composer.endReplaceableGroup()
        return modifier
    }
}
