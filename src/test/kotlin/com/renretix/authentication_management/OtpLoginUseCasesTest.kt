package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.InvalidCredentialsException
import com.renretix.authentication_management.exceptions.InvalidOtpTokenException
import com.renretix.authentication_management.exceptions.OtpGenericException
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult
import com.renretix.authentication_management.services.commons.session.SessionUpdaterImpl
import com.renretix.authentication_management.services.login_otp.apiclient.OtpService
import com.renretix.authentication_management.services.login_otp.repository.OtpRepositoryImpl
import com.renretix.authentication_management.services.login_otp.useCase.LoginPasswordOtpUseCase
import com.renretix.authentication_management.services.login_otp.useCase.ValidateOtpCodeUseCase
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
 * OTP flow logins: OtpService (Retrofit as servicecore builds it) -> OtpRepositoryImpl -> ValidateOtpCodeUseCase
 * (code sent to an email) and LoginPasswordOtpUseCase (email and password, starting the session).
 */
@RunWith(RobolectricTestRunner::class)
class OtpLoginUseCasesTest {

    private val server = MockWebServer()
    private val session = Session()

    @Before
    fun setUp() = Preferences.init(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): OtpRepositoryImpl {
        val retrofit = retrofitOn(server)
        return OtpRepositoryImpl(retrofit.create(OtpService::class.java))
    }

    @Test
    fun `a valid code logs the email in`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"access_token":"otp-tok","name":"Ana","hash":"h1","id":7,"is_new":false,"email":"a@b.com",""" +
                    """"phone_validated":true,"order_notification_sms":"NONE"}"""
            )
        )

        val result = ValidateOtpCodeUseCase(repository())(email = "a@b.com", code = "123456")

        val request = server.takeRequest()
        assertEquals("/login/otp", request.path)
        assertTrue(request.body.readUtf8().contains("\"code\":\"123456\""))
        val response = result.getOrThrow()
        assertEquals("otp-tok", response.accessToken)
        assertEquals(7L, response.user.id)
        assertTrue(response.isPhoneVerified)
    }

    @Test
    fun `a wrong code gives InvalidOtpTokenException with the body's message, others OtpGenericException`() =
        runBlocking {
            server.enqueue(
                MockResponse().setResponseCode(400)
                    .setBody("""{"code":"INVALID_OTP_CODE","errorDetail":"Wrong code"}""")
            )
            server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"BOOM"}"""))
            val useCase = ValidateOtpCodeUseCase(repository())

            val wrong = useCase("a@b.com", "1").exceptionOrNull()
            val other = useCase("a@b.com", "1").exceptionOrNull()

            assertTrue(wrong is InvalidOtpTokenException)
            assertEquals("Wrong code", wrong?.message)
            assertTrue(other is OtpGenericException)
        }

    @Test
    fun `a password login starts the session, bad credentials leave it alone`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"USR_INVALID_CREDENTIALS"}"""))
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"access_token":"pw-tok","LoginUserResult":{"name":"Ana","lastName":"Paz","id":9,""" +
                    """"email":"a@b.com","orderNotificationSMS":"NONE"}}"""
            )
        )
        val useCase = LoginPasswordOtpUseCase(repository(), SessionUpdaterImpl(session))

        val refused = useCase.loginWithPassword("a@b.com", "bad") as OutcomeResult.Failure
        assertTrue(refused.error is InvalidCredentialsException)
        assertNull(session.user)

        val logged = useCase.loginWithPassword("a@b.com", "good") as OutcomeResult.Success
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"userName\":\"a@b.com\""))
        assertEquals("pw-tok", logged.data.accessToken.token)
        assertEquals(9L, session.user?.id)
        assertEquals("pw-tok", Preferences.apiToken)
    }
}
