/*
 * Supplies a CheckoutStateRepository by asking Koin, reached through the given ComponentCallbacks,
 * each time this provider is invoked.
 */
package com.renretix.checkout.cardform

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CheckoutStateRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> CheckoutStateRepository by {
    /**
     * The stored qualifier and parameter definition are passed through unchanged, and either may
     * be null.
     */
    callbacks.getKoin().get(
        CheckoutStateRepository::class,
        qualifier,
        function
    )
}
