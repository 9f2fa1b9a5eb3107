package com.renretix.authentication_management

import com.renretix.authentication_management.services.commons.outcome.LocationOutcome
import com.renretix.authentication_management.services.login_methods.apiclient.LoginMethodsService
import com.renretix.authentication_management.services.login_methods.models.LoginMethod
import com.renretix.authentication_management.services.login_methods.models.LoginMethodsResult
import com.renretix.authentication_management.services.login_methods.repository.LoginMethodsRepositoryImpl
import com.renretix.authentication_management.services.login_methods.useCase.LoginMethodsUseCase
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

/** Landing login methods: LoginMethodsService (Retrofit as servicecore builds it) -> repository -> use case. */
@RunWith(RobolectricTestRunner::class)
class LoginMethodsUseCaseTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun useCase(): LoginMethodsUseCase {
        val retrofit = retrofitOn(server)
        return LoginMethodsUseCase(LoginMethodsRepositoryImpl(retrofit.create(LoginMethodsService::class.java)))
    }

    @Test
    fun `the configured methods come back as OutcomeSuccess`() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(200).setBody(
                """{"primary_methods":[{"name":"google","order":0}],"secondary_methods":[{"name":"phone","order":1}]}"""
            )
        )

        val result = useCase().fetchLoginMethods()

        assertEquals(
            LocationOutcome.OutcomeSuccess(
                LoginMethodsResult(listOf(LoginMethod("google", 0)), listOf(LoginMethod("phone", 1)))
            ),
            result
        )
    }

    @Test
    fun `an error reply becomes OutcomeFailure`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        assertTrue(useCase().fetchLoginMethods() is LocationOutcome.OutcomeFailure)
    }
}
