package com.renretix.food_cross_selling

import android.os.Looper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.food_cross_selling.businesslogic.tracking.PCCrossSellingTrackingManager
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingClickedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.CrossSellingLoadedTrackingData
import com.renretix.food_cross_selling.businesslogic.tracking.dataobjects.ProductChoiceFailedTrackingData
import com.renretix.food_cross_selling.businesslogic.viewmodels.MultipleAddToCartResponse
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingResult
import com.renretix.food_cross_selling.businesslogic.viewmodels.PCCrossSellingViewModel
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddMultipleProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.AddToCartMultipleProductsImpl
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingFlag
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.GetPCCrossSellingProducts
import com.renretix.food_cross_selling.businesslogic.viewmodels.usecases.PCCrossSellingUseCases
import com.renretix.models.cart.data.Product
import com.renretix.models.cart.data.ProductAddInfo
import com.renretix.models.models.shopping.food.MenuProductV2
import com.renretix.models.models.shopping.food.MenuSectionV2
import com.renretix.models.models.shopping.food.Price
import com.renretix.models.models.shopping.product.MenuProduct
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product screen's cross-selling as the Hilt graph builds it: the section loaded behind its
 * flag, and the chosen products added to the cart after the main product.
 */
@RunWith(RobolectricTestRunner::class)
class CrossSellingViewModelTest {

    private val loaded = mutableListOf<CrossSellingLoadedTrackingData>()
    private val failed = mutableListOf<ProductChoiceFailedTrackingData>()

    private val tracking = object : PCCrossSellingTrackingManager {
        override fun trackCrossSellingLoaded(trackingData: CrossSellingLoadedTrackingData) {
            loaded += trackingData
        }

        override fun trackCrossSellingClicked(trackingData: CrossSellingClickedTrackingData) = Unit
        override fun trackAddToCart(menuProduct: MenuProduct) = Unit
        override fun trackProductChoiceFailed(trackingData: ProductChoiceFailedTrackingData) {
            failed += trackingData
        }
    }

    private fun viewModel(flag: Boolean?, section: MenuSectionV2?, added: AddMultipleProducts? = AddMultipleProducts.Success) =
        PCCrossSellingViewModel(
            PCCrossSellingUseCases(
                object : GetPCCrossSellingProducts {
                    override suspend fun invoke(itemId: String): MenuSectionV2? = section
                },
                object : AddToCartMultipleProducts {
                    override suspend fun invoke(productList: List<CrossSellingProduct>): AddMultipleProducts? = added
                },
                object : GetPCCrossSellingFlag {
                    override suspend fun invoke(): Boolean? = flag
                }
            ),
            tracking,
            DispatcherType.UNCONFINED
        )

    private fun section(vararg products: MenuProductV2) =
        MenuSectionV2("s1", 1L, 0, "Drinks", false, emptyList(), products.toList())

    private fun menuProduct(id: Long, name: String) = MenuProduct().apply {
        this.id = id
        this.name = name
        this.price = 100.0
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `with the flag on the product's cross-selling section is shown and tracked`() {
        val viewModel = viewModel(
            true,
            section(
                MenuProductV2(id = "11", name = "Fries", price = Price(100.0, 120.0).apply { currencyMask = "$" }),
                MenuProductV2(id = "12", name = "Soda", price = Price(40.0))
            )
        )

        viewModel.fetchCrossSellingProducts("item-1", 7L)
        idle()

        val result = viewModel.getProductList().value as PCCrossSellingResult.Success
        assertEquals(listOf("Fries", "Soda"), result.uiModel.products.map { it.name })
        // only a higher original price shows as a discount
        assertEquals(listOf(true, false), result.uiModel.products.map { it.hasDiscount() })
        assertTrue(viewModel.isCrossSellingEnabled())
        assertEquals(listOf(CrossSellingLoadedTrackingData(7L, listOf(11L, 12L))), loaded)
    }

    @Test
    fun `with the flag off or an empty section the cross-selling stays hidden and untracked`() {
        val off = viewModel(false, section(MenuProductV2(id = "11", name = "Fries")))
        off.fetchCrossSellingProducts("item-1", 7L)
        val empty = viewModel(true, section())
        empty.fetchCrossSellingProducts("item-1", 7L)
        idle()

        assertEquals(PCCrossSellingResult.Error, off.getProductList().value)
        assertFalse(off.isCrossSellingEnabled())
        assertEquals(PCCrossSellingResult.Error, empty.getProductList().value)
        assertTrue(loaded.isEmpty())
    }

    @Test
    fun `products that could not be added are reported by name and tracked as failed choices`() {
        val one = viewModel(true, null, AddMultipleProducts.Error(listOf("Fries"), listOf(menuProduct(11, "Fries"))))
        val two = viewModel(
            true, null,
            AddMultipleProducts.Error(listOf("Fries", "Soda"), listOf(menuProduct(11, "Fries"), menuProduct(12, "Soda")))
        )
        val none = viewModel(true, null)

        one.addProductsToCart()
        two.addProductsToCart()
        none.addProductsToCart()
        idle()

        assertEquals(MultipleAddToCartResponse.SimpleError("Fries"), one.getMultipleAddToCartResponse().value)
        assertEquals(MultipleAddToCartResponse.MultipleError(listOf("Fries", "Soda")), two.getMultipleAddToCartResponse().value)
        assertEquals(MultipleAddToCartResponse.Success, none.getMultipleAddToCartResponse().value)
        assertEquals(listOf(11L, 11L, 12L), failed.map { it.productId })
    }

    @Test
    fun `each chosen product is added with its amount and the failed ones are returned`() = runBlocking {
        val updated = mutableListOf<Pair<String, Int>>()
        val unused = Proxy.newProxyInstance(
            CartFoodRepository::class.java.classLoader, arrayOf(CartFoodRepository::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as CartFoodRepository
        val repository = object : CartFoodRepository by unused {
            override suspend fun addProduct(product: Product): ProductAddInfo? =
                if (product.id == 13L) null else ProductAddInfo(product.id, 1, "guid-${product.id}", true)

            override suspend fun updateProduct(guid: String, newQuantity: Int): Boolean? {
                updated += guid to newQuantity
                return true
            }
        }

        val result = AddToCartMultipleProductsImpl(repository)(
            listOf(
                CrossSellingProduct(menuProduct(11, "Fries"), 3),
                CrossSellingProduct(menuProduct(12, "Soda"), 1),
                CrossSellingProduct(menuProduct(13, "Pie"), 2)
            )
        )

        // one unit is added; a larger amount is then set on the new line
        assertEquals(listOf("guid-11" to 3), updated)
        assertEquals(listOf("Pie"), (result as AddMultipleProducts.Error).productNameList)
    }
}
