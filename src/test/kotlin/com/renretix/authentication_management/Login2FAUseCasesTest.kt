package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.InvalidDomainException
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.login_2fa.api.Login2FAService
import com.renretix.authentication_management.services.login_2fa.models.LoginResult
import com.renretix.authentication_management.services.login_2fa.repository.Login2FARepositoryImpl
import com.renretix.authentication_management.services.login_2fa.useCases.Facebook2FALoginUseCase
import com.renretix.authentication_management.services.login_2fa.useCases.Google2FALoginUseCase
import com.renretix.models.models.Session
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
 * Social logins with a second factor: Login2FAService (Retrofit as servicecore builds it) -> Login2FARepositoryImpl
 * -> Google2FALoginUseCase / Facebook2FALoginUseCase: a finished login starts the session, a second-factor reply
 * hands back its body, an unknown or refused reply is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class Login2FAUseCasesTest {

    private val server = MockWebServer()
    private val session = Session()

    @Before
    fun setUp() = Preferences.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): Login2FARepositoryImpl {
        return Login2FARepositoryImpl(
            retrofitOn(server).create(Login2FAService::class.java)
        )
    }

    @Test
    fun `a finished Google login starts the session`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"type":"success_login","data":{"access_token":"g-tok","name":"Ana","hash":"h","id":8,"is_new":false,""" +
                    """"email":"a@b.com","phone_validated":true,"order_notification_sms":"NONE"}}"""
            )
        )

        val outcome = Google2FALoginUseCase(repository(), SessionUpdaterImpl(session)).login("google-token")

        val request = server.takeRequest()
        assertEquals("/v2/users/login/2fa/google", request.path)
        assertTrue(request.body.readUtf8().contains("\"token\":\"google-token\""))
        val result = (outcome as LocationOutcome.OutcomeSuccess<*>).value as LoginResult
        assertEquals("g-tok", result.loggedUser!!.accessToken.token)
        assertNull(result.loginBody)
        assertEquals(8L, session.user?.id)
    }

    @Test
    fun `a second factor hands back its body, unknown and refused replies fail`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200)
                .setBody("""{"type":"TWO_FACTOR_VERIFY","data":{"userId":8,"phoneNumber":"+5989","messageType":"whatsapp"}}""")
        )
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"type":"SOMETHING_ELSE"}"""))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"NOT_ALLOWED"}"""))
        val useCase = Facebook2FALoginUseCase(repository(), SessionUpdaterImpl(session))

        val verify = (useCase.login("fb") as LocationOutcome.OutcomeSuccess<*>).value as LoginResult
        assertEquals("/v2/users/login/2fa/facebook", server.takeRequest().path)
        assertEquals("+5989", verify.loginBody!!.phoneNumber)
        assertNull(verify.loggedUser)
        assertNull(session.user)

        assertTrue(useCase.login("fb") is LocationOutcome.OutcomeFailure)
        val refused = useCase.login("fb") as LocationOutcome.OutcomeFailure
        assertTrue(refused.exception is InvalidDomainException)
    }
}
