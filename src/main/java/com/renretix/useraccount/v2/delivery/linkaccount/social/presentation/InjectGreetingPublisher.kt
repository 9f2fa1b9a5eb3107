/*
 * Supplies a GreetingPublisher on demand by asking Koin through the given ComponentCallbacks only
 * when invoke runs.
 */
package com.renretix.useraccount.v2.delivery.linkaccount.social.presentation

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGreetingPublisher(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<GreetingPublisher> {
    /**
     * Repeats the lookup on each call; the qualifier and parameters fixed at construction are
     * passed unchanged.
     */
    override fun invoke(): GreetingPublisher = callbacks.getKoin().get(
        GreetingPublisher::class,
        qualifier,
        parameters
    )
}
