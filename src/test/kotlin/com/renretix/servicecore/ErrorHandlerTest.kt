package com.renretix.servicecore

import com.renretix.models.errors.ConnectionError
import com.renretix.servicecore.internal.core.errors.ErrorHandler
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.core.errors.SupportedErrors
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.testing.retrofitOn
import io.reactivex.Single
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.http.GET

class ErrorHandlerTest {

    private interface AccountService {
        @GET("account")
        fun account(): Single<String>
    }

    private val server = MockWebServer()

    private val uiEvents = mutableListOf<String>()

    private val errorUIHandler = object : ErrorUIHandler {
        override fun showError(message: String) { uiEvents += "message:$message" }
        override fun show500Error() { uiEvents += "500" }
        override fun showError(message: Int) { uiEvents += "message:$message" }
        override fun unavailableErrorNavigation() { uiEvents += "unavailable" }
    }

    private val errorHandler: ErrorHandler = ErrorHandlerImpl_Factory.newInstance(errorUIHandler)

    private val received = mutableListOf<Pair<ConnectionError, Boolean>>()

    @After
    fun tearDown() = server.shutdown()

    private fun failureOf(reply: MockResponse): Throwable {
        server.enqueue(reply)
        val service = retrofitOn(server).create(AccountService::class.java)
        return service.account().test().await().errors().single()
    }

    @Test
    fun aKnownServerErrorReachesTheErrorBlockAsAFlashErrorWithItsCodeAndMessages() {
        val failure = failureOf(MockResponse().setResponseCode(400).setBody("""{"code":"USR_NOT_EXISTS","messages":["no such user"]}"""))

        errorHandler.withKnownErrors(setOf(SupportedErrors.USR_NOT_EXISTS))
            .handle(failure, { _, connectionError, isFlashError -> received += connectionError to isFlashError }, false)

        val (connectionError, isFlashError) = received.single()
        assertEquals(400, connectionError.code)
        assertEquals("USR_NOT_EXISTS", connectionError.errorCategory)
        assertEquals(listOf("no such user"), connectionError.messages)
        assertTrue(isFlashError)
    }

    @Test
    fun anUnavailableServiceOpensTheUnavailableScreenInsteadOfTheErrorBlock() {
        val failure = failureOf(MockResponse().setResponseCode(503).setBody("{}"))

        errorHandler.handle(failure, { _, connectionError, isFlashError -> received += connectionError to isFlashError }, false)

        assertEquals(listOf("unavailable"), uiEvents)
        assertEquals(emptyList<Pair<ConnectionError, Boolean>>(), received)
    }
}
