package com.renretix.services

import android.app.Activity
import android.os.Looper
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.results.GetCitiesResult
import com.renretix.services.core.JSONClient
import com.renretix.services.core.ServiceTaskCallback
import com.renretix.services.countrymanager.GetCitiesTask
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The legacy service tasks (a RenreTixClient over JSONClient): the city list of a country asked
 * through GetCitiesTask, with the Retrofit builder the app's Koin graph hands out pointed at a
 * local server.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyServiceTaskTest {

    private val server = MockWebServer()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** What the task told its callback: "success", "fail" or "refresh". */
    private var outcome: String? = null
    private var cities: List<String?> = emptyList()

    @Before
    fun setUp() {
        server.start()
        // The tasks' services name the app's API host; this machine's server answers for it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url.newBuilder().scheme("http").host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                factory { Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun askCities(countryId: Long) {
        val task = GetCitiesTask(activity, JSONClient.DialogType.NONE)
        task.setCallback(object : ServiceTaskCallback<GetCitiesResult> {
            override fun onSuccess(results: GetCitiesResult) {
                outcome = "success"
                cities = results.cities.orEmpty().map { it.name }
            }

            override fun onFail() {
                outcome = "fail"
            }

            override fun onRefreshToken() {
                outcome = "refresh"
            }
        })
        task.execute(countryId)
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun citiesOfTheCountryComeSortedByName() {
        server.enqueue(MockResponse().setBody("""{"cities":[{"id":1,"name":"Salto"},{"id":2,"name":"artigas"},{"id":3,"name":"Montevideo"}]}"""))

        askCities(3L)

        assertEquals("success", outcome)
        assertEquals(listOf("artigas", "Montevideo", "Salto"), cities)
        assertEquals("/mobile/v2/countries/3/cities", server.takeRequest().path)
    }

    @Test
    fun aFailingCallIsTriedThreeTimesThenReportedAsAFailure() {
        repeat(3) { server.enqueue(MockResponse().setResponseCode(500)) }

        askCities(3L)

        assertEquals("fail", outcome)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun anUnauthorizedAnswerAsksForANewToken() {
        repeat(3) { server.enqueue(MockResponse().setResponseCode(401)) }

        askCities(3L)

        assertEquals("refresh", outcome)
        assertTrue(server.requestCount > 0)
    }
}
