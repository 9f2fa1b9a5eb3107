/*
 * Exposes singleton-scoped objects to code that Hilt does not build, which fetches them through
 * this entry point's accessors instead of through constructor injection. Each accessor returns
 * whatever the installed modules bind. BindsGlobal supplies CoroutineReporterInterface and
 * ReportHandlerInterface. BindsModule supplies stub classes for the mock, web view, shake, shake
 * listener, strict-mode and performance trace types. With those stubs, getMockRepository hands out
 * a repository whose lookups return empty or null.
 */
package com.renretix.logger.di.hilt

import com.renretix.commons.util.functions.CoroutineReporterInterface
import com.renretix.logger.businesslogic.components.shake.ShakeManager
import com.renretix.logger.businesslogic.components.shake.event.ShakeListener
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.handlers.FabricHandler
import com.renretix.logger.businesslogic.report.handlers.HuaweiHandler
import com.renretix.logger.businesslogic.report.handlers.NewRelicHandler
import com.renretix.logger.businesslogic.report.handlers.application.ApplicationHandler
import com.renretix.logger.businesslogic.report.strictmode.StrictModeHandler
import com.renretix.logger.businesslogic.repositories.EventPerformanceTraceRepository
import com.renretix.logger.businesslogic.repositories.EventWebViewRepository
import com.renretix.logger.businesslogic.repositories.MockRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface HiltProviderToKoin {
    fun getMockRepository(): MockRepository
    fun getStrictModeHandler(): StrictModeHandler
    fun getCoroutineReporterInterface() : CoroutineReporterInterface
    fun getEventWebViewRepository(): EventWebViewRepository
    fun getShakeManager(): ShakeManager
    fun getShakeListener(): ShakeListener
    fun getReportHandlerInterface(): ReportHandlerInterface
    fun getFabricHandler(): FabricHandler
    fun getHuaweiHandler(): HuaweiHandler
    fun getNewRelicHandler(): NewRelicHandler
    fun getApplicationHandler(): ApplicationHandler
    fun getEventPerformanceTraceRepository(): EventPerformanceTraceRepository
}
