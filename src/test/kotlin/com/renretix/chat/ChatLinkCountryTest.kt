package com.renretix.chat

import com.renretix.chat.data.manager.ChatDHInitializer
import com.renretix.chat.data.manager.CountryCodeHolder
import com.renretix.chat.di.ChatDI
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.taltedex.customerchat.CustomerChatModule
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The country the chat SDK starts with: the one a rider chat link set (its countryCode, or the
 * location's for a help center link) wins over the selected country; with neither, the SDK is not
 * started and the missing country is reported.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLinkCountryTest {

    private val reported = mutableListOf<String>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val appProperties = proxy<AppProperties> { name, _ ->
        when (name) {
            "isDemoFlavor" -> true
            "getSolidityFlavor" -> "google"
            else -> null
        }
    }
    private val noSelectedCountry = proxy<LocationDataRepository> { _, _ -> null }
    private val reportHandler = proxy<ReportHandlerInterface> { name, args ->
        if (name == "logExceptionHandler" && args?.firstOrNull() is String) reported += args[0] as String
        null
    }

    private fun initializer() =
        ChatDHInitializer(RuntimeEnvironment.getApplication(), appProperties, noSelectedCountry, reportHandler)

    @Before
    fun setUp() {
        ChatDI.gccChatModule = CustomerChatModule.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        CountryCodeHolder.setCountry(null)
    }

    @Test
    fun `a chat link's country starts the chat when no country is selected`() {
        CountryCodeHolder.setCountry("uy")

        initializer().init()

        assertTrue(reported.isEmpty())
        assertEquals("uy", CountryCodeHolder.countryCode)
    }

    @Test
    fun `without a link's or a selected country the chat is not started and the error is reported`() {
        initializer().init()

        assertEquals(listOf("COUNTRY_CODE_ERROR"), reported)
    }
}
