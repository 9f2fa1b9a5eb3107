@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet_npo

import android.app.Activity
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.wallet_npo.bills.deeplinks.BillDeepLinkHandler
import com.renretix.wallet_npo.bills.delivery.pay.PayBillActivity
import com.renretix.wallet_npo.bills.di.BillModules
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The //bills/home link as WalletNpoDI's bill modules join it: a signed-out user goes to sign in, a
 * signed-in user with a country gets the bills screen (told whether the bills flag is on), and one
 * with no country gets the caller's fallback.
 */
@RunWith(RobolectricTestRunner::class)
class BillsLinkTest {

    private val session = Session()
    private var country: Country? = null
    private val calls = mutableListOf<String>()
    private val flags = mutableListOf<String>()

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private fun start() {
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(
                module {
                    single { session }
                    single { proxy<LocationDataRepository> { name, _ -> if (name == "getSelectedCountry") country else null } }
                    single { proxy<UserActivationFlows> { name, _ -> calls += name; Unit } }
                    single {
                        proxy<FwfExecutor> { _, args ->
                            val key = args!![0] as String
                            flags += key
                            @Suppress("UNCHECKED_CAST")
                            (args.last() as (FwfResult) -> Unit)(FwfResult(keyName = key, isEnabled = true))
                        }
                    }
                }
            )
            modules(BillModules.all)
        }
    }

    @After
    fun tearDown() {
        PeyaGlobalContext.stop()
        stopKoin()
    }

    @Test
    fun `a signed-in user with a country gets the bills screen, told that the flag is on`() {
        session.userHash = "u-1"
        country = Country()
        start()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        PeyaGlobalContext.get().koin.get<BillDeepLinkHandler>().gotoActivity(source, null)

        val started = shadowOf(source).nextStartedActivity
        assertEquals(PayBillActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isEnabled", false))
        assertEquals(listOf("and-npo-bills"), flags)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun `a signed-out user goes to sign in, and one with no country gets the fallback`() {
        start()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val handler = PeyaGlobalContext.get().koin.get<BillDeepLinkHandler>()
        var fallback = false

        handler.gotoActivity(source) { fallback = true }
        assertEquals(listOf("goToAuthentication"), calls)
        assertFalse(fallback)

        session.userHash = "u-1"
        handler.gotoActivity(source) { fallback = true }
        assertTrue(fallback)
        assertNull(shadowOf(source).nextStartedActivity)
        assertTrue(flags.isEmpty())
    }
}
