package com.renretix.servicecore

import android.app.Application
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.java.PeyaKoinJavaComponent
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
}
