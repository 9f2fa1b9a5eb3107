package com.renretix.useraccount

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.AppPlatform
import com.renretix.testing.apiClientOn
import com.renretix.useraccount.v1.domain.actions.CheckEmailCode
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkEmailValidator
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Validating the e-mail (the account module's v1 use cases): a code is sent to the address, tagged
 * with the app's platform, and the code the user types is checked, through NetworkEmailValidator and
 * the EmailValidationClient servicecore's ApiClient builds, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class EmailValidationTest {

    private val server = MockWebServer()

    private val validator = run {
        val apiClient = apiClientOn(server, versioned = true)
        val appProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, m, _ ->
            if (m.name == "getAppPlatform") AppPlatform.DOMI else null
        } as AppProperties
        NetworkEmailValidator(apiClient, appProperties)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a code goes to the address for the app's platform and the typed code is checked`() {
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("""{"email":"ana@x.com","platform":"domicilios"}"""))

        SendCodeViaEmail(validator)("ana@x.com").blockingGet()
        val sent = server.takeRequest()
        assertTrue(sent.path!!, sent.path!!.endsWith("users/send_code"))
        val body = sent.body.readUtf8()
        assertTrue(body, body.startsWith("""{"email":"ana@x.com","platform":"domicilios""""))

        val checked = CheckEmailCode(validator)("4321").blockingGet()
        val check = server.takeRequest()
        assertTrue(check.path!!, check.path!!.endsWith("users/check_code"))
        assertEquals("""{"verification_code":"4321"}""", check.body.readUtf8())
        assertEquals("ana@x.com", checked.email)
    }

    @Test
    fun `a refused code fails the check`() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"INVALID_CODE"}"""))

        assertTrue(runCatching { CheckEmailCode(validator)("0000").blockingGet() }.isFailure)
    }
}
