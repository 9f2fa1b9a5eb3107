package com.taltedex.adtechsdk

import com.taltedex.adtechsdk.data.data_source.BaseUrlDataSource
import com.taltedex.adtechsdk.domain.model.ApiError
import com.taltedex.adtechsdk.domain.model.ApiResult
import com.taltedex.adtechsdk.domain.processor.BackoffOptions
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdtechSdkTest {
    private val server = MockWebServer()
    private lateinit var sdk: AdtechSDK

    private val params = AdtechSDK.CreativesRequestBuilder(
        count = 1, adTypes = listOf("banner"), latitude = -34.6, longitude = -58.4,
        perseusClientId = "client-1", perseusSessionId = "session-1", externalReferenceId = "user-1"
    )

    @Before
    fun setUp() {
        server.start()
        System.setProperty(BaseUrlDataSource.BASE_URL_PROPERTY, server.url("/creatives").toString())
        sdk = AdtechSDK(
            RuntimeEnvironment.getApplication(),
            AdtechSDK.AdTechSDKSettings(false, "entity-1", "es_AR", "device-1", "100"),
            { _, _, _, _ -> }
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(BaseUrlDataSource.BASE_URL_PROPERTY)
        server.shutdown()
    }

    private fun creatives(impressionUrl: String) = """
        {"creatives":[{"creative_type":"image","data":{"title":"Pizza"},"height":50,"media_url":null,
        "redirect_url":"app://restaurant/1","width":320,"advertiser_id":"a1","advertiser_parent_id":"p1",
        "advertiser_type":"vendor","id":"c1","ad_type":"banner","events":null,
        "trackers":{"DISPLAY_IMPRESSION":[{"tag":"$impressionUrl","tag_type":"URL","tag_vendor":null,"tag_params":null}],
        "SOMETHING_NEW":[{"tag":"x","tag_type":"URL","tag_vendor":null,"tag_params":null}]}}]}
    """.trimIndent()

    @Test
    fun fetchesAnAdAndReportsItsImpression() = runBlocking {
        server.enqueue(MockResponse().setBody(creatives(server.url("/impression?c=c1").toString())))
        server.enqueue(MockResponse())

        val result = sdk.getCreatives(params, BackoffOptions.NONE)

        val creative = (result as ApiResult.Success).data.single()
        assertEquals("c1", creative.creativeId)
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("entity-1", body.getString("global_entity_id"))
        assertEquals("device-1", body.getJSONObject("device").getString("device_id"))
        assertEquals("user-1", body.getJSONObject("user").getString("external_id"))
        val impression = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/impression?c=c1", impression.path)
    }

    @Test
    fun retriesServerErrorsButNotClientErrors() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setBody("""{"creatives":[]}"""))
        val retried = sdk.getCreatives(params, BackoffOptions(maxRetries = 2, baseDelay = 1))
        assertEquals(ApiResult.Success(emptyList<Any>()), retried)
        assertEquals(2, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(400))
        val refused = sdk.getCreatives(params, BackoffOptions(maxRetries = 2, baseDelay = 1))
        assertEquals(400, ((refused as ApiResult.Failure).error as ApiError.HttpError).code)
        assertEquals(3, server.requestCount)
    }
}
