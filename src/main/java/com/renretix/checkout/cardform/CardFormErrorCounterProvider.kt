/*
 * Supplies a CardFormErrorCounter by asking Koin, reached through the given ComponentCallbacks,
 * each time this provider is invoked.
 */
package com.renretix.checkout.cardform

import android.content.ComponentCallbacks
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CardFormErrorCounterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> CardFormErrorCounter by {
    /**
     * The stored qualifier and parameter definition are passed through unchanged, and either may
     * be null.
     */
    callbacks.getKoin().get(
        CardFormErrorCounter::class,
        qualifier,
        function
    )
}
