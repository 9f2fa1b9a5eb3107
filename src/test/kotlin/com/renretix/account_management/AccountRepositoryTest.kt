package com.renretix.account_management

import com.renretix.account_management.data.AccountApi
import com.renretix.account_management.data.repository.AccountRepositoryImpl
import com.renretix.account_management.data.repository.DeleteAccountResult
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Account deletion: AccountApi (Retrofit as servicecore builds it) -> AccountRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): AccountRepositoryImpl {
        val api = retrofitOn(server).create(AccountApi::class.java)
        return AccountRepositoryImpl(api)
    }

    @Test
    fun `an accepted delete gives Deleted`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200))

        val result = repository().deleteAccount("42")

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/v1/users/42", request.requestUrl!!.encodedPath)
        assertEquals(DeleteAccountResult.Deleted, result)
    }

    @Test
    fun `401, 403 and other errors map to their results`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"code":"INVALID_CREDENTIALS"}"""))
        server.enqueue(MockResponse().setResponseCode(403).setBody("""{"code":"INVALID_TOKEN"}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        val repository = repository()

        assertEquals(DeleteAccountResult.Unauthorized, repository.deleteAccount("42"))
        assertEquals(DeleteAccountResult.Forbidden, repository.deleteAccount("42"))
        assertEquals(DeleteAccountResult.GenericError, repository.deleteAccount("42"))
    }
}
