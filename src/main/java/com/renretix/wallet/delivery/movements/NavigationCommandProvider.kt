/*
 * Looks up NavigationCommandI in the Koin instance reached through the callbacks each time it is
 * invoked, so resolution waits until then.
 */
package com.renretix.wallet.delivery.movements

import android.content.ComponentCallbacks
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NavigationCommandProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
): () -> NavigationCommandI {

    override fun invoke(): NavigationCommandI {
        // A null qualifier selects the default definition.
        return callbacks.koin.get(NavigationCommandI::class, qualifier, parameters)
    }
}
