package com.renretix.home

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.renretix.baseui.utils.image.ImageHelperImpl
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.home.helper.SwimLaneDataManager
import com.renretix.home.network.Vertical
import com.renretix.home.ui.component.VerticalsScrollTab
import com.renretix.home.ui.component.affordable.item.AffordableProductItemUiModel
import com.renretix.home.ui.component.featureproduct.item.big.BigFeatureProductItemUiModel
import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductItemView
import com.renretix.home.ui.component.featureproduct.item.extended.ExtendedFeatureProductUiModel
import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemUiModel
import com.renretix.home.ui.component.featureproduct.item.simple.SimpleFeatureProductItemView
import com.renretix.models.models.banner.FeaturedProduct
import com.renretix.models.models.shopping.shop.ProductToProductList
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.providers.impl.ImageUrlProviderImpl
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.testing.tap
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home's swimlanes as HomeModuleDI's modules build them: the shared SwimLaneDataManager turns
 * the server's swimlanes into the carousels' UI models.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSwimLanesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, _ ->
        "https://images.example/"
    } as UrlBuilder

    private val koin: KoinApplication = koinApplication {
        androidContext(app)
        modules(homeModule + module {
            factory<ImageUrlProvider> { ImageUrlProviderImpl(app, urlBuilder) }
            factory<ImageHelper> { ImageHelperImpl() }
        })
    }

    private val manager: SwimLaneDataManager get() = koin.koin.get()

    @After
    fun tearDown() {
        koin.close()
        stopKoin()
    }

    private fun product(id: Long, title: String, price: Double, promotion: String? = null) = FeaturedProduct().apply {
        productId = id
        restaurantId = id * 10
        this.title = title
        this.price = price
        this.promotion = promotion
        restauranteName = "Shop $id"
        deliveryTimeMinMinutes = 20
        deliveryTimeMaxMinutes = 35
        urlBackground = "p$id.jpg"
    }

    private fun swimlane(type: String, total: Int, vararg products: FeaturedProduct) = Swimlane().apply {
        code = "lane"
        this.type = type
        name = "Cheap eats"
        description = "Under 10 dollars"
        this.total = total
        count = products.size
        items = ArrayList<Any>(products.toList())
        productToProductLists = ArrayList(products.map { p ->
            ProductToProductList().apply { productId = p.productId; shopId = p.restaurantId }
        })
    }

    @Test
    fun affordableSwimlaneCarriesEachProductWithItsShop() {
        val lane = swimlane("ANY_PRODUCT", total = 5, product(1, "Burger", 12.5, "20%"), product(2, "Pizza", 9.0))

        val model = manager.asAffordableProductUiModel(lane, "uy", null, "$", emptyList(), position = 3, enableShowMore = true)

        assertEquals(listOf(1L to 10L, 2L to 20L), model.productsIds)
        assertEquals(3, model.trackingSwimlane?.position)
        val first = model.data[0] as AffordableProductItemUiModel
        assertEquals("Burger", first.name)
        assertEquals(12.5, first.price, 0.0)
        assertTrue(first.existDiscount)
        assertEquals("Shop 1", first.shopName)
        assertFalse(first.isUnique)
        assertFalse((model.data[1] as AffordableProductItemUiModel).existDiscount)
    }

    @Test
    fun featureProductLayoutFollowsTheNumberOfProducts() {
        val market = Vertical(businessType = "GROCERIES")
        val lanes = listOf(
            swimlane("PRODUCTS", 1, product(1, "Milk", 2.0)),
            swimlane("PRODUCTS", 2, product(2, "Bread", 1.25), product(3, "Eggs", 3.0)),
            swimlane("PRODUCTS", 3, product(4, "Rice", 4.0), product(5, "Oil", 5.0), product(6, "Salt", 0.5)),
            swimlane("PARTNERS", 1, product(7, "Not a product lane", 1.0)),
        )

        val models = manager.getSwimLaneOfFeatureProduct(lanes, market, featuredProductsWhitelabel = true,
            featureProductNewLayout = false, currencySymbol = "$", countryCode = "uy")

        assertEquals(3, models.size)
        assertTrue(models[0].data.single() is ExtendedFeatureProductUiModel)
        assertTrue(models[1].data.all { it is BigFeatureProductItemUiModel })
        assertTrue(models[2].data.all { it is SimpleFeatureProductItemUiModel })
        assertEquals("$1,25", models[1].data[0].priceStr)
        // Restaurants and a switched-off whitelabel flag get no feature products.
        assertTrue(manager.getSwimLaneOfFeatureProduct(lanes, Vertical(businessType = "RESTAURANT"), true, false, "$", "uy").isEmpty())
        assertTrue(manager.getSwimLaneOfFeatureProduct(lanes, market, false, false, "$", "uy").isEmpty())
    }

    @Test
    fun aFeatureProductsClickEventNamesTheProductTappedAndItsPlace() {
        val lane = swimlane("PRODUCTS", 3, product(4, "Rice", 4.0), product(5, "Oil", 5.0), product(6, "Salt", 0.5))

        val model = manager.getSwimLaneOfFeatureProduct(listOf(lane), Vertical(businessType = "GROCERIES"),
            featuredProductsWhitelabel = true, featureProductNewLayout = false, currencySymbol = "$", countryCode = "uy").single()

        val oil = model.data[1].event()
        assertEquals("Oil", oil.featuredProduct?.title)
        assertEquals(1, oil.position)
    }

    @Test
    fun aTouchOnAFeatureProductsImageIsTrackedAsTheImage() {
        val lane = swimlane("PRODUCTS", 3, product(4, "Rice", 4.0), product(5, "Oil", 5.0), product(6, "Salt", 0.5))
        val rice = manager.getSwimLaneOfFeatureProduct(listOf(lane), Vertical(businessType = "GROCERIES"),
            featuredProductsWhitelabel = true, featureProductNewLayout = false, currencySymbol = "$", countryCode = "uy")
            .single().data[0] as SimpleFeatureProductItemUiModel
        val view = SimpleFeatureProductItemView(app).apply { bind(rice) }
        val size = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST)
        view.measure(size, size)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val image = view.binding.imageProduct
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, image.left + image.width / 2f, image.top + image.height / 2f, 0)
        view.binding.containerFeatureProduct.dispatchTouchEvent(touch)

        assertEquals("image", rice.event().touchedZone)
    }

    @Test
    fun aLoneFeatureProductsCardOpensItsProductWhenTapped() {
        val lane = swimlane("PRODUCTS", 1, product(1, "Milk", 2.0))
        val milk = manager.getSwimLaneOfFeatureProduct(listOf(lane), Vertical(businessType = "GROCERIES"),
            featuredProductsWhitelabel = true, featureProductNewLayout = false, currencySymbol = "$", countryCode = "uy")
            .single().data.single() as ExtendedFeatureProductUiModel
        val opened = mutableListOf<String?>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ExtendedFeatureProductItemView(activity).apply { bind(milk); setOnClick { opened += it.name } }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        tap(view, "Milk")

        assertEquals(listOf("Milk"), opened)
    }

    @Test
    fun theVerticalsTabsSelectTheCurrentVerticalsTab() {
        startKoinPeya {
            androidContext(app)
            modules(module { factory { FontsUtil(app) } })
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabs = VerticalsScrollTab(activity)
        activity.setContentView(tabs)
        val verticals = listOf("RESTAURANT", "GROCERIES", "DRINKS").map { Vertical(name = it.lowercase(), businessType = it) }

        tabs.loadVerticals(verticals, "GROCERIES")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // A selected tab drops its not-selected background.
        val background = { type: String -> tabs.findViewWithTag<View>(type).findViewById<View>(R.id.llVerticalButtonMain).background }
        assertNull(background("GROCERIES"))
        assertNotNull(background("RESTAURANT"))
        // The indicator stands under that tab.
        assertEquals(tabs.findViewWithTag<View>("GROCERIES").x, tabs.findViewById<View>(R.id.view).x)
    }
}
