/*
 * A callable that fetches GetCitiesForCountryUseCase from the component's Koin container. It
 * forwards the stored qualifier and parameter definition, either of which may be null.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.businesslogic.usecases.locationcities.GetCitiesForCountryUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGetCitiesForCountryUseCase(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The container is queried again on every call, and the returned Any has to be cast by the
     * caller.
     */
    override operator fun invoke(): Any = component.getKoin().get(GetCitiesForCountryUseCase::class, qualifier, parameters)
}
