/*
 * Keeps the application context and one engine repository, and builds CronetService instances
 * wired to them. setAppContext must run before createCronetService or the urlProvider is read,
 * because appContext is lateinit and reading it earlier throws. The engine builder is handed over
 * lazily, so URL lookups and builder setup wait until the service first builds an engine.
 */
package com.renretix.servicecore.internal.engine.cronet.di

import android.app.Application
import com.renretix.servicecore.di.ServiceCoreComponent
import com.renretix.servicecore.internal.engine.cronet.domain.CronetService
import com.renretix.servicecore.internal.utils.UrlProvider
import entrypoint.ComposeStateError
import org.chromium.net.CronetEngine
import repository.BasketDataRepository
import java.net.URL

internal object Cronet {

    private lateinit var appContext: Application

    /**
     * One instance is passed to every service created here, so an engine saved by one service is
     * seen by all of them.
     */
    private val engineRepo = BasketDataRepository()

    private val urlProvider by lazy {
        ComposeStateError.getEntryPoint(ServiceCoreComponent::class.java, appContext).urlProvider()
    }

    internal fun createCronetService() = CronetService(
        appContext = appContext,
        engineRepo = engineRepo,
        cronetBuilder = lazy {
            CronetEngine.Builder(appContext)
                .setStoragePath(appContext.filesDir.absolutePath)
                .enableHttpCache(HTTP_CACHE_DISK, HTTP_CACHE_SIZE)
                .enableHttp2(true)
                .enableQuic(true)
                .addQuicHint(URL(urlProvider.getUrl(UrlProvider.Type.BASE_MOBILE_SERVICES)).host.orEmpty(), 443, 443)
                .addQuicHint(URL(urlProvider.getUrl(UrlProvider.Type.BASE_GW)).host.orEmpty(), 443, 443)
        },
        reportHandlerInterface = ComposeStateError.getEntryPoint(ServiceCoreComponent::class.java, appContext).reportHandler(),
        fwfExecutor = ComposeStateError.getEntryPoint(ServiceCoreComponent::class.java, appContext).fwfExecutor()
    )

    internal fun setAppContext(app: Application) {
        appContext = app
    }

    private const val HTTP_CACHE_DISK = 3

    /**
     * 10 * 1024 * 1024 gives 10,485,760 bytes as the cache ceiling, and the L suffix keeps the
     * product a Long.
     */
    private const val HTTP_CACHE_SIZE = 10 * 1024 * 1024L // 10 MB
}
