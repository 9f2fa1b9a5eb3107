/*
 * Holds three composable lambdas in singleton fields. lambda_1 passes BoxKt.a a Modifier sized
 * from ThumbnailImageSizes.small and shaped with FenixSizingTheme.borderRadius05. lambda_2 and
 * lambda_3 take a ThemeScope they ignore, and each renders FenixShopEntryPoint at full width with
 * the same image link. They differ in the name text, the fifth argument and the two trailing ints.
 * Each getter returns its field as it is at call time.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

object `ComposableSingletons$FenixShopEntryPointKt` {
    /**
     * The modifier chain starts from Modifier and applies n_2.s with the small thumbnail size. It
     * then applies a4.j_2.f with a shape from i1.g_2.a(borderRadius05).
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(1428476466, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                BoxKt.a(
                    a4.j_2.f(
                        androidx.compose.foundation.layout.n_2.s(
                            Modifier,
                            ThumbnailImageSizes.small.shapeSize,
                        ),
                        i1.g_2.a(FenixSizingTheme.borderRadius05),
                    ),
                    composer,
                    0,
                )
            }
        }, false)

    /**
     * The bypass test compares bits 0x11 of i against 16 (0x10). With i = 0x10 the body may skip
     * when composer.i() is true, while i = 0x11 or 0x00 always renders.
     */
    @JvmField
    var lambda_2: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-628253823, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                // Width comes from n_2.f(Modifier, 1f) wrapped in n_2.A(..., 3). lambda_3 builds
                // the same pair.
                val modifier = androidx.compose.foundation.layout.n_2.A(
                    androidx.compose.foundation.layout.n_2.f(Modifier, 1f),
                    3,
                )
                // The mask is j31.b3_2.$stable shifted left by 3 and combined with 0x6d86. The
                // second argument is fetched from j31.b3_2.a_2.b(composer) on every pass that
                // renders.
                FenixShopEntryPoint(
                    modifier,
                    j31.b3_2.a_2.b(composer),
                    "https://images.cdn.example/image/shop/restaurants/market-logo-logo01.png?webp\\u003d1\\u0026quality\\u003d90\\u0026width\\u003d32",
                    "Acme Market N",
                    true,
                    null,
                    composer,
                    j31.b3_2.`$stable` shl 3 or 0x6d86,
                    32,
                )
            }
        }, false)

    @JvmField
    var lambda_3: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(1995699679, { _: ThemeScope, composer: Composer, i: Int ->
            if (i and 0x11 == 16 && composer.i()) {
                composer.D()
            } else {
                val modifier = androidx.compose.foundation.layout.n_2.A(
                    androidx.compose.foundation.layout.n_2.f(Modifier, 1f),
                    3,
                )
                // This is the same call as lambda_2, except for a long multi-part name, null
                // instead of true as the fifth argument, 0xd86 in the mask, and 48 instead of 32
                // as the last int.
                FenixShopEntryPoint(
                    modifier,
                    j31.b3_2.a_2.b(composer),
                    "https://images.cdn.example/image/shop/restaurants/market-logo-logo01.png?webp\\u003d1\\u0026quality\\u003d90\\u0026width\\u003d32",
                    "Acme Market N del barrio de San Fernando, Buenos Aires, Argentina.",
                    null,
                    null,
                    composer,
                    j31.b3_2.`$stable` shl 3 or 0xd86,
                    48,
                )
            }
        }, false)

    /**
     * The getters read the var fields at call time, so any reassignment of lambda_1, lambda_2 or
     * lambda_3 shows up in later calls.
     */
    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }

    internal fun getLambda_2(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_2
    }

    internal fun getLambda_3(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_3
    }
}
