@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet

import com.renretix.testing.apiClientOn
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.repositories.WalletRepository_Factory
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The wallet and its balance: the wallet service client as the Hilt graph builds it
 * (WalletRepository over servicecore's ApiClient), against a local server standing in for the
 * wallet gateway.
 */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {

    private val server = MockWebServer()
    private lateinit var wallet: Wallet

    @Before
    fun setUp() {
        val apiClient = apiClientOn(server, versioned = true)
        wallet = WalletRepository_Factory.newInstance(apiClient)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `reads the balance of the session's country and keeps it with its currency`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"currency":"UYU","available":150.5,"reserved":20.0}"""))

        val balance = wallet.getBalance("uy")

        assertEquals(WalletBalance(150.5), balance)
        assertTrue(balance!!.hasBalance())
        assertTrue(server.takeRequest().path!!.endsWith("/wallet/UY"))
        assertEquals(balance, wallet.getStoredBalance())
        assertEquals("UYU", wallet.getStoredCurrency())
    }

    @Test
    fun `a failed balance call keeps no balance`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        try {
            wallet.getBalance("uy")
            fail("the failed call gives no balance")
        } catch (expected: Exception) {
        }
        assertNull(wallet.getStoredBalance())
        assertNull(wallet.getStoredCurrency())
    }

    @Test
    fun `an unused wallet has no balance`() {
        assertTrue(WalletBalance.UnusedWallet.isNewWallet())
        assertFalse(WalletBalance.UnusedWallet.hasBalance())
        assertFalse(WalletBalance(0.0).isNewWallet())
    }
}
