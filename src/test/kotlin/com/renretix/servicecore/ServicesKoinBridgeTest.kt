package com.renretix.servicecore

import android.app.Application
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.java.PeyaKoinJavaComponent
import androidx.room.Room
import com.renretix.models.log.EventLogRepository
import com.renretix.models.models.db.EventData
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.dao.AppDatabase
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import java.util.Date
import com.renretix.servicecore.di.HiltProviderToKoin
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.servicecore.internal.utils.generic.GenericUrlProvider
import com.renretix.servicecore.koin.providerModule
import com.renretix.servicecore.koin.repositoryModule
import com.renretix.servicecore.koin.serviceCoreModule
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ServicesDI's Koin modules hand the Hilt singletons of servicecore on to Koin through the HiltProviderToKoin entry point. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServicesKoinBridgeTest.HiltApp::class)
class ServicesKoinBridgeTest {

    /** An application whose Hilt component answers the entry point (as the generated one does). */
    class HiltApp : Application(), GeneratedComponentManager<Any> {
        val members = mutableMapOf<String, Any>()
        override fun generatedComponent(): Any =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf<Class<*>>(HiltProviderToKoin::class.java, GeneratedComponent::class.java)) { _, m, _ ->
                members[m.name] ?: error("no ${m.name}")
            }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
    }

    @Test
    fun koinCallersGetTheHiltInstancesAndTheSchedulersByTheirNames() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as HiltApp
        val generic = object : GenericUrlProvider {
            override val generic: String? = "g"
            override val logistic: String? = null
            override val chatAlan: String? = null
            override val termsOTF: String? = null
            override val termsStamps: String? = null
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, m, args ->
            "https://${m.name}/v${args?.firstOrNull()}/"
        } as UrlBuilder
        val io = Schedulers.io()
        val main = Schedulers.trampoline()
        app.members += mapOf(
            "getGenericUrlProvider" to generic, "getSchedulerIO" to io, "getSchedulerMain" to main, "getUrlBuilder" to urlBuilder,
        )

        // The modules ServicesDI starts
        PeyaGlobalContext.start(koinApplication { androidContext(app); modules(serviceCoreModule, repositoryModule, providerModule) })

        assertSame(generic, PeyaKoinJavaComponent.get(GenericUrlProvider::class.java))
        val koin = PeyaGlobalContext.get().koin
        assertSame(io, koin.get<Scheduler>(named("ioScheduler")))
        assertSame(main, koin.get<Scheduler>(named("threadScheduler")))
        assertEquals("https://apiGateway/v1/", koin.get<UrlProvider>().get(UrlProvider.Type.WS_GW1))
    }

    @Test
    fun theEventLogThatAppInitializationReadsFromKoinKeepsEachKindApart() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as HiltApp
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().setQueryExecutor(Runnable::run).build()
        app.members += mapOf(
            "getAppDatabase" to database, "getTaskScheduler" to TaskSchedulerImpl(),
            "getSchedulerIO" to Schedulers.trampoline(), "getSchedulerMain" to Schedulers.trampoline(),
            "getErrorHandler" to ErrorHandlerImpl_Factory.newInstance(object : ErrorUIHandler {
                override fun showError(message: String) {}
                override fun show500Error() {}
                override fun showError(message: Int) {}
                override fun unavailableErrorNavigation() {}
            }),
        )
        PeyaGlobalContext.start(koinApplication { androidContext(app); modules(serviceCoreModule, repositoryModule, providerModule) })

        val log = PeyaKoinJavaComponent.get(EventLogRepository::class.java)
        log.saveLog(EventData.createTrackingInstance("shop.clicked", Date(0), mapOf("shopId" to 7)))
        var tracked: List<String?>? = null
        log.getTrackingLog { tracked = it.map { event -> event.name } }
        var fwf: List<EventData>? = null
        log.getFwfLog { fwf = it }

        assertEquals(listOf("shop.clicked"), tracked)
        assertEquals(emptyList<EventData>(), fwf)
        database.close()
    }
}
