package com.renretix.shopdetailweb.di

import com.renretix.commons.properties.AppProperties
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCaseImpl
import com.renretix.shopdetailweb.services.LocationServiceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Shaped as a Koin definition lambda taking scope and parameters, so it can be passed straight to
 * a factory or single declaration.
 */
internal typealias GetUrlUseCaseDefinition = (@ParameterName(name = "scope") Scope, @ParameterName(name = "p") DefinitionParameters) -> GetUrlUseCase
/**
 * Definition parameters are ignored. AppProperties and LocationServiceImpl must
 * both be resolvable from the scope, or resolution fails when this runs.
 */
internal val GetUrlUseCaseFactory: GetUrlUseCaseDefinition = { scope, _ ->
    GetUrlUseCaseImpl(scope.get<AppProperties>(), scope.get<LocationServiceImpl>())
}
