package com.renretix.fenix.businesscomponents.quickCommerce.accordion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$FenixAccordionKt` {
    // Empty composable content: it only skips its group when recomposition may be skipped.
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1195563483,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                // The group is skipped only when the low two bits of changed equal 2 and the
                // composer reports skipping; otherwise the empty body runs.
                composer.skipToGroupEnd()
            }
        }
    ) as Function2<Composer, Int, Unit>
}
