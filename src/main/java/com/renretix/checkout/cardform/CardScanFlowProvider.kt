/*
 * Supplies a CardScanFlow by asking Koin, reached through the given ComponentCallbacks, on every
 * invocation.
 */
package com.renretix.checkout.cardform

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.paymentui.commons.CardScanFlow
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CardScanFlowProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : () -> CardScanFlow by {
    /**
     * The stored qualifier and parameter definition are forwarded unchanged and may be null.
     */
    callbacks.getKoin().get(
        CardScanFlow::class,
        qualifier,
        function
    )
}
