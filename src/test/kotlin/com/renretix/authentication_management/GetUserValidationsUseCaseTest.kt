package com.renretix.authentication_management

import com.renretix.authentication_management.exceptions.UserValidationException
import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.validation.apiclient.UserValidationService
import com.renretix.authentication_management.services.validation.models.UserValidation
import com.renretix.authentication_management.services.validation.models.ValidationStatus
import com.renretix.authentication_management.services.validation.repository.UserValidationRepositoryImpl
import com.renretix.authentication_management.services.validation.useCase.GetUserValidationsUseCase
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

/** User validations: UserValidationService (Retrofit as servicecore builds it) -> repository -> use case. */
@RunWith(RobolectricTestRunner::class)
class GetUserValidationsUseCaseTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun useCase(): GetUserValidationsUseCase {
        val retrofit = retrofitOn(server)
        return GetUserValidationsUseCase(UserValidationRepositoryImpl(retrofit.create(UserValidationService::class.java)))
    }

    @Test
    fun `the validations of the reply come back as OutcomeSuccess`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200)
                .setBody("""{"validations":[{"type":"EMAIL","value":"a@b.com","status":"VALIDATED"}]}""")
        )

        val result = useCase().invoke()

        assertEquals("/v1/users/me/validations", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(
            LocationOutcome.OutcomeSuccess(listOf(UserValidation("EMAIL", "a@b.com", ValidationStatus.VALIDATED))),
            result
        )
    }

    @Test
    fun `an error reply becomes OutcomeFailure with UserValidationException`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))

        val result = useCase().invoke()

        assertTrue(result is LocationOutcome.OutcomeFailure)
        assertTrue((result as LocationOutcome.OutcomeFailure).exception is UserValidationException)
    }
}
