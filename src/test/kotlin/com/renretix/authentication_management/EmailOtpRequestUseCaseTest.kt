package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.QuotaExceededOtpException
import com.renretix.authentication_management.exceptions.RegistrationException
import com.renretix.authentication_management.services.commons.outcome.OutcomeResult
import com.renretix.authentication_management.services.login_otp.apiclient.OtpService
import com.renretix.authentication_management.services.login_otp.models.RegistrationResult
import com.renretix.authentication_management.services.login_otp.repository.OtpRepositoryImpl
import com.renretix.authentication_management.services.login_otp.useCase.EmailOtpRequestUseCase
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Email OTP request: OtpService (Retrofit as servicecore builds it) -> OtpRepositoryImpl -> EmailOtpRequestUseCase. */
@RunWith(RobolectricTestRunner::class)
class EmailOtpRequestUseCaseTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun useCase(): EmailOtpRequestUseCase {
        val retrofit = retrofitOn(server)
        return EmailOtpRequestUseCase(OtpRepositoryImpl(retrofit.create(OtpService::class.java)))
    }

    @Test
    fun `a sent code comes back with its channel`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"channel":"EMAIL","value":"a@b.com"}"""))

        val result = useCase().requestOtp("a@b.com", null)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("\"email\":\"a@b.com\""))
        assertEquals(OutcomeResult.Success(RegistrationResult("EMAIL", "a@b.com")), result)
    }

    @Test
    fun `a quota error gives QuotaExceededOtpException with the body's message, others RegistrationException`() =
        runBlocking {
            server.enqueue(
                MockResponse().setResponseCode(429)
                    .setBody("""{"code":"QUOTA_EXCEEDED","errorDetail":"Too many codes"}""")
            )
            server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))
            val useCase = useCase()

            val quota = useCase.requestOtp("a@b.com", null) as OutcomeResult.Failure
            val other = useCase.requestOtp("a@b.com", null) as OutcomeResult.Failure

            assertTrue(quota.error is QuotaExceededOtpException)
            assertEquals("Too many codes", quota.error.message)
            assertTrue(other.error is RegistrationException)
        }
}
