@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.productlist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.deeplinkdispatch.Parser
import com.google.gson.GsonBuilder
import com.renretix.baseui.models.ImageResource
import com.renretix.baseui.utils.image.ImageHelper
import com.renretix.baseui.utils.image.ImageHelperImpl
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.commons.flows.shopping.productlist.ProductListFlows
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.startKoinPeya
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Country
import com.renretix.models.productlist.ProductItem
import com.renretix.models.productlist.ProductListData
import com.renretix.productlist.businesslogic.entities.ProductItem as ProductEntry
import com.renretix.productlist.businesslogic.entities.TypeOfCard
import com.renretix.productlist.di.ProductListDI
import com.renretix.productlist.navigation.arguments.EXT_CHANNEL
import com.renretix.productlist.view.activities.ProductListActivity
import com.renretix.productlist.view.uimodels.DeliveryTimeUiModel
import com.renretix.productlist.view.uimodels.ProductListItemUiModel
import com.renretix.productlist.view.uimodels.SectionUiModel
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.servicecore.apiclients.manager.ApiManager
import com.renretix.servicecore.erros.ServiceErrorManager
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.providers.ImageUrlProvider
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.models.errors.ServiceError
import com.renretix.testing.appLocationData
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The product list as ProductListDI joins it: a product-list link found in the app's link registry opens the product
 * list screen for its channel, which loads the channel's products from the product list service and shows them under
 * the products' counter; a list kept by the app is completed from the legacy products and shops lookups; a link
 * without a known location is kept for home.
 */
