/*
 * A callable that resolves GetAreasForCityUseCase from the component's Koin container. The
 * qualifier and parameter definition given at construction are forwarded unchanged.
 */
package com.renretix.addresses.create

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_flows.businesslogic.usecases.locationcities.GetAreasForCityUseCase
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectGetAreasForCityUseCase(
    private val component: PeyaKoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Any> {
    /**
     * The container is queried each time this runs, and the result is typed Any, so callers must
     * cast it.
     */
    override operator fun invoke(): Any = component.getKoin().get(GetAreasForCityUseCase::class, qualifier, parameters)
}
