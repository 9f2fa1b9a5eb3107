package com.renretix.fintech_checkout

import com.google.gson.GsonBuilder
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.fintech_checkout.legacy.data.dto.DynamicComponent
import com.renretix.fintech_checkout.legacy.data.dto.FieldError
import com.renretix.fintech_checkout.legacy.data.repositories.CheckoutDynamicRepositoryImpl
import com.renretix.fintech_checkout.legacy.data.service.BillingApiClientImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.servicecore.apiclients.caller.ApiCaller
import com.renretix.servicecore.apiclients.manager.ApiManagerImpl_Factory
import com.renretix.servicecore.erros.ServiceErrorManagerImpl
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import android.os.Looper
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The checkout's billing form data, as the billing screen's view model asks for it: the form of a
 * country and partner comes from the billing service, and the typed name and number are checked
 * at the path the form's button gives, the rejected fields coming back with their messages; a
 * failed call reaches the screen as a failure.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutBillingRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** The manager answers on the main thread: runs it until the callback came. */
    private fun awaitCallback(latch: CountDownLatch): Boolean {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (latch.count == 0L) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun repository(): CheckoutDynamicRepositoryImpl {
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
            server.url("/gw/").toString()
        } as UrlBuilder
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val generator = RetrofitGenerator(
            GsonBuilder(),
            okHttpBuilder.getFullBuilder(),
            RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("billing-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        )
        val apiManager = ApiManagerImpl_Factory.newInstance(ApiCaller(), ServiceErrorManagerImpl(ReportHandlerImpl()))
        return CheckoutDynamicRepositoryImpl(BillingApiClientImpl(generator, apiManager))
    }

    @Test
    fun `the billing form of a country and partner comes from the billing service`() {
        server.enqueue(MockResponse().setBody(
            """{"id":"billing","component_type":"form","content":{"title":"Billing"},"children":[""" +
                """{"id":"billing_name","component_type":"input","content":{"title":"Name","value":"ACME"}}]}"""
        ))
        val done = CountDownLatch(1)
        var component: DynamicComponent? = null

        repository().getBillingConfiguration(countryId = 3, partnerId = 77, onSuccess = { component = it; done.countDown() }, onError = { done.countDown() })

        assertTrue(awaitCallback(done))
        assertEquals("billing_name", component?.children?.single()?.id)
        assertEquals("/gw/checkouts/billing?country_id=3&partner_id=77", server.takeRequest().path)
    }

    @Test
    fun `the typed fields are checked at the form's path and a failed call is a failure`() {
        server.enqueue(MockResponse().setBody("""[{"id":"companyNumber","value":"Invalid number"}]"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val repository = repository()
        val checked = CountDownLatch(1)
        var errors: List<FieldError>? = null

        repository.checkBillingInfo(linkedMapOf("companyName" to "ACME", "companyNumber" to "12"), "billing/validate",
            onSuccess = { errors = it; checked.countDown() }, onError = { checked.countDown() })

        assertTrue(awaitCallback(checked))
        assertEquals(listOf(FieldError("companyNumber", "Invalid number")), errors)
        val request = server.takeRequest()
        assertEquals("/gw/billing/validate", request.path)
        assertEquals("""{"companyName":"ACME","companyNumber":"12"}""", request.body.readUtf8())

        val failed = CountDownLatch(1)
        var result: BaseViewModel.ServiceResult? = null
        repository.getBillingConfiguration(1, 2, onSuccess = { failed.countDown() }, onError = { result = it; failed.countDown() })
        assertTrue(awaitCallback(failed))
        assertEquals(BaseViewModel.RESULT.FAIL, result?.result)
    }
}
