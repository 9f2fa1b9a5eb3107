/*
 * Installs the Play Services Cronet provider behind a feature flag, builds a single engine into
 * the shared repository, and hands out OkHttp-style call factories backed by it. Until install has
 * finished successfully, createCallFactory returns null. It also returns null when the flag is off
 * or installation failed. Installation failures are reported and then swallowed, so install never
 * throws for them.
 */
package com.renretix.servicecore.internal.engine.cronet.domain

import android.app.Application
import android.content.Context
import com.google.android.gms.net.CronetProviderInstaller
import com.google.net.cronet.okhttptransport.CronetCallFactory
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.servicecore.internal.engine.cronet.isCronetEnabled
import errorreport.ErrorReport
import kotlinx.coroutines.tasks.await
import org.chromium.net.CronetEngine
import com.renretix.logger.businesslogic.report.ReportHandler
import repository.BasketDataRepository

internal class CronetService(
    appContext: Application,
    private val engineRepo: BasketDataRepository,
    private val cronetBuilder: Lazy<CronetEngine.Builder>,
    private val reportHandlerInterface: ReportHandler,
    private val fwfExecutor: FwfExecutor
) {

    private val appContext: Context = appContext

    fun createCallFactory(): CronetCallFactory? {
        // A null from the repository means no engine has been saved yet, so no factory can be
        // made.
        val cronetEngine = engineRepo.get() ?: return null

        return CronetCallFactory.newBuilder(cronetEngine).build()
    }

    suspend fun install() {
        // With the flag off, nothing is installed or built, and createCallFactory keeps returning
        // null.
        if (!fwfExecutor.isCronetEnabled()) {
            return
        }

        // The engine can only be built once the Play Services Cronet provider is installed
        val task = CronetProviderInstaller.installProvider(appContext)
        try {
            // Suspends until the install task ends; a failed task throws here and takes the
            // reporting branch.
            task.await()
        } catch (e: Exception) {
            reportHandlerInterface.report(
                ErrorReport.Builder().setDetails(
                    "services",
                    TraceOwnerEnum.APPS_CORE,
                    e,
                    "cronet_initialization",
                    "Initializing Cronet",
                    ErrorType.BEFORE_LOAD
                )
            )
            // Returning here skips building, leaving the repository empty for later calls.
            return
        }

        // The null check stops repeated install calls from building a second engine. Reading
        // cronetBuilder.value here is the first point at which the lazy builder setup runs.
        if (task.isSuccessful && engineRepo.get() == null) {
            val cronetEngine = cronetBuilder.value.build()
            engineRepo.save(cronetEngine)
        }
    }
}
