/*
 * Holds one composable lambda in a singleton field that passes Color.Transparent, a zero float and
 * fixed ints to DividerKt.a.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.material3.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.graphics.Color

object `ComposableSingletons$FenixTabRowKt` {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        ComposableLambdaImpl(283644949, { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            } else {
                // This runs unless changed and 0x3 equals 0x2 and composer.i() returns true.
                DividerKt.a(null, 0f, Color.Transparent, composer, 384, 3)
            }
        }, false)

    internal fun getLambda_1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
