@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.exceptions.LinkingException
import com.renretix.authentication_management.fwf.flags.FeatureFlags
import com.renretix.authentication_management.fwf.launch.FwfLauncher
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.linking.api.LinkingAPI
import com.renretix.authentication_management.services.linking.repository.LinkingRepository
import com.renretix.authentication_management.services.linking.repository.implementations.NetworkLinkingRepository
import com.renretix.authentication_management.services.linking.useCase.EmailLinkingUseCase
import com.renretix.authentication_management.services.linking.useCase.FacebookLinkingUseCase
import com.renretix.authentication_management.services.linking.useCase.GoogleLinkingUseCase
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Account linking: LinkingAPI (Retrofit as servicecore builds it) -> NetworkLinkingRepository (selected country,
 * device data behind the flag read through FwfLauncher) -> the Google, Facebook and email linking use cases,
 * which start the session through SessionUpdaterImpl.
 */
@RunWith(RobolectricTestRunner::class)
class LinkingUseCasesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val session = Session()
    private val executor = FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())

    private val sessionReply = MockResponse().setResponseCode(200).setBody(
        """{"access_token":"link-tok","LoginUserResult":{"name":"Ana","lastName":"Paz","id":5,"orderNotificationSMS":"NONE"}}"""
    )

    @Before
    fun setUp() {
        Preferences.init(app)
        FwfRepositoryImpl().clearData()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): LinkingRepository {
        val api = retrofitOn(server).create(LinkingAPI::class.java)
        val locationData = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 2L })
        val appProperties = Proxy.newProxyInstance(AppProperties::class.java.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            when (method.name) {
                "getDeviceId" -> "device-1"
                "getDeviceData" -> "Pixel"
                else -> null
            }
        } as AppProperties
        return NetworkLinkingRepository(api, locationData, appProperties, FwfLauncher(executor))
    }

    @Test
    fun `a linked Google account starts the session`() = runBlocking {
        server.enqueue(sessionReply)

        val outcome = GoogleLinkingUseCase(repository(), SessionUpdaterImpl(session))("phone-tok", "g-tok", "a@b.com")

        val request = server.takeRequest()
        assertEquals("/v2/users/link_account/phone/google", request.path)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"phone_token\":\"phone-tok\"") && body.contains("\"google_token\":\"g-tok\""))
        assertTrue(body, body.contains("\"country_id\":2"))
        assertFalse(body, body.contains("device"))
        val user = (outcome as LocationOutcome.OutcomeSuccess<*>).value as LoggedUser
        assertEquals("link-tok", user.accessToken.token)
        assertEquals(5L, session.user?.id)
    }

    @Test
    fun `with the device flag on an email link sends the device, a refused link is a failure`() = runBlocking {
        executor.getFeature(FeatureFlags.AUTH_WITH_DEVICE.value, true) { }
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_CREDENTIALS"}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))
        val repository = repository()

        val refused = EmailLinkingUseCase(repository, SessionUpdaterImpl(session))
            .linkEmail("a@b.com", "secret", "phone-tok") as OutcomeResult.Failure
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"password\":\"secret\"") && body.contains("\"phone_token\":\"phone-tok\""))
        assertTrue(body, body.contains("\"device\":{\"id\":\"device-1\",\"description\":\"Pixel\"}"))
        assertTrue(refused.error is InvalidCredentialsException)

        val failed = FacebookLinkingUseCase(repository, SessionUpdaterImpl(session))("phone-tok", "fb", null)
        assertTrue((failed as LocationOutcome.OutcomeFailure).exception is LinkingException)
        assertNull(session.user)
    }
}
