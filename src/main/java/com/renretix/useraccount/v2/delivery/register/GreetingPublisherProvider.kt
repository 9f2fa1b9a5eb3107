/*
 * Resolves a GreetingPublisher on each invoke through the Koin instance reached from the stored
 * ComponentCallbacks, passing the optional qualifier and parameters through unchanged.
 */
package com.renretix.useraccount.v2.delivery.register

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class GreetingPublisherProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> GreetingPublisher {
    override fun invoke(): GreetingPublisher = callbacks.getKoin().get(qualifier, parameters)
}
