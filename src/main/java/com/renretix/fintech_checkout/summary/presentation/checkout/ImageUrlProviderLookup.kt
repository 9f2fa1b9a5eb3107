/*
 * Resolves the image URL provider from the Koin root scope when invoked, forwarding the stored
 * qualifier and parameters.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0

@Suppress("ClassName")
class `ImageUrlProviderLookup`(
    private val thisInject: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {

    override fun invoke(): Any {
        // Nothing is resolved until invoke runs, and callers must cast the Any result back to the
        // provider type.
        return thisInject.getKoin()._scopeRegistry.rootScope.get<ImageUrlProvider>(qualifier, parameters)
    }
}
