@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_product_detail

import android.os.Looper
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.businesslogic.viewmodels.GroceriesProductConfigurationViewModel
import com.renretix.groceries_product_detail.di.modules
import com.renretix.groceries_product_detail.view.uimodels.InitialUiLoadState
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product page's view model as GroceriesProductDetailDI's modules build it, on the app's
 * RetrofitGenerator and the groceries cart, loads the product of the page's cart.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesProductDetailModulesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun `the module's view model loads the product of the page's cart`() {
        server.enqueue(MockResponse().setBody(
            """{"basicInfo":{"title":"Milk 1L"},"pricing":{"price":"$ 1.20","oldPrice":"","strike":false},
               "quantity":{"label":"Units","description":"","units":1,"maxQuantity":5,"callBackUrl":"q/1","hashKey":"h-1"},
               "cartButton":{"label":"Add $ 1.20","callBackUrl":"u/1"},"tracking":[]}"""
        ))
        val generator = retrofitGeneratorOn(server)
        val cartRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartRepository::class.java)) { _, _, _ ->
            null
        } as GroceriesCartRepository
        startKoinPeya {
            androidContext(app)
            modules(modules + module {
                single { generator }
                single { cartRepository }
            })
        }

        val viewModel = PeyaGlobalContext.get().koin.get<GroceriesProductConfigurationViewModel>()
        viewModel.setInitialArgs(7L, 1234L, "cart-1", "shop_detail")
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.initialUiLoadState.value == InitialUiLoadState.Success) return@repeat
            Thread.sleep(50)
        }

        assertEquals("cartId=cart-1", server.takeRequest().requestUrl?.queryParameter("cartId")?.let { "cartId=$it" })
        assertEquals(InitialUiLoadState.Success, viewModel.initialUiLoadState.value)
        assertEquals("Milk 1L", viewModel.staticInformation.value?.basicInfo?.title)
    }
}
