@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet

import com.google.gson.GsonBuilder
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.implementations.ApiClientImpl_Factory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator_Factory
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import com.renretix.wallet.domain.entities.Wallet
import com.renretix.wallet.domain.entities.WalletBalance
import com.renretix.wallet.infrastructure.repositories.WalletRepository_Factory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet and its balance: the wallet service client as the Hilt graph builds it
 * (WalletRepository over servicecore's ApiClient), against a local server standing in for the
 * wallet gateway.
 */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = MockWebServer()
    private lateinit var wallet: Wallet

    @Before
    fun setUp() {
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val urls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
            server.url("/v${args?.firstOrNull()}/").toString()
        } as UrlBuilder
        val apiClient = ApiClientImpl_Factory.newInstance(
            Generator_Factory.newInstance(
                GsonBuilder(), okHttp, RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
                CustomCache(folder.newFolder(), FileUtils()), NetworkUtils(RuntimeEnvironment.getApplication()),
                UrlProvider_Factory.newInstance(urls),
            )
        )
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
