/*
 * Wraps a lookup of DeeplinkRouter as a no-argument function. The result is typed Any, so callers
 * cast it, and the lookup runs on every invoke using the qualifier and parameters given at
 * construction.
 */
package com.renretix.notification_center.promotions

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the [DeeplinkRouter] from the Koin root scope.
 */
class PromotionsFragmentDeeplinkRouterLambda(private val callbacks: ComponentCallbacks,
                                             private val qualifier: Qualifier?,
                                             private val parameters: (() -> DefinitionParameters)?) : Function0<Any> {
    override fun invoke(): Any {
        return callbacks.getKoin().get<DeeplinkRouter>(qualifier, parameters)
    }
}
