/*
 * Holds three composable lambdas in singleton fields. lambda_1 takes a Modifier and passes it,
 * with the composer, to a1.j0_2.j. lambda_2 and lambda_3 take an AnimatedVisibilityScope they
 * ignore and draw a small favourite icon: outlined through FenixIcon in lambda_2, filled through a
 * tinted painter in lambda_3. In both, clearAndSetSemantics with an empty block strips the icon's
 * semantics.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ImageKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

object `ComposableSingletons$FenixVendorItemKt` {
    @JvmField
    var lambda_1: Function3<Modifier, Composer, Int, Unit> =
        ComposableLambdaImpl(1480102642, { modifier: Modifier, composer: Composer, changed: Int ->
            var changed2 = changed

            // Bits 0x06 come from composer.K(modifier) when they are clear, giving 4 or 2. The
            // body is bypassed only when bits 0x13 equal 0x12 and i() returns true.
            if (changed2 and 0x06 == 0) {
                changed2 = changed2 or (if (composer.K(modifier)) 4 else 2)
            }

            if (changed2 and 0x13 == 0x12 && composer.i()) {
                composer.D()
            } else {
                a1.j0_2.j(composer, modifier)
            }
        }, false)

    @JvmField
    var lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1395863394, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
            val modifier = Modifier

            composer.L(-1569257081)

            var remembered: Any? = composer.x()

            // The empty semantics block is made only when x() yields Composer.Empty, and it is
            // then passed to q(). Otherwise the value from x() is cast and used.
            if (remembered == Composer.Empty) {
                remembered = { _: SemanticsPropertyReceiver -> }
                composer.q(remembered)
            }

            val clearSemantics = remembered as Function1<SemanticsPropertyReceiver, Unit>

            composer.F()

            // clearAndSetSemantics drops the semantics of everything inside and sets only what the
            // block sets. With an empty block, the icon has no accessibility properties.
            val iconModifier = modifier.clearAndSetSemantics(clearSemantics)
            val iconSize = FenixSizingTheme.iconSizeSmall

            // The size is FenixSizingTheme.iconSizeSmall and the color is
            // FenixColorTheme.iconColorPrimary. The remaining arguments are nulls or fixed ints.
            FenixIcon(
                iconModifier,
                getFenixIconTheme().icon_favorite_outline,
                iconSize,
                FenixColorTheme.iconColorPrimary,
                null,
                null,
                null,
                composer,
                0,
                112,
            )
        }, false)

    /**
     * This has the same structure as lambda_2, but the icon is drawn from a painter by ImageKt.a
     * instead of FenixIcon.
     */
    @JvmField
    var lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        ComposableLambdaImpl(93046539, { _: AnimatedVisibilityScope, composer: Composer, _: Int ->
            val modifier = Modifier

            composer.L(-61691480)

            var remembered: Any? = composer.x()

            if (remembered == Composer.Empty) {
                remembered = { _: SemanticsPropertyReceiver -> }
                composer.q(remembered)
            }

            val clearSemantics = remembered as Function1<SemanticsPropertyReceiver, Unit>

            composer.F()

            // Here the small icon size is applied as a modifier through n_2.s, wrapped around the
            // semantics clearing.
            val iconModifier = androidx.compose.foundation.layout.n_2.s(
                modifier.clearAndSetSemantics(clearSemantics),
                FenixSizingTheme.iconSizeSmall,
            )
            // painterResource loads the filled favourite drawable from the current icon theme. The
            // tint is built by o2.r_2(5, tintColor) and passed as the seventh argument of
            // ImageKt.a.
            val painter: Painter = painterResource(getFenixIconTheme().icon_favorite_filled, composer, 0)
            val tintColor = FenixColorTheme.shapeColorSurfaceActionBrandedEnabled

            ImageKt.a(
                painter,
                null,
                iconModifier,
                null,
                null,
                0f,
                o2.r_2(5, tintColor),
                composer,
                48,
                56,
            )
        }, false)

    internal fun getLambda_1(): Function3<Modifier, Composer, Int, Unit> {
        return lambda_1
    }

    internal fun getLambda_2(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
        return lambda_2
    }

    internal fun getLambda_3(): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
        return lambda_3
    }
}
