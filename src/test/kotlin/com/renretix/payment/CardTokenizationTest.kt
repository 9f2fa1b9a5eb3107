package com.renretix.payment

import android.app.Application
import android.content.Context
import com.android.decidir.sdk.DecidirPaymentToken
import com.android.decidir.sdk.dto.DecidirResponse
import com.android.decidir.sdk.dto.PaymentToken
import com.android.decidir.sdk.dto.PaymentTokenResponse
import com.android.decidir.sdk.dto.PaymentTokenWithCardToken
import com.android.decidir.sdk.services.DecidirCallback
import com.renretix.commons.properties.AppProperties
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.WebpayData
import com.renretix.models.payments.repositories.OnlinePaymentTokenCallback
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.payment.businesslogic.managers.antifraud.AntiFraudConfig
import com.renretix.payment.businesslogic.managers.antifraud.GarsatiaManager
import com.renretix.payment.businesslogic.managers.paymentproviders.TokenizeManager
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirTokenizeImpl
import com.renretix.payment.businesslogic.managers.paymentproviders.decidir.DecidirWrapper
import com.renretix.payment.services.apiclient.PaymentsApi_Factory
import com.renretix.servicecore.internal.core.errors.ErrorUIHandler
import com.renretix.servicecore.internal.implementations.ErrorHandlerImpl_Factory
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.testing.apiClientOn
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Card tokenization as payment's ProvidesModule builds TokenizeManager: the payment method's provider picks the
 * route; Decidir, an outside card processor, declines while it can't be reached (its stand-in) and hands back the
 * token its own client answers; the WebPay transaction the payments service starts reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class CardTokenizationTest {

    private val server = MockWebServer()
    private val events = mutableListOf<String>()

    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answer(m.name) ?: when (m.returnType) {
                java.lang.Boolean.TYPE -> false
                String::class.java -> ""
                else -> null
            }
        } as T

    private val appProperties = answering<AppProperties> { null }
    private val decidirWrapper = DecidirWrapper(appProperties)

    private val callback = object : OnlinePaymentTokenCallback {
        override fun onError(message: String?) { events += "error: $message" }
        override fun onGarsatiaSuccess(deviceId: String?) { events += "garsatia: $deviceId" }
        override fun onSuccess(token: String?, fingerprint: String?) { events += "token: $token" }
        override fun onResumeWebPayFlow(webPayToken: String?) { events += "resume: $webPayToken" }
        override fun onWebPayUrlSuccess(webpayData: WebpayData?) { events += "webpay: ${webpayData?.initUrl} ${webpayData?.token}" }
        override fun onWebPayUrlError() { events += "webpay error" }
    }

    private fun manager(): TokenizeManager {
        val app = RuntimeEnvironment.getApplication() as Application
        val apiClient = apiClientOn(server, versioned = true)
        val errorHandler = ErrorHandlerImpl_Factory.newInstance(object : ErrorUIHandler {
            override fun showError(message: String) {}
            override fun show500Error() {}
            override fun showError(message: Int) {}
            override fun unavailableErrorNavigation() {}
        })
        val paymentData = answering<PaymentDataRepository> { null }
        val session = Session().apply { userId = 77L }
        return TokenizeManager(
            app as Context, session, answering<CheckoutStateRepository> { null }, answering<LocationDataRepository> { null },
            appProperties, paymentData,
            PaymentsApi_Factory.newInstance(TaskSchedulerImpl(), apiClient, errorHandler, Schedulers.trampoline(), Schedulers.trampoline()),
            DecidirTokenizeImpl(decidirWrapper), GarsatiaManager(app, paymentData, appProperties), AntiFraudConfig(app)
        )
    }

    private fun method(provider: String) = PaymentMethod().apply { paymentProvider = provider }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aDecidirCardIsDeclinedWhileTheProviderCannotBeReachedAndTokenizedWhenItAnswers() {
        val manager = manager()
        val newCard = CreditCard().apply {
            cardNumber = "4507990000004905"; holderName = "ANA PEREZ"; securityCode = "123"
            expirationMonth = "08"; expirationYear = "2031"
        }
        manager.getToken(method("decidir"), newCard, callback, false)
        assertEquals(listOf("error: tokenize error"), events)

        val sent = mutableListOf<String>()
        decidirWrapper.setDecidir(object : DecidirPaymentToken("key", "https://decidir.example/", 30) {
            override fun createPaymentToken(
                token: PaymentToken, context: Context?, collectDevice: Boolean, timeout: Int,
                callback: DecidirCallback<DecidirResponse<PaymentTokenResponse>>
            ) {
                sent += "new ${token.card_number} ${token.card_expiration_month}/${token.card_expiration_year} ${token.security_code}"
                callback.onSuccess(DecidirResponse(PaymentTokenResponse().apply { id = "tok-new" }))
            }

            override fun createPaymentTokenWithCardToken(
                token: PaymentTokenWithCardToken, context: Context?, collectDevice: Boolean, timeout: Int,
                callback: DecidirCallback<DecidirResponse<PaymentTokenResponse>>
            ) {
                sent += "stored ${token.token} ${token.security_code}"
                callback.onSuccess(DecidirResponse(PaymentTokenResponse().apply { id = "tok-stored" }))
            }
        })
        events.clear()
        manager.getToken(method("decidir"), newCard, callback, false)
        // A card already kept by the provider sends only its provider id and the security code
        val storedCard = CreditCard().apply { id = 9L; providerCardId = "prov-9"; securityCode = "456" }
        manager.getToken(method("decidir"), storedCard, callback, false)

        assertEquals(listOf("new 4507990000004905 08/31 123", "stored prov-9 456"), sent)
        assertEquals(listOf("token: tok-new", "token: tok-stored"), events)
    }

    @Test
    fun aMethodThatNoCardProcessorTakesIsRefused() {
        val refused = runCatching { manager().getToken(method("cash"), CreditCard(), callback, false) }
        assertTrue(refused.exceptionOrNull() is IllegalArgumentException)
        assertTrue(events.isEmpty())
    }

    @Test
    fun theWebPayTransactionTheServiceStartsReachesTheCallerAndAFailureIsReported() {
        val manager = manager()
        server.enqueue(
            MockResponse().setBody(
                """{"data":{"status":1,"result":{"initCallback":"cb","initUrl":"https://webpay.example/init",""" +
                    """"baseInitUrl":"https://webpay.example","token":"wp-1","userName":"ana"}}}"""
            )
        )
        manager.getWebPayUrl(42L, "RESTAURANT", "order-1", callback)
        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("payments/initWebPayTransaction"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"userId\":77") && body.contains("\"partnerId\":42") && body.contains("\"orderId\":\"order-1\""))
        assertEquals(listOf("webpay: https://webpay.example/init wp-1"), events)

        events.clear()
        server.enqueue(MockResponse().setResponseCode(500))
        manager.getWebPayUrl(42L, "RESTAURANT", "order-2", callback)
        assertEquals(listOf("webpay error"), events)

        // Without a shop nothing is asked
        events.clear()
        manager.getWebPayUrl(null, "RESTAURANT", "order-3", callback)
        assertEquals(2, server.requestCount)
        assertTrue(events.isEmpty())
    }

    @Test
    fun aWebPayTransactionTheServiceDidNotStartIsReportedAsAFailure() {
        server.enqueue(MockResponse().setBody("""{"data":{"status":0}}"""))
        manager().getWebPayUrl(42L, "RESTAURANT", "order-1", callback)
        assertEquals(listOf("webpay error"), events)
    }
}
