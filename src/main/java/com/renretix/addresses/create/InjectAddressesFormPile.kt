/*
 * A callable that resolves an AddressesFormPile from the component's Koin container, using the
 * optional qualifier and parameters it was built with.
 */
package com.renretix.addresses.create

import com.renretix.addresses.create.responsibility.AddressesFormPile
import com.renretix.di.core.PeyaKoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectAddressesFormPile(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * A fresh lookup happens on each invocation, and the Any return type means callers must cast.
     */
    override operator fun invoke(): Any = component.getKoin().get(AddressesFormPile::class, qualifier, parameters)
}
