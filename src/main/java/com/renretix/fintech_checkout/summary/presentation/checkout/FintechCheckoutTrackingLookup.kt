/*
 * Resolves the checkout tracking object from the Koin root scope when invoked, passing the stored
 * qualifier and parameters through.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.summary.domain.tracking.FintechCheckoutTracking
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

@Suppress("ClassName")
class `FintechCheckoutTrackingLookup`(
    private val thisInject: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    override fun invoke(): Any {
        // The lookup runs against the container's root scope on every call, and the result is
        // returned untyped as Any.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<FintechCheckoutTracking>(qualifier, parameters)
    }
}
