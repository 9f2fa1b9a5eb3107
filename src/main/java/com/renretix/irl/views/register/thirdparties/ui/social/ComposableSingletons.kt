/*
 * Holds four lambdas, each wrapped by u1.a_2.c with its own fixed integer key, that emit one
 * element sized by a spacing value from fenixSizingTheme. The first uses the medium layout
 * spacing; the other three use the large spacing and differ only in their keys.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.a_2
import androidx.compose.ui.c_2
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import e1.l_2
import y0.b_2

// Spacer items of the data register list, kept as shared composable lambda instances.
internal object `ComposableSingletons$DataRegisterScreenKt` {

    @JvmField
    var lambda_1: Function3<b_2, a_2, Int, Unit> = u1.a_2.c(-1833895930, fun(items: b_2, composer: a_2, i: Int) {
        // Nothing to recompose: skip to the end of the group
        if (((i and 81) == 16) && composer.i()) {
            composer.E()
            return
        }
        // Only this lambda uses the medium spacing.
        l_2.c(i_2.g(c_2.a_2.c, fenixSizingTheme.spacingLayoutMedium), composer, 0)
    }, false)

    @JvmField
    var lambda_2: Function3<b_2, a_2, Int, Unit> = u1.a_2.c(843977517, fun(items: b_2, composer: a_2, i: Int) {
        if (((i and 81) == 16) && composer.i()) {
            composer.E()
            return
        }
        l_2.c(i_2.g(c_2.a_2.c, fenixSizingTheme.spacingLayoutLarge), composer, 0)
    }, false)

    /**
     * Identical to lambda_2 except for its key, so a change to the large spacing must be made in
     * lambda_2, lambda_3 and lambda_4.
     */
    @JvmField
    var lambda_3: Function3<b_2, a_2, Int, Unit> = u1.a_2.c(-2024593941, fun(items: b_2, composer: a_2, i: Int) {
        if (((i and 81) == 16) && composer.i()) {
            composer.E()
            return
        }
        l_2.c(i_2.g(c_2.a_2.c, fenixSizingTheme.spacingLayoutLarge), composer, 0)
    }, false)

    @JvmField
    var lambda_4: Function3<b_2, a_2, Int, Unit> = u1.a_2.c(-598198103, fun(items: b_2, composer: a_2, i: Int) {
        if (((i and 81) == 16) && composer.i()) {
            composer.E()
            return
        }
        // Same large spacing as lambda_2 and lambda_3.
        l_2.c(i_2.g(c_2.a_2.c, fenixSizingTheme.spacingLayoutLarge), composer, 0)
    }, false)

}
