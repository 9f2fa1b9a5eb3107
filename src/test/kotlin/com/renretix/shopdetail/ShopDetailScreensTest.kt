package com.renretix.shopdetail

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.detail.views.cell.productlist.ProductListView
import com.renretix.detail.views.component.XxYProgressView
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel
import com.renretix.funwithflags.Features
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.payment.DeliveryType
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.shopdetail.header.RestaurantPickUpShopHeader
import com.renretix.shopdetail.presenter.ShopDetailPresenter
import com.renretix.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The shop's screens against the backend stand-in: ShopDetailActivity, opened as the shop list opens it, fetches the
 * restaurant and its menu and its MenuFragment lists the menu's products; a tapped product opens ProductDetailActivity
 * with the product's option groups, asks for its required option before adding it and prices the choice and quantity,
 * and shows a product's "X for Y" offer with its progress bars;
 * the header's information entry opens ShopInformationActivity on the shop, and the shop's reviews list its reviews; the pick-up
 * header (the shop screen's header when the pick-up flag is on) shows the shop and switches the order to pick-up.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShopDetailScreensTest {

    private lateinit var backend: BackendServer

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        System.setProperty("backend.url", backend.url)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        // The splash has initialized the app (else the screens restart it from the launcher).
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Pizzeria Rambla's shop screen, with its menu loaded. */
    private fun openThePizzeria(): ShopDetailActivity {
        val navArg = ShopDetailNavArg.Builder().withShopId(101).withBusinessType("RESTAURANT").withOrigin("shop_list").build()
        val intent = ShopDetailActivity.createIntent(RuntimeEnvironment.getApplication(), navArg)
        val activity = Robolectric.buildActivity(ShopDetailActivity::class.java, intent).setup().get()
        idleUntil { productNames(activity).size >= 4 }
        return activity
    }

    /** Runs the main looper until [done] or 20 seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun menuOf(activity: ShopDetailActivity) = activity.getFragment() as? MenuFragment

    /** The names of the products the menu's list holds (its adapter's product models), in their order. */
    private fun productNames(activity: ShopDetailActivity): List<String> {
        val fragment = menuOf(activity) ?: return emptyList()
        val adapter = MenuFragment::class.java.getDeclaredField("adapter").apply { isAccessible = true }.get(fragment)
        val items = adapter.javaClass.getMethod("getItems").invoke(adapter) as List<*>
        return items.filterNotNull().filter { it.javaClass.simpleName == "ProductListUiModel" }
            .map { it.javaClass.getMethod("getName").invoke(it) as String }
    }

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** The texts a screen shows. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRestaurantsMenuLoadsIntoTheShopScreen() {
        val activity = openThePizzeria()

        assertEquals(listOf("Mozzarella pizza", "Fugazzeta", "Beef empanada", "Ham and cheese empanada"), productNames(activity))
    }

    @Test
    fun theMenuIsLaidOutBelowTheHeaderWithItsRows() {
        val activity = openThePizzeria()
        // The screen lays itself out with the menu below the header; the user looks down the menu to its rows (on
        // Robolectric's small screen the shop's header takes most of the first screenful).
        val list = descendants(menuOf(activity)!!.requireView()).filterIsInstance<RecyclerView>()
            .first { it.layoutManager?.canScrollVertically() == true }
        idleUntil {
            descendants(activity.window.decorView).any { it is ProductListView && it.isShown && it.height > 0 }
                .also { shown -> if (!shown) list.scrollBy(0, list.height / 2) }
        }

        val rows = descendants(menuOf(activity)!!.requireView()).filterIsInstance<ProductListView>().filter { it.height > 0 }.toList()
        assertTrue(rows.size.toString(), rows.isNotEmpty())
        assertTrue(texts(rows.first()).toString(), "Mozzarella pizza" in texts(rows.first()))
    }

    /** The page the shop screen opens for its Mozzarella pizza (a tap on the product's row), with its options loaded. */
    private fun openThePizzasPage(shop: ShopDetailActivity): Activity {
        val list = descendants(menuOf(shop)!!.requireView()).filterIsInstance<RecyclerView>().first()
        // The header takes the screen's top: the list is laid out whole to reach the product's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        val pizza = (0 until list.childCount).map(list::getChildAt).filterIsInstance<ProductListView>()
            .first { "Mozzarella pizza" in texts(it) }
        tap(pizza, "Mozzarella pizza")
        idleUntil { shadowOf(shop).peekNextStartedActivity() != null }

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, started).setup().get()
        idleUntil { "Extras" in texts(page.window.decorView) }
        return page
    }

    @Test
    fun aTappedProductOpensItsPageWithItsOptionGroups() {
        val page = openThePizzasPage(openThePizzeria())

        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), listOf("Mozzarella pizza", "\$420", "Size", "Extras").all { it in shown })
    }

    @Test
    fun theProductsRequiredSizeIsAskedForAndItsPriceFollowsTheSizeAndTheQuantity() {
        val page = openThePizzasPage(openThePizzeria())
        // The order button's amount and total (the button slides the new total in once its view model has it).
        val order = ViewModelProvider(page as ComponentActivity)[AddToMyOrderViewModel::class.java].addToMyOrderUiModel

        // Adding it without a size (the one required option) asks for the size instead of adding it.
        tap(page.window.decorView, "Add to my order")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sizes = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView_ElementPicker_ItemsSingle)
        val rows = (0 until sizes.adapter.count).map { texts(sizes.adapter.getView(it, null, sizes)).joinToString() }
        assertTrue(rows.toString(), rows.size == 2 && "Medium" in rows[0] && "Large" in rows[1])

        // The large size adds its 120 to the 420; two pizzas cost twice that.
        sizes.performItemClick(sizes.adapter.getView(1, null, sizes), 1, sizes.adapter.getItemId(1))
        idleUntil { order.value?.totalPrice?.contains("540") == true }
        assertTrue(order.value.toString(), order.value!!.amount == 1 && order.value!!.totalPrice.contains("540"))
        page.findViewById<View>(R.id.buttonPlus).performClick()
        idleUntil { order.value?.amount == 2 }
        assertTrue(order.value.toString(), order.value!!.totalPrice.contains("1080"))
    }

    /** A product with an "X for Y" offer (the empanada's "3x2" multi-buy campaign): its page shows the offer's tag and
     * terms, and the footer's progress view one bar a unit of the offer. */
    @Test
    fun aMultiBuyProductsPageShowsItsOfferWithOneBarAUnit() {
        val shop = openThePizzeria()
        val list = descendants(menuOf(shop)!!.requireView()).filterIsInstance<RecyclerView>().first()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        val empanada = (0 until list.childCount).map(list::getChildAt).filterIsInstance<ProductListView>()
            .first { "Ham and cheese empanada" in texts(it) }
        tap(empanada, "Ham and cheese empanada")
        idleUntil { shadowOf(shop).peekNextStartedActivity() != null }
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        idleUntil { descendants(page.window.decorView).any { it is XxYProgressView } }

        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), "3x2" in shown && "Take 3 ham and cheese empanadas, pay 2." in shown)
        val progress = descendants(page.window.decorView).filterIsInstance<XxYProgressView>().single()
        assertEquals(3, descendants(progress).filterIsInstance<ProgressBar>().count())
    }

    @Test
    fun theShopsReviewsOpenFromItsScreen() {
        val shop = openThePizzeria()
        // As the presenter asks when the shop's reviews are wanted (the app's reviews flow opens the information screen).
        shop.showReviews(PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop!!)
        idleUntil { shadowOf(shop).peekNextStartedActivity() != null }
        assertEquals(ShopInformationActivity::class.java.name, shadowOf(shop).peekNextStartedActivity().component!!.className)

        val reviews: Activity = Robolectric.buildActivity(ShopInformationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        idleUntil { "Lucia" in texts(reviews.window.decorView) }
        val shown = texts(reviews.window.decorView)
        assertTrue(shown.toString(), listOf("Lucia", "Great pizza, still hot when it arrived.").all { it in shown })
        val list = descendants(reviews.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.listViewFragmentComments }
        // The shop's two reviews and the list's closing row (its loader, hidden for a last page).
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun thePickUpHeaderShowsTheShopAndSwitchesTheOrderToPickUp() {
        val shop = openThePizzeria()
        val checkout = PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java)
        // The pick-up header's flag answers its first variation (FunWithFlags' answer, as the shop screen reads it).
        val presenter = shop.presenter as ShopDetailPresenter
        presenter.onFwfResponse(
            checkout.selectedShop!!,
            hashMapOf<String, FwfResult?>(Features.AND_FOOD_OX_SHOPDETAIL_PICKUP.value to FwfResult(variation = "Variation1"))
        )
        // The header is drawn again as the screen draws it once the cart has started.
        presenter.initHeader(checkout.selectedShop)
        idleUntil { descendants(shop.window.decorView).any { it is RestaurantPickUpShopHeader } }
        val header = descendants(shop.window.decorView).filterIsInstance<RestaurantPickUpShopHeader>().first()
        assertTrue(texts(header).toString(), listOf("Pizzeria Rambla", "Delivery", "Pick up", "Arrives in").all { it in texts(header) })

        header.findViewById<View>(R.id.pickup_clickable_area).performClick()
        idleUntil { "Ready in" in texts(header) }

        assertEquals(DeliveryType.PICK_UP, checkout.selectedDeliveryType)
        assertTrue(texts(header).toString(), listOf("Distance", "Ready in", "Walking").all { it in texts(header) })
        // The header lays out as the screen draws it (its pick-up view's constraints resolve).
        header.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertTrue(header.measuredHeight > 0)
    }

    @Test
    fun theHeadersInformationEntryOpensTheShopsInformation() {
        val shop = openThePizzeria()
        idleUntil { !shop.isHeaderNull() }
        val toolbar = descendants(shop.window.decorView).filterIsInstance<Toolbar>().first { it.id == R.id.toolbar }
        tap(toolbar, "Shop information")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ShopInformationActivity::class.java.name, started.component!!.className)
        val info: Activity = Robolectric.buildActivity(ShopInformationActivity::class.java, started).setup().get()
        idleUntil { "Rambla Gandhi 600" in texts(info.window.decorView).joinToString() }
        assertTrue(texts(info.window.decorView).toString(), texts(info.window.decorView).any { "Rambla Gandhi 600" in it })
    }
}
