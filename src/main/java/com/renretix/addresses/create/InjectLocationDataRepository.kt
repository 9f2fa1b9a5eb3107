/*
 * A callable that resolves LocationDataRepository from the component's Koin container, with the
 * nullable qualifier and parameters supplied at construction.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectLocationDataRepository(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * A new lookup is made on each call, and the result is returned as Any for the caller to cast.
     */
    override operator fun invoke(): Any = component.getKoin().get(LocationDataRepository::class, qualifier, parameters)
}
