@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.useraccount

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.SessionProperties
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.fwf.services.repositories.FwfRepositoryImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.models.location.Country
import com.renretix.testing.apiClientOn
import com.renretix.testing.appLocationData
import com.renretix.useraccount.v2.delivery.utils.FeatureFlags
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v2.domain.actions.RegisterByEmail
import com.renretix.useraccount.v2.domain.actions.login.LoginWithPhone
import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import com.renretix.useraccount.v2.infrastructure.di.ApiClientFactory
import com.renretix.useraccount.v2.infrastructure.repositories.InMemoryValidationTokenRepository
import com.renretix.useraccount.v2.infrastructure.repositories.NetworkPhoneValidator
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import com.renretix.useraccount.v2.infrastructure.services.ApiRegistrationService
import com.renretix.useraccount.v2.infrastructure.services.device.AppPropertiesDeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Phone sign-in and e-mail registration of the account module (v2): the phone code is checked
 * (NetworkPhoneValidator keeps the validation token), then LoginWithPhone (ApiLoginService) or
 * RegisterByEmail (ApiRegistrationService) sends it and hands the signed-in user to the session.
 * Services are built by servicecore's ApiClient against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInAndRegistrationTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val executor = FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())
    private val tokens = InMemoryValidationTokenRepository()
    private val sessions = mutableListOf<LoggedUser>()
    private val sessionUpdater = object : UserSessionUpdater {
        override fun update(loggedUser: LoggedUser) {
            sessions += loggedUser
        }
    }

    private val userReply = MockResponse().setBody(
        """{"access_token":"tok-7","LoginUserResult":{"name":"Ana","lastName":null,"hash":"h7","id":7,"isNew":false,""" +
            """"email":"ana@x.com","avatar":null,"mobile":"099123","phoneVerified":true,"orderNotificationSMS":"NONE"}}"""
    )

    private val apiClient = apiClientOn(server)

    private val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, m, _ ->
        when (m.name) {
            "getDeviceId" -> "device-1"
            "getDeviceData" -> "Pixel"
            else -> null
        }
    } as AppProperties

    private val sessionProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProperties::class.java)) { _, m, _ ->
        if (m.name == "getCountryId") 3L else null
    } as SessionProperties

    @Before
    fun setUp() = FwfRepositoryImpl().clearData()

    @After
    fun tearDown() = server.shutdown()

    private fun checkPhoneCode() = CheckPhoneCode(NetworkPhoneValidator(apiClient, sessionProperties), tokens)

    private fun loginWithPhone() = LoginWithPhone(
        ApiLoginService(apiClient, LoggedUserMapper(), FwfRxAdapter(executor), AppPropertiesDeviceDataProvider(appProperties)),
        tokens,
        sessionUpdater,
    )

    @Test
    fun `an accepted phone code keeps its token, and the phone login sends it and starts the session`() {
        server.enqueue(MockResponse().setBody("""{"phone":"099123","user_id":7,"validation_token":"vt-1"}"""))
        server.enqueue(userReply)

        checkPhoneCode()("099123", "4321").blockingGet()
        val codeRequest = server.takeRequest()
        assertEquals("/v2/validation/phone/099123", codeRequest.path)
        assertEquals("""{"code":"4321"}""", codeRequest.body.readUtf8())

        val user = loginWithPhone()(3L).blockingGet()

        val loginBody = server.takeRequest().body.readUtf8()
        assertTrue(loginBody, loginBody.contains("\"phonetoken\":\"vt-1\"") && loginBody.contains("\"countryId\":3"))
        assertFalse(loginBody, loginBody.contains("device"))
        assertEquals(7L, user.id)
        assertEquals("", user.lastName)
        assertEquals("099123", user.mobilePhone)
        assertEquals("tok-7", sessions.single().accessToken.token)
    }

    @Test
    fun `without a checked phone the login is refused, a refused code keeps no token`() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"INVALID_CODE"}"""))

        val refused = runCatching { checkPhoneCode()("099123", "0000").blockingGet() }

        assertTrue(refused.isFailure)
        assertNull(tokens.find())
        assertTrue(runCatching { loginWithPhone()(3L) }.exceptionOrNull() is ValidationTokenNotFoundException)
        assertTrue(sessions.isEmpty())
    }

    @Test
    fun `registration by e-mail sends the phone token and, with the device flag on, the device`() {
        executor.getFeature(FeatureFlags.AUTH_WITH_DEVICE.value, true) { }
        tokens.put(com.renretix.useraccount.v2.domain.model.ValidationToken("vt-2"))
        val locationData = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 2L })
        server.enqueue(userReply)
        val registration = ApiRegistrationService(
            ApiClientFactory.createRegistrationClient(apiClient),
            LoggedUserMapper(),
            AppPropertiesDeviceDataProvider(appProperties),
            FwfRxAdapter(executor),
        )

        RegisterByEmail(locationData, tokens, registration, sessionUpdater)("ana@x.com", "Ana", "Paz", "secret1").blockingGet()

        val request = server.takeRequest()
        assertEquals("/v2/users/register", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"phone_token\":\"vt-2\"") && body.contains("\"mail\":\"ana@x.com\""))
        assertTrue(body, body.contains("\"country_id\":2") && body.contains("\"surname\":\"Paz\""))
        assertTrue(body, body.contains("\"device\":{\"id\":\"device-1\",\"description\":\"Pixel\"}"))
        assertEquals(7L, sessions.single().user.id)
    }
}
