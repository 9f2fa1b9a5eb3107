/*
 * Creates the LoggerFlowsImpl, which needs no dependencies. As a loggerModule single, it is one
 * instance shared by the UncaughtExceptionManager and any other consumer.
 */
package com.renretix.logger.di

import com.renretix.logger.commons.flows.LoggerFlows
import com.renretix.logger.commons.flows.LoggerFlowsImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoggerFlowsFactory : Function2<Scope, DefinitionParameters, LoggerFlows> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoggerFlows = LoggerFlowsImpl()
}
