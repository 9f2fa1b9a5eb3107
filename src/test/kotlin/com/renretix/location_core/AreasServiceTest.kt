@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.google.gson.GsonBuilder
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl
import com.renretix.location_core.services.dtos.AreaResult
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The areas holding a point: AreasServices made by the app's RetrofitGenerator (as the Hilt module makes it) -> data source. */
@RunWith(RobolectricTestRunner::class)
class AreasServiceTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the areas service is made on the mobile services backend and the first area holding the point is read`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"areas":[{"id":11,"name":"Pocitos","cityId":1,"cityName":"Montevideo"}]}"""))
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, method, args ->
            if (method.name == "mobileServices") server.url("/mobile/v${args[0]}/").toString() else server.url("/other/").toString()
        } as UrlBuilder
        val generator = RetrofitGenerator(
            GsonBuilder(),
            okHttp.getFullBuilder(),
            RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
            CustomCache(Files.createTempDirectory("areas-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        )

        val result = AreasRemoteDataSourceImpl(generator.createRetrofit(AreasServices::class.java)).getAreaByCoordinates(-34.91, -56.15, 3L)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/mobile/v2/locations/areas", request.encodedPath)
        assertEquals("3", request.queryParameter("countryId"))
        assertEquals(11L, (result as Result.Success<AreaResult?>).value!!.id)
    }
}
