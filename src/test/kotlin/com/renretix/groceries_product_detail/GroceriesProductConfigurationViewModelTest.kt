@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_product_detail

import android.os.Looper
import com.renretix.R
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.businesslogic.managers.ProductConfigurationErrorCounterManagerImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.BackendTrackingHelperImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingDecoratorImpl
import com.renretix.groceries_product_detail.businesslogic.tracking.TrackingManager
import com.renretix.groceries_product_detail.businesslogic.usecases.CountShownQuantityError
import com.renretix.groceries_product_detail.businesslogic.usecases.DecorateAndTrackEvents
import com.renretix.groceries_product_detail.businesslogic.usecases.GetOrStartCart
import com.renretix.groceries_product_detail.businesslogic.usecases.GetProductInformation
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectAdditionalsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectMissingItemsOption
import com.renretix.groceries_product_detail.businesslogic.usecases.SelectPrescriptionOption
import com.renretix.groceries_product_detail.businesslogic.usecases.UpdateQuantity
import com.renretix.groceries_product_detail.businesslogic.usecases.UploadPrescriptionImage
import com.renretix.groceries_product_detail.businesslogic.usecases.UpsertInCart
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.businesslogic.viewmodels.UiNavigation
import com.renretix.groceries_product_detail.services.apiclient.GroceriesProductConfigClient
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationLocalDataSourceImpl
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSourceImpl
import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product page's view model as GroceriesProductDetailDI's module builds it (its ten use cases on the repository,
 * the groceries cart and the backend tracking): a page opened without a cart loads the product for the shop's cart
 * and closes once the product is in the cart; failed loads offer three retries, then only the way back.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesProductConfigurationViewModelTest {

    private val server = MockWebServer()
    private val sent = mutableListOf<String>()

    private val viewModel = run {
        val retrofit = retrofitOn(server)
        val cartRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartRepository::class.java)) { _, method, _ ->
            if (method.name == "getOrStartCart") GetOrStartCartResult.Success("cart-5") else null
        } as GroceriesCartRepository
        val repository = ProductConfigurationRepositoryImpl(
            ProductConfigurationRemoteDataSourceImpl(retrofit.create(GroceriesProductConfigClient::class.java)),
            ProductConfigurationLocalDataSourceImpl(),
            cartRepository
        )
        val errorCounter = ProductConfigurationErrorCounterManagerImpl()
        val trackingManager = object : TrackingManager {
            override fun sendEvent(eventName: String, data: Map<String, Any>) { sent += eventName }
        }
        GroceriesProductConfigurationViewModel(
            DispatcherType.IO,
            GetProductInformation(repository),
            GetOrStartCart(cartRepository),
            UpdateQuantity(repository),
            SelectPrescriptionOption(repository),
            SelectMissingItemsOption(repository),
            SelectAdditionalsOption(repository),
            UpsertInCart(repository),
            UploadPrescriptionImage(repository),
            DecorateAndTrackEvents(BackendTrackingHelperImpl(trackingManager, TrackingDecoratorImpl(errorCounter))),
            CountShownQuantityError(errorCounter),
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun awaitLoadEnd() = awaitUntil {
        viewModel.initialUiLoadState.value.let { it != null && it != InitialUiLoadState.Loading }
    }

    @Test
    fun `a page opened without a cart loads the product for the shop's cart and closes once it is in the cart`() {
        server.enqueue(MockResponse().setBody(PRODUCT))
        server.enqueue(
            MockResponse().setBody(
                """{"operationResult":{"result":"SUCCESS"},"tracking":[{"event":"add_cart.clicked","data":{"productId":"1234"}}]}"""
            )
        )

        viewModel.setInitialArgs(shopId = 7L, productId = 1234L, cartGuid = "", origin = "shop_detail")
        awaitLoadEnd()

        assertEquals("/groceries/product-configuration?productId=1234&vendorId=7&cartId=cart-5", server.takeRequest().path)
        assertEquals(InitialUiLoadState.Success, viewModel.initialUiLoadState.value)
        assertEquals("Milk 1L", viewModel.staticInformation.value?.basicInfo?.title)
        assertEquals("Add $ 1.20", viewModel.dynamicInformation.value?.upsertCartButtonLabel)

        viewModel.upsertItemIntoCart(2, "no onions")
        awaitUntil { viewModel.navigation.value != null }

        assertEquals("""{"quantity":2,"notes":"no onions"}""", server.takeRequest().body.readUtf8())
        assertEquals(UiNavigation.FinishOK, viewModel.navigation.value)
        assertEquals(listOf("add_cart.clicked"), sent)
    }

    @Test
    fun `failed loads offer three retries and then only the way back`() {
        repeat(4) { server.enqueue(MockResponse().setResponseCode(503)) }

        viewModel.setInitialArgs(7L, 1234L, "cart-1", "shop_detail")
        awaitLoadEnd()
        val firstError = viewModel.initialUiLoadState.value as InitialUiLoadState.Failed
        assertEquals(R.string.fallback_error_retry_action, firstError.primaryAction)
        assertEquals(R.string.fallback_error_return_to_vendor, firstError.secondaryAction)

        repeat(3) { retry ->
            viewModel.retryInitialLoading()
            awaitUntil { server.requestCount == retry + 2 }
            awaitLoadEnd()
        }
        val lastError = viewModel.initialUiLoadState.value as InitialUiLoadState.Failed
        assertEquals(R.string.fallback_error_return_to_vendor, lastError.primaryAction)
        assertFalse(lastError.secondaryVisible)

        viewModel.retryInitialLoading()
        awaitUntil { viewModel.navigation.value != null }
        assertEquals(UiNavigation.GoBack, viewModel.navigation.value)
        assertEquals(4, server.requestCount)
    }

    private companion object {
        const val PRODUCT = """{"basicInfo":{"title":"Milk 1L","description":"Whole milk","image":"milk.png"},
            "pricing":{"price":"$ 1.20","oldPrice":"$ 1.50","strike":true},
            "quantity":{"label":"Units","description":"Per unit","maxQuantityMessage":"Only 5 per order","units":1,
                "maxQuantity":5,"callBackUrl":"groceries/quantity/1","hashKey":"hash-1"},
            "notes":{"enabled":true,"label":"Notes","placeholder":"Write a note","input":""},
            "cartButton":{"label":"Add $ 1.20","callBackUrl":"groceries/upsert/1"},
            "tracking":[]}"""
    }
}
