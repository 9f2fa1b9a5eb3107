/*
 * Holds two composable lambdas wrapped in ComposableLambdaImpl with fixed keys. One has no body
 * beyond its skip check, and the other forwards a SnackbarHostState to b. Both call composer.D()
 * instead of their body when their flag bits match and composer.i() returns true.
 */
package com.renretix.fenix.organisms.bottomsheet

import androidx.compose.material3.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import snackbar.SnackbarHostState

@Suppress("UndocumentedPublicFunction", "UndocumentedPublicClass", "TopLevelPropertyNaming")
public object `ComposableSingletons$BottomSheetScaffoldKt` {
    internal var lambda_1: (Composer, Int) -> Unit = ComposableLambdaImpl(
        1217029666,
        { composer: Composer, changed: Int ->
            if (changed and 0x3 == 0x2 && composer.i()) {
                composer.D()
            }
        },
        false,
    )

    internal var lambda_2: (SnackbarHostState, Composer, Int) -> Unit = ComposableLambdaImpl(
        340633128,
        { it: SnackbarHostState, composer: Composer, changed: Int ->
            var dirty = changed
            // Marks whether the host state changed since the last composition.
            if (dirty and 0x6 == 0) {
                dirty = dirty or if (composer.K(it)) 0x4 else 0x2
            }
            // Matching 0x12 needs the state bits to read 0x2, which is set when K returned false,
            // plus bit 0x10. Otherwise b runs and receives only the 0xe bits of the flags.
            if (dirty and 0x13 == 0x12 && composer.i()) {
                composer.D()
            } else {
                b(it, null, null, composer, dirty and 0xe, 6)
            }
        },
        false,
    )
}
