/*
 * Builds an IsJokerAvailableUseCase from a DeeplinkServiceRouter and a ReportHandlerInterface,
 * both resolved from the Koin scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A function from the resolving scope and the definition parameters to an IsJokerAvailableUseCase.
 */
internal typealias IsJokerAvailableUseCaseDefinition = (@ParameterName(name = "scope") Scope, @ParameterName(name = "p") DefinitionParameters) -> IsJokerAvailableUseCase
/**
 * The reporter comes from the scope as ReportHandlerInterface, so a binding for that interface
 * must exist. The parameters are never read.
 */
internal val IsJokerAvailableUseCaseFactory: IsJokerAvailableUseCaseDefinition = { scope, _ ->
    IsJokerAvailableUseCaseImpl(scope.get<DeeplinkServiceRouter>(), scope.get<ReportHandlerInterface>())
}
