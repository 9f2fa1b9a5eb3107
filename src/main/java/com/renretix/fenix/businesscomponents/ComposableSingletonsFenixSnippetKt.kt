/*
 * Holds one composable lambda in a singleton field that renders FenixSnippet with fixed sample
 * content: a user label and a date label, a Spanish review body, and the number 3. It also passes
 * a Highlight built from the text "highlight" and the filled trophy icon of the current icon
 * theme.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

object `ComposableSingletons$FenixSnippetKt` {
    @JvmField
    var lambda_1: Function3<ThemeScope, Composer, Int, Unit> =
        ComposableLambdaImpl(-920256175, { _: ThemeScope, composer: Composer, changed: Int ->
            if (changed and 0x11 == 0x10 && composer.i()) {
                composer.D()
            } else {
                // getFenixIconTheme() is called on every pass that runs the body, so the icon
                // follows whatever theme it returns at that time.
                FenixSnippet(
                    null,
                    null,
                    "user",
                    "date",
                    "Muy rico, contundente, condimentos suaves y muy bien cocidas. Las verduras estaban bien frescas y el pan de papa realmente le cambia el sabor al producto.",
                    3,
                    Highlight(
                        "highlight",
                        getFenixIconTheme().icon_trophy_filled,
                        null,
                    ),
                    null,
                    composer,
                    224640,
                    131,
                )
            }
        }, false)

    internal fun getLambda_1(): Function3<ThemeScope, Composer, Int, Unit> {
        return lambda_1
    }
}