@RunWith(RobolectricTestRunner::class)
class ProductListScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val homeLinks = mutableListOf<Activity>()
    private val shopsOpened = mutableListOf<List<Any?>>()
    private val session = Session()

    private val location: LocationDataRepository = appLocationData().apply {
        setSelectedCountry(Country().apply { id = 3; currency = "$" })
    }

    private fun default(m: Method): Any? = when (m.returnType) {
        java.lang.Long.TYPE -> 0L
        java.lang.Integer.TYPE -> 0
        java.lang.Boolean.TYPE -> false
        java.lang.Double.TYPE -> 0.0
        String::class.java -> ""
        else -> null
    }

    private inline fun <reified T> fake(crossinline answer: (Method, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m, args ?: emptyArray()) } as T

    private fun start(latitude: Double, longitude: Double) {
        location.latitude = latitude
        location.longitude = longitude
        val retrofit = RetrofitBuilderImpl_Factory.newInstance(
            object : OkHttpBuilder {
                override fun getBaseBuilder() = OkHttpClient.Builder()
                override fun getFullBuilder() = OkHttpClient.Builder()
            },
            GsonBuilder()
        ).getBaseBuilder().baseUrl(server.url("/")).build()
        startKoinPeya {
            androidContext(app)
            modules(module {
                single(named("deeplinkHandlers")) { deeplinkHandlers }
                single { location }
                single { session }
                // The app's services, made by Retrofit against the stand-in server.
                single<ApiClient> { fake { m, args -> if (m.name == "create") retrofit.create((args[0] as KClass<*>).java) else default(m) } }
                single<ApiManager> { fake { m, _ -> default(m) } }
                single<ServiceErrorManager> { fake { _, _ -> ServiceError(500, 500) } }
                single<ImageUrlProvider> { fake { m, args -> if (m.name == "getDHCustomPhotos") "https://images.example/${args[0]}" else default(m) } }
                single<ImageHelper> { ImageHelperImpl() }
                single<ShopDetailFlows> {
                    fake { m, args ->
                        if (m.name == "startShopDetail") shopsOpened += args.toList()
                        default(m)
                    }
                }
                single<ApplicationFlows> {
                    fake { m, args ->
                        if (m.name == "gotoHomeDeepLink") homeLinks += args[0] as Activity
                        default(m)
                    }
                }
            })
        }
        ProductListDI.init(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    private companion object {
        // ProductListDI keeps the first list it reads for the process's life.
        val deeplinkHandlers = mutableListOf<Any>()
    }

    private fun serve(answer: (RecordedRequest) -> MockResponse) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
    }

    private fun product(id: Long, name: String, price: Double) =
        """{"id":$id,"name":"$name","price":$price,"image":"p$id.jpg","applyDiscount":true,"hasCustomPhoto":false}"""

    private fun partner(id: Long, discount: Int) =
        """{"id":$id,"name":"Shop $id","discount":$discount,"opened":1,"businessType":"RESTAURANT",
            "deliveryTimeMinMinutes":20,"deliveryTimeMaxMinutes":35}"""

    private fun openLink(source: Activity, url: String) {
        val entry = PeyaGlobalContext.get().koin.get<MutableList<Any>>(named("deeplinkHandlers")).filterIsInstance<Parser>()
            .firstNotNullOf { it.parseUri(url) }
        // Built as the app's router builds a matched entry's handler.
        val handler = PeyaKoinJavaComponent.get(entry.activityClass) as BaseDeeplinkHandler
        handler.evaluateAndExecute(source, null, url, false, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun shownItems(activity: ProductListActivity): List<Any> {
        val list = activity.findViewById<RecyclerView>(R.id.list_of_product)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val items = (list.adapter as? androidx.paging.PagedListAdapter<Any, *>)?.currentList?.toList().orEmpty()
            if (items.isNotEmpty()) return items
            Thread.sleep(20)
        }
        return emptyList()
    }

    @Test
    fun `a channel link opens the product list, which shows the channel's products from the service`() {
        serve { request ->
            // Past the first page the channel has no more products.
            if (request.requestUrl!!.queryParameter("offset") != "0") {
                return@serve MockResponse().setBody("""{"offset":20,"max":20,"total":4,"data":[]}""")
            }
            MockResponse().setBody(
                """{"offset":0,"max":20,"total":4,"channel":{"name":"Promo","description":"This week","id":7},"data":[
                   {"cardType":"grid_card","product":${product(11, "Pizza", 200.0)},"partner":${partner(1, 15)},"tags":[
                     {"type":"free_shipping","text":"Free shipping","backgroundColor":"#2E7D32","textColor":"#FFFFFF"},
                     {"type":null,"text":"untyped"}]},
                   {"cardType":"list_card","product":${product(12, "Soda", 50.0)},"partner":${partner(1, 15)},"tags":[]},
                   {"cardType":"grid_card","product":${product(13, "Pasta", 120.0)},"partner":${partner(2, 0)},"tags":[]},
                   {"cardType":"grid_card","product":${product(14, "Salad", 90.0)},"partner":${partner(2, 0)},"tags":[]}]}"""
            )
        }
        start(latitude = -34.9, longitude = -56.16)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        openLink(source, "appone://product-list?channel=promo")

        val opened = shadowOf(source).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, opened.component?.className)
        assertEquals("promo", opened.getStringExtra(EXT_CHANNEL))

        val screen = Robolectric.buildActivity(ProductListActivity::class.java, opened).setup().get()
        val items = shownItems(screen)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/product-list", request.encodedPath)
        assertEquals("promo", request.queryParameter("channel_key"))
        assertEquals("-34.9,-56.16", request.queryParameter("point"))
        assertEquals("3", request.queryParameter("country_id"))
        assertEquals("0", request.queryParameter("offset"))

        // The counter of the channel's products first, then the products, grid cards before list cards; of an odd
        // number of grid cards the last one turns into a photo row.
        assertEquals(4, (items[0] as SectionUiModel).count)
        val products = items.drop(1).map { it as ProductListItemUiModel<*> }
        assertEquals(listOf(11L, 13L, 14L, 12L), products.map { it.id })
        assertEquals(
            listOf(TypeOfCard.GRID, TypeOfCard.GRID, TypeOfCard.PHOTO_LIST, TypeOfCard.LIST),
            products.map { (it.data as ProductEntry).typeOfCard }
        )
        // The shop's 15% off applies to its products: 200 -> 170.
        assertEquals(170.0, products[0].priceWithDiscount, 0.0)
        assertTrue(products[0].applyDiscount())
        assertEquals("20", products[0].deliveryTime.min)
        assertEquals("https://images.example/p11.jpg", products[0].imageResource.url)
        // A tag without a type is dropped.
        assertEquals(listOf("Free shipping"), products[0].tags.map { it.text })

        // The cards on screen, each with its product's name.
        val list = screen.findViewById<RecyclerView>(R.id.list_of_product)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 4000)
        val names = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.text_product_name)?.text?.toString()
        }
        assertEquals(listOf("Pizza", "Pasta", "Salad", "Soda"), names)

        // A card tapped opens its product in its shop.
        list.getChildAt(1).findViewById<View>(R.id.card_root_container).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>(screen, 1L, 11L, "deeplink"), shopsOpened.single())
    }

    @Test
    fun `a discounted product's struck-through price keeps its cents, as its price does`() {
        // 120.50 with the shop's 20% off: 96.40.
        val product = ProductListItemUiModel(
            id = 31, shopId = 1, name = "Pizza", businessType = "RESTAURANT", imageResource = ImageResource("", 0, 0),
            price = 120.5, currency = "$", priceWithDiscount = 96.4, mostRequested = false, discount = 20,
            applyDiscount = true, shopName = "Shop 1", deliveryTime = DeliveryTimeUiModel("20", "35"), data = Unit
        )
        assertEquals("$96,4", product.priceStr())
        assertEquals("$120,5", product.oldPriceStr())
    }

    @Test
    fun `a list kept by the app is completed from the products and shops lookups, entries without both left out`() {
        serve { request ->
            when (request.requestUrl!!.encodedPath) {
                "/products" -> MockResponse().setBody("""{"data":[${product(21, "Burger", 300.0)},${product(22, "Fries", 80.0)}]}""")
                "/search/restaurant/info" -> MockResponse().setBody(
                    """{"data":[{"id":5,"name":"Burgers","discount":0,"opened":1,"businessType":"RESTAURANT",
                        "deliveryTimeMinMinutes":"15","deliveryTimeMaxMinutes":"25"}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        start(latitude = -34.9, longitude = -56.16)
        val flows = PeyaGlobalContext.get().koin.get<ProductListFlows>()
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        // Shop 6 is not among the shops found: its product is left out.
        flows.startProductList(
            source,
            ProductListData(
                title = "Best burgers",
                code = "best_burgers",
                product = listOf(ProductItem(shopId = 5, productId = 21), ProductItem(shopId = 6, productId = 22))
            ),
            "swimlane"
        )
        val opened = shadowOf(source).nextStartedActivity
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, opened).setup().get()
        val items = shownItems(screen)

        val asked = List(2) { server.takeRequest().requestUrl!! }.associateBy { it.encodedPath }
        assertEquals("21,22", asked.getValue("/products").queryParameter("ids"))
        assertEquals("5,6", asked.getValue("/search/restaurant/info").queryParameter("ids"))
        // The counter counts the list kept by the app (two entries); one product is shown.
        assertEquals(2, (items[0] as SectionUiModel).count)
        assertEquals(listOf(21L), items.drop(1).map { (it as ProductListItemUiModel<*>).id })
        assertEquals("Best burgers", screen.title)
    }

    @Test
    fun `a refused product list call shows no products and keeps the screen`() {
        serve { MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}""") }
        start(latitude = -34.9, longitude = -56.16)
        val intent = ProductListActivity.createTagsIntent(app, "4", "deeplink", "appone://product-list?tags_id=4")

        val screen = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        // The first page's call starts only on the main looper (the paged list's hop to it, the view model's scope),
        // which setup() may have left before the hop came: the looper runs while the call is awaited.
        val request = (1..500).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        }.requestUrl!!
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("4", request.queryParameter("tags_id"))
        val list = screen.findViewById<RecyclerView>(R.id.list_of_product)
        assertEquals(0, (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList?.size ?: 0)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun `a link without a known location is kept for home`() {
        start(latitude = 0.0, longitude = 0.0)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        openLink(source, "appone://product-list?tags_id=4")

        assertNull(shadowOf(source).nextStartedActivity)
        assertEquals(listOf(source), homeLinks)
        assertEquals(DeepLinkType.DEEPLINK_DEFERRED, session.deepLink?.type)
        assertEquals("appone://product-list?tags_id=4", session.deepLink?.completeUrl)
        assertEquals(0, server.requestCount)
        assertTrue(shopsOpened.isEmpty())
    }
}
