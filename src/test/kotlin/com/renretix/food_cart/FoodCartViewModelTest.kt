package com.renretix.food_cart

import android.os.Looper
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_cart.businesslogic.entities.CartFoodPriceBoxState
import com.renretix.food_cart.businesslogic.entities.CartFoodUpdateState
import com.renretix.food_cart.businesslogic.entities.CartFoodViewInteraction
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCaseImpl
import com.renretix.food_cart.businesslogic.viewmodels.FoodCartViewModel
import com.renretix.food_cart.di.FoodCartDI
import com.renretix.food_commons.businesslogic.entities.FoodCartItemData
import com.renretix.food_commons.businesslogic.entities.PriceBoxSummary
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.koin.repositoryModule
import com.renretix.models.models.plus.PlusDiscount
import com.renretix.models.models.shopping.Shop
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
 * The view-based food cart's view model as the food cart's Koin module builds it (FoodCartDI's modules with the
 * models' checkout state), over a cart repository, shop repository and location router given here: the price box
 * shows the cart's amounts with the currency and the Plus shipping discount, the cart lists its products, and a
 * removal the cart refuses is reported as a cart service error once the update has ended.
 */
@RunWith(RobolectricTestRunner::class)
class FoodCartViewModelTest {

    private var removeAnswer: Boolean? = true
    private var priceBox = PriceBoxSummary(null, subTotal = 250.5, total = 280.5, shippingAmountNotDiscount = 30.0)

    private val item = FoodCartItemData(
        productId = 11, productName = "Pizza", productDescription = null, productImage = null, productOptions = null,
        productAmountNoDiscount = 0.0, productAmount = 12.5, productQuantity = 2, missingProductOption = null,
        productAppliesDiscount = false, prescription = "", isImageUploaded = false, productGuid = "line-1",
        menuProduct = null, sessionCartProductIndex = 0, maxQuantity = 5, stock = null, validationMessage = null,
        notes = null, productOptionsGroup = emptyList(), validationResult = null,
    )

    private val app: KoinApplication = koinApplication {
        modules(
            FoodCartDI.modules + repositoryModule + module(override = true) {
                single<CartFoodRepository> {
                    fakeWithArgs { name, _ ->
                        when (name) {
                            "getCartPriceBoxInformation" -> priceBox
                            "getCartProducts" -> listOf(item)
                            "removeProduct" -> removeAnswer
                            else -> null
                        }
                    }
                }
                single<ShopDataRepository> {
                    fakeWithArgs { name, _ -> if (name == "getCurrent") Shop().apply { setId(7) } else null }
                }
                single<DeeplinkServiceRouter> {
                    fakeWithArgs { _, args ->
                        if (args.getOrNull(1) == GetCurrencyUseCaseImpl.AllLocation::class.java) {
                            GetCurrencyUseCaseImpl.AllLocation(GetCurrencyUseCaseImpl.Location(GetCurrencyUseCaseImpl.Country("$")))
                        } else {
                            null
                        }
                    }
                }
                single<CartEventFlow> { fakeWithArgs { _, _ -> null } }
            },
        )
    }

    private val viewModel = app.koin.get<FoodCartViewModel>()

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
    fun thePriceBoxShowsTheCartsAmountsWithTheCurrency() {
        viewModel.getPriceBoxInformation()
        awaitUntil { viewModel.priceBoxInfo.value is CartFoodPriceBoxState.Updated }

        val model = (viewModel.priceBoxInfo.value as CartFoodPriceBoxState.Updated).model
        assertEquals("$250,50", model.productsAmount)
        assertEquals("$30,00", model.shippingInfo?.finalShippingAmount)
        assertEquals(false, model.shippingInfo?.isFreeShipping)
        assertEquals("$280,50", model.cartSubTotalAmount)
    }

    @Test
    fun aPlusDiscountOfTheWholeShippingMakesItFreeBesideTheOriginalAmount() {
        priceBox = PriceBoxSummary(PlusDiscount(calculationType = "PERCENTAGE", amount = 100.0), 250.5, 250.5, 30.0)
        viewModel.getPriceBoxInformation()
        awaitUntil { viewModel.priceBoxInfo.value is CartFoodPriceBoxState.Updated }

        val shipping = (viewModel.priceBoxInfo.value as CartFoodPriceBoxState.Updated).model.shippingInfo
        assertEquals("$0,00", shipping?.finalShippingAmount)
        assertEquals("$30,00", shipping?.originalShippingAmount)
        assertEquals(true, shipping?.isFreeShipping)
        assertEquals(true, shipping?.showPlusTag)
    }

    @Test
    fun theCartListsItsProductsWithTheCurrency() {
        viewModel.fetchCartItems()
        awaitUntil { viewModel.cartItemsList.value != null }

        val row = viewModel.cartItemsList.value!!.items.single()
        assertEquals("line-1", row.id)
        assertEquals("$12.50", row.finalPrice)
        assertEquals(2, row.quantity)
    }

    @Test
    fun aRemovalTheCartRefusesIsACartServiceErrorOnceTheUpdateEnded() {
        removeAnswer = false
        viewModel.updateState.observeForever { }
        viewModel.fetchCartItems()
        awaitUntil { viewModel.cartItemsList.value != null }

        viewModel.onMenuProductDelete(viewModel.cartItemsList.value!!.items.single())
        awaitUntil { viewModel.navState.value != null }

        assertEquals(CartFoodViewInteraction.CartServiceUpdateError, viewModel.navState.value)
        awaitUntil { viewModel.updateState.value == CartFoodUpdateState.Updated }
    }
}
