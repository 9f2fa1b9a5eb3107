/*
 * Creates one composable lambda per empty scaffold slot, each under its own key with tracking off,
 * stored as mutable fields cast to plain function types.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import scope.FenixContainerScope

// Shared composable wrappers around the scaffold's empty slot lambdas
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SummaryScaffoldKt` {
    /**
     * Top bar slot, called with the composer and change flags.
     */
    @JvmField
    var lambda_1: (Composer, Int) -> Unit =
        composableLambdaInstance(612985213, false, SummaryScaffoldTopBarLambda) as (Composer, Int) -> Unit

    /**
     * Bottom bar slot, with the same shape as the top bar but its own instance and key.
     */
    @JvmField
    var lambda_2: (Composer, Int) -> Unit =
        composableLambdaInstance(1283370605, false, SummaryScaffoldBottomBarLambda) as (Composer, Int) -> Unit

    /**
     * Content slot, which takes the container scope and component before the composer and flags.
     */
    @JvmField
    var lambda_3: (FenixContainerScope, ComponentBase, Composer, Int) -> Unit =
        composableLambdaInstance(650649868, false, SummaryScaffoldContentLambda)
            as (FenixContainerScope, ComponentBase, Composer, Int) -> Unit
}
