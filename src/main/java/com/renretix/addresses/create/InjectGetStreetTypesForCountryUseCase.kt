/*
 * A callable that fetches GetStreetTypesForCountryUseCase from the component's Koin container. The
 * stored qualifier and parameters, both nullable, are passed through on each lookup.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.businesslogic.usecases.locationcities.GetStreetTypesForCountryUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGetStreetTypesForCountryUseCase(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * Each invocation queries the container anew, and the Any return value needs a cast at the
     * call site.
     */
    override operator fun invoke(): Any = component.getKoin().get(GetStreetTypesForCountryUseCase::class, qualifier, parameters)
}
