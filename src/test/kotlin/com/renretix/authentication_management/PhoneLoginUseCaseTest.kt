@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.NoConnectionException
import com.renretix.authentication_management.exceptions.NonAssociatedUsrException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.login.apiclient.LoginService
import com.renretix.authentication_management.services.login.repository.PhoneLoginRepositoryImpl
import com.renretix.authentication_management.services.login.useCase.PhoneLoginUseCase
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import com.renretix.utils.Preferences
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
 * Phone login: LoginService (Retrofit as servicecore builds it) -> PhoneLoginRepositoryImpl (selected
 * country) -> PhoneLoginUseCase, which starts the session through SessionUpdaterImpl.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginUseCaseTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val session = Session()

    @Before
    fun setUp() = Preferences.init(app)

    @After
    fun tearDown() = server.shutdown()

    private fun useCase(): PhoneLoginUseCase {
        val retrofit = retrofitOn(server)
        val locationData = appLocationData()
        locationData.setSelectedCountry(Country().apply { id = 3L })
        return PhoneLoginUseCase(
            PhoneLoginRepositoryImpl(retrofit.create(LoginService::class.java), locationData),
            SessionUpdaterImpl(session),
        )
    }

    @Test
    fun `a phone token signs the user in and starts the session`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"access_token":"tok-1","LoginUserResult":{"name":"Ana","lastName":"Paz","id":42,""" +
                    """"hash":"h42","email":"ana@x.com","orderNotificationSMS":"NONE"}}"""
            )
        )

        val result = useCase().login("phone-token")

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"phonetoken\":\"phone-token\"") && body.contains("\"countryId\":3"))
        val user = (result as LocationOutcome.OutcomeSuccess<*>).value as com.renretix.authentication_management.services.commons.models.session.LoggedUser
        assertEquals("tok-1", user.accessToken.token)
        assertEquals(42L, session.user?.id)
        assertEquals("ana@x.com", session.userEmail)
        assertEquals("tok-1", Preferences.apiToken)
        assertEquals(42L, Preferences.userId)
    }

    @Test
    fun `errors come back as failures by kind and leave the session alone`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NON_ASSOCIATED_USR"}"""))
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))
        val useCase = useCase()

        val notAssociated = useCase.login("t") as LocationOutcome.OutcomeFailure
        val other = useCase.login("t") as LocationOutcome.OutcomeFailure

        assertTrue(notAssociated.exception is NonAssociatedUsrException)
        assertTrue(other.exception is RegistrationException)
        assertNull(session.user)
        server.shutdown()
        val offline = useCase.login("t") as LocationOutcome.OutcomeFailure
        assertTrue(offline.exception.toString(), offline.exception is NoConnectionException)
    }
}
