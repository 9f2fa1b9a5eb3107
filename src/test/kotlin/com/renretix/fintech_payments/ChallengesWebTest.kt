package com.renretix.fintech_payments

import android.net.Uri
import com.renretix.commons.properties.AppProperties
import com.renretix.fintech_payments.completechallenge.challengesWeb
import com.renretix.fintech_payments.completechallenge.domain.usecase.GetChallengeInfo
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The payment challenge web page: the challenges module's GetChallengeInfo builds the OTP page for the
 * purchase with its two callbacks (stage host on the demo flavour).
 */
@RunWith(RobolectricTestRunner::class)
class ChallengesWebTest {

    private var demo = false

    private val appProperties = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(AppProperties::class.java)
    ) { _, method, _ -> if (method.name == "isDemoFlavor") demo else null } as AppProperties

    private val koinApp = koinApplication {
        modules(module { single { appProperties } }, challengesWeb)
    }

    @After
    fun tearDown() = koinApp.close()

    @Test
    fun `the otp challenge opens the purchase's page with its success and cancel callbacks`() {
        val info = koinApp.koin.get<GetChallengeInfo>()("OTP_CHALLENGE", "p-42")!!

        val url = Uri.parse(info.url)
        assertEquals("web-apps.delivery.example", url.host)
        assertEquals("/checkout-webview/payment-methods-mfe/challenges", url.path)
        assertEquals("p-42", url.getQueryParameter("purchaseId"))
        assertEquals("/checkout-webview/payment-methods-mfe/challenges-success", url.getQueryParameter("successCallback"))
        assertEquals("/checkout-webview/payment-methods-mfe/challenges-cancel", url.getQueryParameter("cancelCallback"))
        assertEquals("/challenges-success", info.successCallback)
        assertEquals("/challenges-cancel", info.cancelCallback)
    }

    @Test
    fun `the demo flavour uses the stage page and an unknown challenge has none`() {
        demo = true
        val getChallengeInfo = koinApp.koin.get<GetChallengeInfo>()

        assertEquals("stg-web-apps.delivery.example", Uri.parse(getChallengeInfo("OTP_CHALLENGE", "p-1")!!.url).host)
        assertNull(getChallengeInfo("SMS_CHALLENGE", "p-1"))
    }
}
