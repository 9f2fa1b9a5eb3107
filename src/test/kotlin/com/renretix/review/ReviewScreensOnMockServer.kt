package com.renretix.review

import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import com.renretix.testing.settleUntil
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The review screens as ReviewDI joins them ([start]): the app's objects they read, a signed-in user in Uruguay, the
 * app's ApiClient against the backend ([server], a local server), and the test's own [definitions].
 */
@RunWith(RobolectricTestRunner::class)
abstract class ReviewScreensOnMockServer {

    protected val app = RuntimeEnvironment.getApplication()
    protected val server = MockWebServer()

    /** The test's own definitions, beside the app's objects every review screen reads. */
    protected open fun Module.definitions() {}

    protected fun start() {
        val apiClient = apiClientOn(server)
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { mutableListOf<Any>() }
                single<UserProperties> { fake { if (it == "userHash") "hash-1" else null } }
                single<UserActivationFlows> { fake { null } }
                single<ReportHandlerInterface> { fake { null } }
                single<LocationDataRepository> { fake { if (it == "getCountryCode") "uy" else null } }
                single<AppProperties> { fake { if (it == "isDemoFlavor") false else null } }
                single<ServiceProperties> { fake { null } }
                single<UserDataRepository> { fake { null } }
                single<ImageUrlProvider> { fake { if (it == "getS3BaseUrlImage") "https://img.example/" else null } }
                single { Preferences(app) }
                single { apiClient }
                definitions()
            })
        }
        Class.forName("com.renretix.review.di.ReviewDI").let { di ->
            val companion = di.getField("Companion").get(null)
            companion.javaClass.getMethod("init", android.app.Application::class.java).invoke(companion, app)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    protected fun idleUntil(what: String, done: () -> Boolean) = settleUntil(what, seconds = 5, done = done)
}
