@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.detail

import com.renretix.detail.businesslogic.datasource.impl.ProductTrackingDataSourceImpl
import com.renretix.detail.businesslogic.tracking.manager.OneClickTrackingManager
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.entities.tracking.AddCartEvent
import com.renretix.detail.entities.ui.shelve.GroceriesOneClickProductUiModel
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.fake
import com.renretix.testing.recordTracking
import com.renretix.testing.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shop detail's add-to-cart analytics (ProductTrackingDataSourceImpl, the data source the detail's tracking
 * repository sends through) as TrackingManager sends them: the product's price and its substitution choice.
 */
@RunWith(RobolectricTestRunner::class)
class AddToCartTrackingTest {

    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @Test
    fun `an add to cart reports the product's price and its substitution choice`() {
        ProductTrackingDataSourceImpl().addToCart(AddCartEvent().apply {
            productUnitPrice = 120.0
            substitutionOption = "call_me"
        })

        val properties = sent.single().second
        assertEquals(120.0, properties["price"])
        assertEquals("call_me", properties["substitutionOption"])
    }

    @Test
    fun `a one-click add to cart reports the signed-in user`() {
        val shop = Shop().apply { id = 201; name = "Market Centro"; businessType = BusinessType.GROCERIES }
        val manager = OneClickTrackingManager(
            fake { null }, fake { null },
            FindShopById(fake<ShopDataRepository> { name -> if (name == "findById") shop else null }),
            fake { null }, fake { null }, fake { null },
            ProductTrackingDataSourceImpl(),
            fake<UserDataRepository> { name -> if (name == "getUserId") 42L else null },
        )

        val water = MenuProduct().apply { id = 7; name = "Mineral water 2 l"; count = 1 }
        manager.trackAddToCart(GroceriesOneClickProductUiModel(7, 201, water, ProductClickedSection.MENU, MenuSection(), 0))
        settleUntil("the add to cart event") { synchronized(sent) { sent.isNotEmpty() } }

        assertEquals(42L, sent.single().second["user_id"])
    }
}
