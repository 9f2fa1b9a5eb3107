@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.productdetail

import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.productdetail.businesslogic.usecase.GetMenuProductUseCase
import com.renretix.productdetail.services.apiclient.ProductConfigApiClient
import com.renretix.productdetail.services.apiclient.ProductConfigApiClientImpl
import com.renretix.productdetail.services.apiservice.ProductConfigService
import com.renretix.productdetail.services.repository.ProductConfigRepository
import com.renretix.productdetail.services.repository.ProductConfigRepositoryImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * A product's page loads the product's configuration (name, price, flags, pictures) from the
 * product-config service of the api gateway: GetMenuProductUseCase through ProductConfigRepositoryImpl
 * and ProductConfigApiClientImpl, bound as the app's productDetailSupportModule binds them.
 */
@RunWith(RobolectricTestRunner::class)
class ProductConfigTest {

    private val server = MockWebServer()

    private val generator = run {
        retrofitGeneratorOn(server)
    }

    private val koin = startKoin {
        modules(
            module {
                single { generator }
                // As productDetailSupportModule declares them.
                factory { get<RetrofitGenerator>().createRetrofit(ProductConfigService::class.java) }
                factory<ProductConfigApiClient> { ProductConfigApiClientImpl(productConfigService = get<ProductConfigService>()) }
                factory<ProductConfigRepository> { ProductConfigRepositoryImpl(productConfigApiClient = get<ProductConfigApiClient>()) }
                factory { GetMenuProductUseCase(productConfigRepository = get<ProductConfigRepository>()) }
            }
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private fun getMenuProduct() = koin.get<GetMenuProductUseCase>()

    @Test
    fun `a delivery product's configuration is read for its shop and product`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"id":"abc-1","legacyId":991,"name":"Muzzarella","description":"8 slices",""" +
                    """"price":{"finalPrice":450.0,"originalPrice":500.0,"discount":{"percentage":10.0}},""" +
                    """"tags":{"isFavourite":true,"requiresAgeCheck":false,"hasOptions":true},""" +
                    """"images":{"urls":["https://img/p.jpg"],"isCustomized":true},"maxQuantity":5}"""
            )
        )

        val result = getMenuProduct()(12L, "abc-1", false, false)

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/product-config/partners/12/products/abc-1?occasion=DELIVERY&removePromotions=false", request.path)
        val product = (result as ApiResult.Success<MenuProductV2>).value
        assertEquals(991L, product.legacyId)
        assertEquals("Muzzarella", product.name)
        assertEquals(450.0, product.price.finalPrice, 0.0)
        assertEquals(10.0, product.price.discount?.percentage)
        assertTrue(product.tags.hasOptions && product.tags.isFavourite)
        assertEquals(listOf("https://img/p.jpg"), product.images.imageUrls)
        assertEquals(5, product.maxQuantity)
    }

    @Test
    fun `a pick-up product is asked for the pick-up occasion, without promotions when asked`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"id":"x","name":"Coffee"}"""))

        val result = getMenuProduct()(7L, "x", true, true)

        assertEquals(
            "/product-config/partners/7/products/x?occasion=PICK_UP&removePromotions=true",
            server.takeRequest().path
        )
        assertEquals("Coffee", (result as ApiResult.Success<MenuProductV2>).value.name)
    }

    @Test
    fun `a product the service does not know comes back as a failure with its status`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"not found"}"""))

        val result = getMenuProduct()(7L, "gone", false, false)

        val error = (result as ApiResult.Failure).error
        assertEquals(404, error.statusCode)
        assertTrue(error.body.orEmpty(), error.body.orEmpty().contains("not found"))
    }
}
