@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.PhoneRegisterDeniedException
import com.renretix.authentication_management.fwf.launch.FwfLauncher
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.register.api.RegistrationAPI
import com.renretix.authentication_management.services.register.models.RegisterRequest
import com.renretix.authentication_management.services.register.repository.implementations.NetworkRegistrationRepository
import com.renretix.authentication_management.services.register.useCase.RegisterUseCase
import com.renretix.commons.properties.AppProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import com.renretix.utils.Preferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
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
 * Phone sign-up: RegistrationAPI (Retrofit as servicecore builds it) -> NetworkRegistrationRepository (selected
 * country, device behind the flag) -> RegisterUseCase, which starts the session through SessionUpdaterImpl.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterUseCaseTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val session = Session()
    private val request = RegisterRequest(token = "phone-tok", email = "a@b.com", first_name = "Ana", last_name = "Paz", password = "pw")

    @Before
    fun setUp() {
        Preferences.init(app)
        FwfRepositoryImpl().clearData()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun useCase(): RegisterUseCase {
        val api = retrofitOn(server).create(RegistrationAPI::class.java)
        val locationData = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 4L })
        val appProperties = Proxy.newProxyInstance(AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)) { _, _, _ -> null } as AppProperties
        val launcher = FwfLauncher(FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl()))
        return RegisterUseCase(NetworkRegistrationRepository(api, locationData, appProperties, launcher), SessionUpdaterImpl(session))
    }

    @Test
    fun `a registered user starts the session`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"access_token":"reg-tok","LoginUserResult":{"name":"Ana","lastName":"Paz","id":11,"orderNotificationSMS":"NONE"}}"""
            )
        )

        val outcome = useCase()(request)

        val sent = server.takeRequest()
        assertEquals("/v2/users/register", sent.path)
        val body = sent.body.readUtf8()
        assertTrue(body, body.contains("\"phone_token\":\"phone-tok\"") && body.contains("\"surname\":\"Paz\""))
        assertTrue(body, body.contains("\"country_id\":4"))
        assertEquals("reg-tok", ((outcome as LocationOutcome.OutcomeSuccess<*>).value as LoggedUser).accessToken.token)
        assertEquals(11L, session.user?.id)
    }

    @Test
    fun `a denied phone gives PhoneRegisterDeniedException and no session`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"PHONE_REGISTER_DENIED"}"""))

        val outcome = useCase()(request) as LocationOutcome.OutcomeFailure

        assertTrue(outcome.exception is PhoneRegisterDeniedException)
        assertNull(session.user)
    }
}
