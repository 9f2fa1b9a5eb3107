/*
 * Holds two reusable composable lambdas, each created once under its own key and cast to a plain
 * (Composer, Int) function type.
 */
package com.renretix.fenix.businesscomponents.fulfillment.footer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared empty content lambdas of the expandable footer; they only skip their group when nothing changed.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$FenixExpandableFooterKt` {
    internal val lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(387519372, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // Skipping needs the low two bits of changed to equal 2 and composer.skipping to
                // be true; for example, changed 6 gives 6 and 3 = 2 and may skip, while changed 7
                // gives 3 and never skips.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Same body as lambda_1 under a different key, so each keeps a separate identity.
     */
    internal val lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(529189280, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
