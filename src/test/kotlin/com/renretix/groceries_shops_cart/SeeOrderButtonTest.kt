package com.renretix.groceries_shops_cart

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.renretix.groceries_and_shops_commons.view.customviews.SeeCartButtonInitialData
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.SeeOrderViewModel.CartNavigationState
import com.renretix.groceries_shops_cart.di.modules as groceriesCartModules
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.fakeWithArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The groceries "see my order" button (SeeOrderViewModel as the groceries cart's Koin modules build it): a click
 * asks the purchase-dependencies solver for the button's shop, and the cart opens only once the solver reports
 * success; a refusal or a failing solver is reported instead.
 */
@RunWith(RobolectricTestRunner::class)
class SeeOrderButtonTest {

    private var solverAnswer: Any? = true
    private val deeplinks = mutableListOf<String>()

    private val app: KoinApplication = koinApplication {
        modules(
            groceriesCartModules + module(override = true) {
                single<CartRepository> { fakeWithArgs { name, _ -> if (name == "onCartItemsChange") MutableLiveData(true) else null } }
                single<DeeplinkServiceRouter> {
                    fakeWithArgs { _, args ->
                        deeplinks += args[0] as String
                        val answer = solverAnswer
                        if (answer is Throwable) throw answer
                        answer
                    }
                }
                single<ShopDataRepository> { fakeWithArgs { _, _ -> null } }
                single<LocationDataRepository> { fakeWithArgs { _, _ -> null } }
                single<CheckoutStateRepository> { fakeWithArgs { _, _ -> null } }
            },
        )
    }

    private val viewModel = app.koin.get<SeeOrderViewModel>().apply { init(SeeCartButtonInitialData(vendorId = 7)) }

    @After
    fun tearDown() = app.close()

    /** Runs the main looper until [done] holds (the click's work runs off the main thread). */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun settled() = viewModel.cartNavigationState.value.let {
        it == CartNavigationState.NavigateToCart || it == CartNavigationState.SolvingPurchaseDependenciesFailed
    }

    @Test
    fun theCartOpensOnceTheSolverHasSolvedTheShopsPurchaseDependencies() {
        viewModel.onSeeMyOrderClicked()
        awaitUntil(::settled)

        assertEquals(CartNavigationState.NavigateToCart, viewModel.cartNavigationState.value)
        val deeplink = deeplinks.single()
        assertTrue(deeplink, deeplink.contains("groceries") && deeplink.contains("dependencies-solver") && deeplink.contains("vendorId=7"))
    }

    @Test
    fun aRefusalOfTheSolverIsReported() {
        solverAnswer = false
        viewModel.onSeeMyOrderClicked()
        awaitUntil(::settled)
        assertEquals(CartNavigationState.SolvingPurchaseDependenciesFailed, viewModel.cartNavigationState.value)
    }

    @Test
    fun aFailingSolverIsReported() {
        solverAnswer = IllegalStateException("no connection")
        viewModel.onSeeMyOrderClicked()
        awaitUntil(::settled)
        assertEquals(CartNavigationState.SolvingPurchaseDependenciesFailed, viewModel.cartNavigationState.value)
    }

    @Test
    fun theButtonShowsWhileTheCartHasItems() {
        viewModel.showSeeCartButton.observeForever { }
        awaitUntil { viewModel.showSeeCartButton.value != null }
        assertEquals(true, viewModel.showSeeCartButton.value)
    }
}
