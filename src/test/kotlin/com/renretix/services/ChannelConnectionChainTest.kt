package com.renretix.services

import android.os.Looper
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.network.Channel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.services.core.connection.ChannelConnectionProvider_Factory
import com.renretix.services.core.connection.ConnectionCallback
import com.renretix.services.core.connection.ConnectionError
import com.renretix.services.core.connection.ConnectionErrorHandler
import com.renretix.services.restaurantmanager.paging.PagingManager
import com.renretix.shoplist.model.SearchRestaurantsResponse
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The shop list of a channel: the chain of channel handlers that ChannelConnectionProvider builds
 * (as its Dagger factory makes it), each asking the restaurant search for its own kind of channel,
 * against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelConnectionChainTest {

    private val server = MockWebServer()
    private var response: SearchRestaurantsResponse? = null
    private var failure: ConnectionError? = null

    @Before
    fun setUp() {
        server.start()
        val reportHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)) { _, _, _ -> null }
            as ReportHandlerInterface
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single { reportHandler } })
        }
        server.enqueue(
            MockResponse().setBody("""{"data":[{"id":5,"name":"Pizza Uno","walkingTime":12.5,"distance":1.2}],"total":1}""")
        )
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun askChannel(channel: Channel) {
        val retrofit = Retrofit.Builder().client(client())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        val errorHandler = ConnectionErrorHandler { ConnectionError("", ConnectionError.UNAVAILABLE_CONNECTION) }
        val chain = ChannelConnectionProvider_Factory.newInstance(errorHandler, retrofit)
            .createChannelConnectionManagerChain(PagingManager())
        val parameters = RestaurantsForFilterQueryParameters.Builder()
            .setPoint("-34.9,-56.1").setCountryId(1).setArea(10).setChannelId(channel.id.toString()).build()
        chain.retrieveRestaurantsForChannel(channel, parameters, object : ConnectionCallback<SearchRestaurantsResponse> {
            override fun serviceDidSuccess(result: SearchRestaurantsResponse) {
                response = result
            }

            override fun serviceDidFail(info: ConnectionError) {
                failure = info
            }

            override fun serviceUnavailable() {
                failure = ConnectionError("", ConnectionError.UNAVAILABLE_CONNECTION)
            }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (response == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The search service names the app's API host; this machine's server answers for it. */
    private fun client() = OkHttpClient.Builder().addInterceptor { chain ->
        val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
        chain.proceed(chain.request().newBuilder().url(url).build())
    }.build()

    @Test
    fun aDiscountChannelAsksForShopsWithDiscountAndReadsTheirListFields() {
        askChannel(Channel().apply { id = 3; keyName = Channel.CHANNEL_DISCOUNT })

        assertNull(failure)
        val shop = response!!.shops.single()
        assertEquals(5L, shop.id)
        assertEquals(12.5, shop.walkingTime, 0.0)
        assertEquals(1.2, shop.distanceInKm, 0.0)
        val url = server.takeRequest().requestUrl!!
        assertEquals("true", url.queryParameter("withDiscount"))
        assertNull(url.queryParameter("channels"))
    }

    @Test
    fun aChannelNoHandlerTakesEndsAtTheCommonOneWhichSendsItsId() {
        askChannel(Channel().apply { id = 7; keyName = "burgers" })

        assertEquals(1, response!!.shops.size)
        val url = server.takeRequest().requestUrl!!
        assertEquals("7", url.queryParameter("channels"))
        assertNull(url.queryParameter("withDiscount"))
    }
}
