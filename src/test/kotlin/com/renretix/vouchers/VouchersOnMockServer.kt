package com.renretix.vouchers

import android.os.Looper
import com.renretix.commons.flows.courier.CourierFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import com.renretix.testing.settleUntil
import com.renretix.vouchers.infrastructure.di.vouchersCoreModule
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The vouchers module as its tests start it: vouchersCoreModule over the app's ApiClient against a MockWebServer
 * ([server]), user 77 of country 3 at a point of Montevideo, every flag on while [flagsOn], and the test's own
 * [definitions] (its view model as VouchersModule's view-model module builds it).
 */
@RunWith(RobolectricTestRunner::class)
abstract class VouchersOnMockServer {

    protected var flagsOn = true

    protected val server = MockWebServer()

    /** The test's own definitions, beside the module's and the app's objects it reads. */
    protected open fun Module.definitions() {}

    @Before
    fun startTheModule() {
        val apiClient = apiClientOn(server)
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(vouchersCoreModule, module {
                single<ApiClient> { apiClient }
                single<SessionProperties> { fake { if (it == "getCountryId") 3L else null } }
                single<UserProperties> { fake { if (it == "userId") 77L else null } }
                single<ServiceProperties> { fake { if (it == "getApiToken") "token-1" else null } }
                single<AppProperties> {
                    fake {
                        when (it) {
                            "getDeviceId" -> "device-1"
                            "getDeviceIdLegacy" -> "legacy-1"
                            else -> null
                        }
                    }
                }
                single<LocationDataRepository> {
                    fake {
                        when (it) {
                            "getLatitude" -> -34.9
                            "getLongitude" -> -56.16
                            "getCountryId" -> 3L
                            else -> null
                        }
                    }
                }
                single<CheckoutStateRepository> { fake { null } }
                single<FwfExecutor> {
                    Proxy.newProxyInstance(FwfExecutor::class.java.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
                        if (method.name == "getFeature") {
                            @Suppress("UNCHECKED_CAST")
                            (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, isEnabled = flagsOn))
                        }
                        null
                    } as FwfExecutor
                }
                single<TaskScheduler> { fake { null } }
                single<CourierFlows> { fake { null } }
                single { Session() }
                single { Preferences(RuntimeEnvironment.getApplication()) }
                definitions()
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    protected inline fun <reified T : Any> get(): T = PeyaGlobalContext.get().koin.get()

    /** Runs the main looper until [done] holds (up to ten seconds), then what that posted. */
    protected fun idleUntil(done: () -> Boolean) {
        settleUntil("the view model's answer", done = done)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
