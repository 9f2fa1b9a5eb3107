package com.renretix.groceries_shops_cart

import android.os.Looper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_shops_cart.businesslogic.entities.CartSummary
import com.renretix.groceries_shops_cart.businesslogic.handlers.CartUpdateStateHandler
import com.renretix.groceries_shops_cart.businesslogic.tracking.CartListTrackingManager
import com.renretix.groceries_shops_cart.businesslogic.viewmodels.CartListViewModel
import com.renretix.groceries_shops_cart.di.modules as groceriesCartModules
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import com.renretix.groceries_shops_cart.services.repositories.IdentityCardValidationRepository
import com.renretix.groceries_shops_cart.view.uimodels.CartListItemUIModel
import com.renretix.groceries_shops_cart.view.uimodels.CartUpdateState
import com.renretix.groceries_shops_cart.view.uimodels.CartViewInteraction
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.BrandCampaignInformation
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.servicecore.internal.providers.ImageUrlProvider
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
 * The groceries cart list's view model as the groceries cart's Koin modules build it, over a cart repository, shop
 * and trackers given here: a shop's product limit is checked against the cart, a quantity change the cart refuses
 * is a cart service error, and after a change a campaign applied to the cart shows its message, or, once its
 * maximum is reached, both parts of it.
 */
@RunWith(RobolectricTestRunner::class)
class CartListViewModelTest {

    private val shop = Shop().apply { setId(7); setMaxProductQuantity(3); setBusinessTypeId("GROCERIES") }
    private var productsInCart = 2
    private var updateAnswer: Boolean? = true
    private var campaign: BrandCampaignInformation? = null
    private val tracked = mutableListOf<String>()

    private val app: KoinApplication = koinApplication {
        modules(
            groceriesCartModules + module(override = true) {
                single<CartListRepository> {
                    fakeWithArgs { name, _ ->
                        when (name) {
                            "getCartSummary" -> CartSummary(productsInCart, "$", 10.0, 12.0)
                            "updateProduct" -> updateAnswer
                            "getBrandCampaign" -> campaign
                            else -> null
                        }
                    }
                }
                single<ShopDataRepository> { fakeWithArgs { name, _ -> if (name == "getSelectedShop") shop else null } }
                single<CartListTrackingManager> { fakeWithArgs { name, _ -> tracked += name; null } }
                single<GroceriesCartRepository> { fakeWithArgs { _, _ -> null } }
                single<LocationDataRepository> { fakeWithArgs { _, _ -> null } }
                single<IdentityCardValidationRepository> { fakeWithArgs { _, _ -> null } }
                single<AgeValidationDataSource> { fakeWithArgs { _, _ -> null } }
                single<FwfExecutor> { fakeWithArgs { _, _ -> null } }
                single<FwfManagerInterface> { fakeWithArgs { _, _ -> null } }
                single<ImageUrlProvider> { fakeWithArgs { _, _ -> null } }
            },
        )
    }

    private val viewModel = app.koin.get<CartListViewModel>()

    private val line = CartListItemUIModel(price = 5.0, oldPrice = 5.0, needValidation = false, productName = "Milk", imageUrl = null, quantity = 1, guid = "line-1", productId = 55)

    @After
    fun tearDown() = app.close()

    /** Runs the main looper until [done] holds (the view model's work runs off the main thread). */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun moreProductsThanTheShopAllowsAreRefusedAndTracked() {
        productsInCart = 4
        viewModel.verifyMaxItemsPerShop()
        awaitUntil { viewModel.navState.value != null && "trackMaxItemPerShopShown" in tracked }

        assertEquals(CartViewInteraction.ShowMaxItemsPerShopNotAllowed(3), viewModel.navState.value)
    }

    @Test
    fun anExtraEndOfUpdateDoesNotHideTheNextUpdate() {
        val handler = app.koin.get<CartUpdateStateHandler>()
        handler.decrementUpdateInProgress()
        handler.incrementUpdatesInProgress()

        assertEquals(CartUpdateState.Updating, handler.cartUpdateStateFlow.value)
    }

    @Test
    fun aShopWithoutALimitTakesAnyNumberOfProducts() {
        shop.setMaxProductQuantity(0)
        productsInCart = 40
        viewModel.verifyMaxItemsPerShop()
        awaitUntil { viewModel.navState.value != null }

        assertEquals(CartViewInteraction.MaxItemsPerShopOK, viewModel.navState.value)
    }

    @Test
    fun aQuantityChangeTheCartRefusesIsACartServiceError() {
        updateAnswer = false
        viewModel.onMenuProductUpdate(line, 2)
        awaitUntil { viewModel.navState.value != null }

        assertEquals(CartViewInteraction.CartServiceUpdateError, viewModel.navState.value)
    }

    @Test
    fun anAppliedCampaignShowsItsMessageAfterAChange() {
        campaign = BrandCampaignInformation(code = "new", message = "Take 3, pay 2", messageType = "multi-buy")
        viewModel.onMenuProductUpdate(line, 3)
        awaitUntil { viewModel.navState.value != null }

        assertEquals(CartViewInteraction.BrandedCampaignMessage("Take 3, pay 2"), viewModel.navState.value)
    }

    @Test
    fun aCampaignAtItsMaximumShowsBothPartsOfItsMessage() {
        campaign = BrandCampaignInformation(code = "new", message = "Take 3, pay 2||You reached the maximum", messageType = "multi-buy-max-reached")
        viewModel.onMenuProductUpdate(line, 3)
        awaitUntil { viewModel.navState.value != null }

        assertEquals(
            CartViewInteraction.BrandedCampaignMaxReachedMessage("Take 3, pay 2", "You reached the maximum"),
            viewModel.navState.value,
        )
    }
}
