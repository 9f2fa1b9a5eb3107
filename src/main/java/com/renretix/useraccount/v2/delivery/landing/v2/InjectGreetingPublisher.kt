/*
 * Resolves GreetingPublisher from the Koin container obtained through the ComponentCallbacks, and
 * only when invoked.
 */
package com.renretix.useraccount.v2.delivery.landing.v2

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGreetingPublisher(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GreetingPublisher> {

    override fun invoke(): GreetingPublisher {
        // Qualifier and parameters are passed on unchanged, so the chosen definition and its
        // arguments are fixed when this object is built.
        return callbacks.getKoin().get<GreetingPublisher>(qualifier, parameters)
    }
}
