/*
 * Wraps a Koin lookup of AppProperties as a Function0, so the lookup waits until invoke runs and
 * is repeated on each call with the stored qualifier and parameters.
 */
package com.renretix.useraccount.v2.delivery.landing.v2

import android.content.ComponentCallbacks
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAppProperties(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AppProperties> {

    override fun invoke(): AppProperties {
        return callbacks.getKoin().get<AppProperties>(qualifier, parameters)
    }
}
