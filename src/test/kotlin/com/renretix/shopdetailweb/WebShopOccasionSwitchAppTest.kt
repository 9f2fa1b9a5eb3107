@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shopdetailweb

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.renretix.cart.service.CartManager
import com.renretix.di.ext.getKoin
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.shopdetailweb.businesslogic.viewmodels.FoodWebViewViewModel
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.view.uimodels.ViewState
import com.renretix.testing.StandInOnTheApp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web shop's delivery/pickup switch and its back button through the app's own graph (the web shop's view model and
 * use cases as its Koin modules build them, on the food cart repository over the legacy cart manager) against the
 * backend stand-in: the web shop starts its shop and cart as it opens, switching to pickup changes the stand-in's cart
 * to pickup, and the back button asks first once the cart holds a product and leaves on the dialog's confirmation, deleting the cart. Runs on the app's own application (Hilt
 * graph) with the feature modules, in surefire's app-tests execution.
 */
class WebShopOccasionSwitchAppTest : StandInOnTheApp() {

    private val http = OkHttpClient()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun standAtThePizzeria() {
        // The cart starts at the user's point in the app's location data, here the point of the data set's pizzeria.
        app.getKoin().get<LocationDataRepository>().apply {
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9
            longitude = -56.16
        }
    }

    /** The stand-in's cart [guid] as the cart service reads it, or a new cart of [PIZZERIA] (a [body]). */
    private fun standInCart(guid: String = "", body: String? = null) = http.newCall(
        Request.Builder().url("${backend.url}v1/carts/$guid")
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Idles the main looper until [done] or 10 s. */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The web shop opened on [PIZZERIA] for delivery, as its screen starts it; its view model and the cart's guid. */
    private fun openWebShop(): Pair<FoodWebViewViewModel, String> {
        val viewModel = app.getKoin().get<FoodWebViewViewModel>()
        val cart = app.getKoin().get<CartFoodRepository>()
        val none = cart.cartGuid
        viewModel.initShopAndCart(PIZZERIA, isPickup = false, isReorder = false, cartCreated = false, businessType = "RESTAURANT", occasion = "DELIVERY", restored = false)
        settle { cart.cartGuid != none }
        return viewModel to cart.cartGuid.also { assertTrue("the web shop started no cart", it != none) }
    }

    @Test
    fun switchingToPickupChangesTheCartsDeliveryType() {
        val (viewModel, guid) = openWebShop()

        viewModel.updateDeliveryTypeFromCart(PIZZERIA, isStorePickingUp = true)
        settle { standInCart(guid).get("pickUp").asBoolean }

        assertTrue(standInCart(guid).get("pickUp").asBoolean)
    }

    @Test
    fun theBackButtonAsksFirstOnceTheCartHoldsProductsAndLeavesOnConfirmation() {
        val (viewModel, _) = openWebShop()
        val hasProducts = app.getKoin().get<CartHasProductsUseCase>()
        assertFalse(runBlocking { hasProducts() })
        var added = false
        app.getKoin().get<CartManager>().addItemToCart(MenuProduct().apply { setId(1102L); setCount(1); setNotes("") }, { added = true }, { error, _ -> throw error })
        settle { added }
        val actions = mutableListOf<ViewState>()
        viewModel.viewModelScope.launch { viewModel.uiAction.toList(actions) }

        viewModel.onBackPressed(isNativeBack = true)
        settle { actions.isNotEmpty() }
        assertEquals(listOf<ViewState>(ViewState.ShowExitDialog), actions)

        // The exit dialog's confirmation comes back as a back press that is not the system's.
        viewModel.onBackPressed(isNativeBack = false)
        settle { actions.size > 1 && !runBlocking { hasProducts() } }
        assertEquals(listOf(ViewState.ShowExitDialog, ViewState.CloseWebView), actions)
        // Leaving deletes the cart.
        assertFalse(runBlocking { hasProducts() })
    }

    private companion object {
        const val PIZZERIA = 101L
    }
}
