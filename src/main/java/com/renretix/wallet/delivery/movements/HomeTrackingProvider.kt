/*
 * Resolves HomeTracking from the Koin instance reached through the callbacks each time it is
 * invoked.
 */
package com.renretix.wallet.delivery.movements

import android.content.ComponentCallbacks
import com.renretix.di.ext.koin
import com.renretix.wallet.domain.tracking.HomeTracking
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class HomeTrackingProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> HomeTracking {

    override fun invoke(): HomeTracking {
        // Whether calls share one instance depends on how HomeTracking is declared in Koin.
        return callbacks.koin.get(HomeTracking::class, qualifier, parameters)
    }
}
