/*
 * A callable that asks the component's Koin container for an AddressFormErrors instance, passing
 * along the optional qualifier and parameters.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.utils.AddressFormErrors
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAddressFormErrors(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The lookup runs on every invocation, and the value is returned as Any, so callers cast it.
     */
    override operator fun invoke(): Any = component.getKoin().get(AddressFormErrors::class, qualifier, parameters)
}
