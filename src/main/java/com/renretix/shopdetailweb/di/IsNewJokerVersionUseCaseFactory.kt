/*
 * Builds an IsNewJokerVersionUseCase from a DeeplinkServiceRouter and a ReportHandlerInterface,
 * both resolved from the Koin scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsNewJokerVersionUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsNewJokerVersionUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A function from the resolving scope and the definition parameters to an
 * IsNewJokerVersionUseCase.
 */
internal typealias IsNewJokerVersionUseCaseDefinition = (@ParameterName(name = "scope") Scope, @ParameterName(name = "p") DefinitionParameters) -> IsNewJokerVersionUseCase
/**
 * A ReportHandlerInterface binding must be resolvable, and the definition parameters are never
 * read.
 */
internal val IsNewJokerVersionUseCaseFactory: IsNewJokerVersionUseCaseDefinition = { scope, _ ->
    IsNewJokerVersionUseCaseImpl(scope.get<DeeplinkServiceRouter>(), scope.get<ReportHandlerInterface>())
}
