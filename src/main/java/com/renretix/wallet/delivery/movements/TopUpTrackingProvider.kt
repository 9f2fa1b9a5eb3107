/*
 * Resolves TopUpTracking on demand from the Koin instance reached through the callbacks, passing
 * the qualifier and parameters lambda through.
 */
package com.renretix.wallet.delivery.movements

import android.content.ComponentCallbacks
import com.renretix.di.ext.koin
import com.renretix.wallet.domain.tracking.TopUpTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class TopUpTrackingProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> TopUpTracking {

    override fun invoke(): TopUpTracking {
        // Each call is a fresh lookup, and sharing depends on the Koin definition.
        return callbacks.koin.get(TopUpTracking::class, qualifier, parameters)
    }
}
