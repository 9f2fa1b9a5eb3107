package com.renretix.servicecore

import com.google.gson.GsonBuilder
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class RetrofitClientTest {

    private data class Greeting(val text: String)

    private interface GreetingService {
        @GET("greeting")
        fun greeting(): Call<Greeting>

        @GET("greeting")
        suspend fun greetingResult(): ApiResult<Greeting>
    }

    private val server = MockWebServer()

    /** The client setup stands in for OkHttpBuilderImpl, whose interceptors are not built yet. */
    private val okHttpBuilder = object : OkHttpBuilder {
        override fun getBaseBuilder() = OkHttpClient.Builder()
        override fun getFullBuilder() = OkHttpClient.Builder()
    }

    private fun service(): GreetingService {
        val retrofitBuilder: RetrofitBuilder = RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder())
        return retrofitBuilder.getBaseBuilder().baseUrl(server.url("/")).build().create(GreetingService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theBaseRetrofitBuilderReadsJsonBodiesFromTheService() {
        server.enqueue(MockResponse().setBody("""{"text":"hola"}"""))
        val retrofitBuilder: RetrofitBuilder = RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder())

        val service = retrofitBuilder.getBaseBuilder().baseUrl(server.url("/")).build().create(GreetingService::class.java)

        assertEquals(Greeting("hola"), service.greeting().execute().body())
        assertEquals("/greeting", server.takeRequest().path)
    }

    @Test
    fun aSuccessfulReplyArrivesAsApiResultSuccess() {
        server.enqueue(MockResponse().setBody("""{"text":"hola"}"""))

        val result = runBlocking { service().greetingResult() }

        assertEquals(ApiResult.Success(Greeting("hola")), result)
    }

    @Test
    fun anErrorReplyArrivesAsApiResultFailureWithItsStatusAndBody() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NOT_FOUND"}"""))

        val error = (runBlocking { service().greetingResult() } as ApiResult.Failure).error

        assertEquals(404, error.statusCode)
        assertEquals(404, error.code)
        assertEquals("""{"code":"NOT_FOUND"}""", error.body)
    }

    @Test
    fun aCallThatGetsNoReplyArrivesAsApiResultFailureWithTheConnectionUnavailableCode() {
        val service = service()
        server.shutdown()

        val error: ApiError = (runBlocking { service.greetingResult() } as ApiResult.Failure).error

        assertEquals(602, error.code)
        assertEquals(602, error.statusCode)
    }
}
