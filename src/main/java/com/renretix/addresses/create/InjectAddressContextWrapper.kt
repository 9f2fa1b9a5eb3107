/*
 * A callable that looks up an AddressContextWrapper in the component's Koin container, using the
 * optional qualifier and parameters.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAddressContextWrapper(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The lookup runs on each call, and the value is typed Any, so callers must cast it.
     */
    override operator fun invoke(): Any = component.getKoin().get(AddressContextWrapper::class, qualifier, parameters)
}
