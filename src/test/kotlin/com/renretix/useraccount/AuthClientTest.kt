package com.renretix.useraccount

import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The e-mail sign-in's password recovery (EmailAuthActivity through LoginAction): AuthClient sends the typed e-mail to
 * users/recoverPassword as a form field, which the backend reads.
 */
class AuthClientTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun thePasswordRecoverySendsTheEmailAsAFormField() {
        server.enqueue(MockResponse().setBody("""{"msg":"Mail sent to ana@example.com"}"""))
        val client = Retrofit.Builder().baseUrl(server.url("/mobile/v2/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthClient::class.java)

        client.recoverPassword("ana@example.com").blockingGet()

        val request = server.takeRequest()
        assertEquals("/mobile/v2/users/recoverPassword", request.path)
        assertEquals("email=ana%40example.com", request.body.readUtf8())
    }
}
