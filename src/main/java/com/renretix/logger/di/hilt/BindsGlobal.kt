/*
 * Tells Hilt which class satisfies three interfaces across the singleton component. Each @Binds
 * method maps an interface to the concrete class that Dagger builds. Injecting
 * CoroutineReporterInterface, ReportHandlerInterface or LoggerFlows therefore yields
 * CoroutineReporterImpl, ReportHandlerImpl or LoggerFlowsImpl.
 */
package com.renretix.logger.di.hilt

import com.renretix.commons.util.functions.CoroutineReporterInterface
import com.renretix.logger.businesslogic.report.CoroutineReporterImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.commons.flows.LoggerFlows
import com.renretix.logger.commons.flows.LoggerFlowsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsGlobal {

    @Binds
    abstract fun providesCoroutineReporter(coroutineReporter: CoroutineReporterImpl): CoroutineReporterInterface

    @Binds
    abstract fun providesReportHandlerInterface(reportHandlerInterface: ReportHandlerImpl): ReportHandlerInterface

    @Binds
    abstract fun providesLoggerFlows(loggerFlows: LoggerFlowsImpl): LoggerFlows
}
