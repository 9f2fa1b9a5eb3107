package com.renretix.useraccount

import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.notifications.appboy.configuration.AppboyConfigurationImpl_Factory
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.useraccount.v2.infrastructure.di.integratedRegisterLoginModule
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import com.renretix.useraccount.v2.infrastructure.services.device.AppPropertiesDeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sign-in screens as the account's v2 Koin module builds their view models ([start]), with the app-wide pieces it
 * expects from other modules: the login service on a local server ([server]), the country, the session (each signed-in
 * user lands in [sessions]), onboarding and the notifications' configuration, and the test's own [definitions].
 */
@RunWith(RobolectricTestRunner::class)
abstract class SignInOnMockServer {

    protected val server = MockWebServer()
    protected val app = RuntimeEnvironment.getApplication()
    protected val sessions = mutableListOf<LoggedUser>()

    /** The test's own app-wide pieces. */
    protected open fun Module.definitions() {}

    private val appWideModule = module(override = true) {
        val apiClient = apiClientOn(server)
        factory<LoginService> {
            ApiLoginService(
                apiClient, LoggedUserMapper(), FwfRxAdapter(FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())),
                AppPropertiesDeviceDataProvider(fake<AppProperties> { null })
            )
        }
        factory<CountryProvider> {
            object : CountryProvider {
                override fun getCountryId() = CountryId(3L)
                override fun hasNoCountry() = false
            }
        }
        single<UserSessionUpdater> {
            object : UserSessionUpdater {
                override fun update(loggedUser: LoggedUser) {
                    sessions += loggedUser
                }
            }
        }
        single<OnBoardingFlows> { fake { null } }
        // As notifications' Koin module hands it on from the Hilt graph (the sign-in's AppboyHelper reads it).
        factory<AppboyConfiguration> { AppboyConfigurationImpl_Factory.newInstance(app) }
        definitions()
    }

    /** Starts the account's v2 module, the test's [modules] and the app-wide pieces. */
    protected fun start(vararg modules: Module) {
        FwfRepositoryImpl().clearData()
        // Subscriptions and calls run at once; results still reach the main thread through its looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        startKoinPeya {
            androidContext(app)
            modules(listOf(integratedRegisterLoginModule) + modules + appWideModule)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        RxJavaPlugins.reset()
    }
}
