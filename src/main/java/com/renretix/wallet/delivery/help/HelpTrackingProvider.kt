/*
 * Resolves a HelpTracking from the Koin container reached through the given ComponentCallbacks,
 * passing the stored qualifier and parameters; each invoke performs a new lookup.
 */
package com.renretix.wallet.delivery.help

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.wallet.domain.tracking.HelpTracking
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class HelpTrackingProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> HelpTracking) {
    override fun invoke(): HelpTracking {
        return callbacks.getKoin().get(qualifier = qualifier, parameters = parameters)
    }
}
