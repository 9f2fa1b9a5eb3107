package com.renretix.cart

import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.presenters.CartContract
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cart's price labels: the country's currency symbol, then the price with its decimal point written as a comma;
 * a symbol that holds a dot (the guarani's "Gs.") is shown as it is.
 */
@RunWith(RobolectricTestRunner::class)
class CartPriceLabelsTest {

    private val labels = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, method, _ ->
            if (method.name == "getCurrency") "Gs." else null
        } as LocationDataRepository
        val state = CheckoutStateRepositoryImpl(CheckOutState()).apply { selectedShop = Shop().apply { name = "Lomiteria Morra" } }
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(module {
                single { Session() }
                single<CheckoutStateRepository> { state }
                single<LocationDataRepository> { location }
            }))
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `the price's decimal point becomes a comma and the currency symbol stays as it is`() {
        val manager = CartCheckoutButtonClickManager(null)
        manager.setCartView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CartContract.View::class.java)) { _, method, args ->
            labels += method.name to args[0] as String
            null
        } as CartContract.View)

        manager.setUpCartPriceLabels(64000.5)

        assertEquals(listOf("setTotalPrice" to "Gs.64000,5", "setTvPrice" to "Gs.64000,5"), labels)
    }
}
