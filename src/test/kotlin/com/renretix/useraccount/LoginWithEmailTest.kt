@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.useraccount

import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.testing.apiClientOn
import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.InMemorySingleValueRepository
import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailViewModel
import com.renretix.useraccount.v2.delivery.phoneValidation.HttpExceptionMapper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import com.renretix.useraccount.v2.infrastructure.services.device.AppPropertiesDeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The v2 e-mail sign-in form's view model (LoginWithEmailViewModel): the e-mail and password go through
 * LoginWithEmail (ApiLoginService, against a local server) with the user's country; a signed-in user starts the
 * session and turns the onboarding off, a refused sign-in gives the service's error code.
 */
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val sessions = mutableListOf<LoggedUser>()
    private val onboardingCalls = mutableListOf<String>()

    private val apiClient = apiClientOn(server)

    private val viewModel by lazy {
        val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, _, _ -> null } as AppProperties
        val loginService = ApiLoginService(
            apiClient, LoggedUserMapper(), FwfRxAdapter(FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())),
            AppPropertiesDeviceDataProvider(appProperties)
        )
        val sessionUpdater = object : UserSessionUpdater {
            override fun update(loggedUser: LoggedUser) {
                sessions += loggedUser
            }
        }
        val countryProvider = object : CountryProvider {
            override fun getCountryId() = CountryId(3L)
            override fun hasNoCountry() = false
        }
        val onboarding = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OnBoardingFlows::class.java)) { _, m, _ ->
            onboardingCalls += m.name
            null
        } as OnBoardingFlows
        val flow = InMemorySingleValueRepository<UserAccountFlow>()
        LoginWithEmailViewModel(
            LoginWithEmail(loginService, sessionUpdater, countryProvider),
            object : BaseUrlProvider {
                override fun find() = "https://m.example.com"
            },
            Tracker(),
            HttpExceptionMapper(),
            flow,
            onboarding,
        )
    }

    @Before
    fun setUp() {
        FwfRepositoryImpl().clearData()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.shutdown()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the e-mail and password sign the user in and start the session`() {
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"tok-7","LoginUserResult":{"name":"Ana","lastName":null,"hash":"h7","id":7,"isNew":false,""" +
                    """"email":"ana@x.com","avatar":null,"mobile":"099123","phoneVerified":true,"orderNotificationSMS":"NONE"}}"""
            )
        )

        viewModel.onLoginButtonClicked("ana@x.com", "secret1")

        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("ana@x.com") && body.contains("secret1"))
        assertEquals(7L, viewModel.loggedUser.value!!.id)
        assertEquals("tok-7", sessions.single().accessToken.token)
        assertEquals(listOf("disableOnBoardingFlow"), onboardingCalls)
        assertEquals(false, viewModel.isRequestInProgress.value)
        assertNull(viewModel.loginErrorCode.value)
    }

    @Test
    fun `a refused sign-in gives the service's code and no user`() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"USR_INVALID_CREDENTIALS"}"""))

        viewModel.onLoginButtonClicked("ana@x.com", "wrong1")

        assertEquals("USR_INVALID_CREDENTIALS", viewModel.loginErrorCode.value)
        assertNull(viewModel.loggedUser.value)
        assertTrue(sessions.isEmpty())
        assertEquals(false, viewModel.isRequestInProgress.value)
    }

    @Test
    fun `forgot password opens the site's forgot-password page`() {
        viewModel.onForgotPasswordClicked()

        assertEquals("https://m.example.com/forgot-password", viewModel.forgotPasswordUrl.value)
    }
}
