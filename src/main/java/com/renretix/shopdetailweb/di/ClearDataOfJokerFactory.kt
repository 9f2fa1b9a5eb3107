/*
 * Builds a ClearDataOfJoker for Koin from two parts. It resolves a DeeplinkServiceRouter from the
 * scope, but passes the ReportHandler object itself instead of resolving a reporter.
 */
package com.renretix.shopdetailweb.di

import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJoker
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJokerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A function from the resolving scope and the definition parameters to a ClearDataOfJoker. The
 * factory below reads only the scope.
 */
internal typealias ClearDataOfJokerDefinition = (@ParameterName(name = "scope") Scope, @ParameterName(name = "p") DefinitionParameters) -> ClearDataOfJoker
/**
 * Resolves the deeplink service router from the scope on each call. Definition parameters are ignored.
 */
internal val ClearDataOfJokerFactory: ClearDataOfJokerDefinition = { scope, _ ->
    ClearDataOfJokerImpl(scope.get<DeeplinkServiceRouter>(), ReportHandler)
}
