@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet

import com.google.gson.Gson
import com.renretix.commons.properties.SessionProperties
import com.renretix.servicecore.internal.localstorage.Preferences
import com.renretix.testing.apiClientOn
import com.renretix.wallet.delivery.movements.BalanceRepository
import com.renretix.wallet.delivery.movements.drawer.DrawerAdapter
import com.renretix.wallet.delivery.movements.drawer.TooltipRepository
import com.renretix.wallet.domain.actions.GetBFFBalance
import com.renretix.wallet.domain.entities.DrawerBodyType
import com.renretix.wallet.domain.entities.MoneyInfo
import com.renretix.wallet.domain.entities.Pill
import com.renretix.wallet.infrastructure.repositories.WalletRepository_Factory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet home's balance drawer: BalanceRepository over GetBFFBalance and the wallet service
 * client (as WalletModules builds them), against a local server standing in for the fintech BFF;
 * the drawer's items are read into their typed models by DrawerAdapter.
 */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceDrawerTest {

    private val server = MockWebServer()
    private lateinit var repository: BalanceRepository
    private lateinit var tooltips: TooltipRepository

    @Before
    fun setUp() {
        val apiClient = apiClientOn(server, versioned = true)
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionProperties::class.java)) { _, method, _ ->
            if (method.name == "getCountryCode") "uy" else null
        } as SessionProperties
        tooltips = TooltipRepository(Preferences(RuntimeEnvironment.getApplication()))
        repository = BalanceRepository(
            GetBFFBalance(WalletRepository_Factory.newInstance(apiClient), sessionProperties = session),
            DrawerAdapter(gson = Gson(), repository = tooltips),
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `reads the open and closed drawers with their money and pill items`() = runBlocking {
        server.enqueue(MockResponse().setBody(drawer("""{"type":"MoneyInfo","data":{"moneySign":"$","amount":1234.5,"infoTooltip":"Available now"}}""")))

        val model = repository.getBalance()

        val request = server.takeRequest()
        assertTrue(request.path!!.endsWith("/v1/fintech/home/balance"))
        assertEquals("UY", request.getHeader("Peya-Country"))
        assertEquals("Your balance", model.openDrawerInfo.title)
        val money = model.openDrawerInfo.body[0] as MoneyInfo
        assertEquals(1234.5, money.amount, 0.0)
        assertEquals("Available now", money.infoTooltip)
        assertEquals(DrawerBodyType.MONEY_INFO, money.getType())
        val pill = model.openDrawerInfo.body[1] as Pill
        assertEquals("peya://wallet/expirations", pill.deepLink)
        assertEquals(DrawerBodyType.PILL, pill.getType())
        assertEquals(1, model.closeDrawerInfo.body.size)
    }

    @Test
    fun `a drawer item of an unknown type fails the whole balance`() = runBlocking {
        server.enqueue(MockResponse().setBody(drawer("""{"type":"Chart","data":{}}""")))
        try {
            repository.getBalance()
            fail("an unknown item type gives no drawer")
        } catch (expected: NoSuchElementException) {
        }
    }

    @Test
    fun `the balance tooltip stops showing once dismissed twice`() {
        assertTrue(tooltips.shouldShowTooltip())
        tooltips.onTooltipDismiss()
        val another = TooltipRepository(Preferences(RuntimeEnvironment.getApplication()))
        assertTrue(another.shouldShowTooltip())
        another.onTooltipDismiss()
        assertFalse(TooltipRepository(Preferences(RuntimeEnvironment.getApplication())).shouldShowTooltip())
    }

    private fun drawer(openItem: String) = """
        {"type":"drawer","data":{
          "openDrawerInfo":{"title":"Your balance","footer":"Updated now","body":[
            $openItem,
            {"type":"Pill","data":{"color":"FF0000","label":"2 credits expire soon","deepLink":"peya://wallet/expirations"}}
          ]},
          "closeDrawerInfo":{"title":"Balance","footer":"","body":[
            {"type":"Pill","data":{"color":"00FF00","label":"Top up","deepLink":"peya://wallet/topup"}}
          ]}
        }}
    """.trimIndent()
}
