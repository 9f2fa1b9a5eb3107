package com.renretix.shopdetail

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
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
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.detail.views.activity.ShopDetailExtendedActivity
import com.renretix.detail.views.cell.productlist.ProductListView
import com.renretix.detail.views.component.XxYProgressView
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.dx.businesslogic.viewmodels.DeliveryInfoViewModel
import com.renretix.dx.view.uimodels.DeliveryInfoType
import com.renretix.dx.view.uimodels.DeliveryInfoUI
import com.renretix.favorites.FavoritesActivity
import com.renretix.food_commons.businesslogic.viewmodels.AddToMyOrderViewModel
import com.renretix.funwithflags.Features
import com.renretix.models.cart.CartRepository
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.fwf.FwfResult
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.DiscountsResult
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionView
import com.renretix.shopdetail.cells.populardishes.PopularDishesView
import com.renretix.shopdetail.header.RestaurantPickUpShopHeader
import com.renretix.shopdetail.presenter.ShopDetailPresenter
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import com.renretix.testing.lookFurther
import com.renretix.testing.settle
import com.renretix.testing.tap
import com.renretix.testing.texts
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The shop's screens against the backend stand-in: ShopDetailActivity, opened as the shop list opens it, fetches the
 * restaurant and its menu and its MenuFragment lists the menu's products; a tapped product opens ProductDetailActivity
 * with the product's option groups, asks for its required option before adding it and prices the choice and quantity,
 * and shows a product's "X for Y" offer with its progress bars;
 * the header's information entry opens ShopInformationActivity on the shop, its favourite adds the shop to the user's
 * favourites and its search narrows the menu; a market's search and Sections tab open pages of its products; the shop's reviews list its reviews; the pick-up
 * header (the shop screen's header when the pick-up flag is on) shows the shop and switches the order to pick-up.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class ShopDetailScreensTest : AtThePointOnTheApp() {

    override val initialData = false

    /** Pizzeria Rambla's shop screen, with its menu loaded. */
    private fun openThePizzeria(): ShopDetailActivity {
        val navArg = ShopDetailNavArg.Builder().withShopId(101).withBusinessType("RESTAURANT").withOrigin("shop_list").build()
        val intent = ShopDetailActivity.createIntent(RuntimeEnvironment.getApplication(), navArg)
        val activity = Robolectric.buildActivity(ShopDetailActivity::class.java, intent).setup().get()
        settle(20_000) { productNames(activity).size >= 4 }
        return activity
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
        settle(20_000) {
            descendants(activity.window.decorView).any { it is ProductListView && it.isShown && it.height > 0 }
                .also { shown -> if (!shown) lookFurther(list) }
        }

        val rows = descendants(menuOf(activity)!!.requireView()).filterIsInstance<ProductListView>().filter { it.height > 0 }.toList()
        assertTrue(rows.size.toString(), rows.isNotEmpty())
        assertTrue(texts(rows.first()).toString(), "Mozzarella pizza" in texts(rows.first()))
    }

    /** Pizzeria Rambla's Fugazzeta with a photo of its own (as the server marks it): its menu opens with the popular
     * dishes carousel, the dish's card in it. */
    @Test
    fun aMenuWithAPhotographedDishShowsThePopularDishesCarousel() {
        backend.data.shop(101).getAsJsonArray("menu").flatMap { it.asJsonObject.getAsJsonArray("products") }.map { it.asJsonObject }
            .first { it.get("name").asString == "Fugazzeta" }.addProperty("hasCustomPhoto", true)
        val shop = openThePizzeria()
        val list = descendants(menuOf(shop)!!.requireView()).filterIsInstance<RecyclerView>().first()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        settle(20_000) { descendants(list).any { it is PopularDishesView && "Fugazzeta" in texts(it) } }

        val carousel = descendants(list).filterIsInstance<PopularDishesSectionView>().single()
        assertTrue(texts(carousel).toString(), "Popular dishes" in texts(carousel) && "Fugazzeta" in texts(carousel))
    }

    /** The field whose hint (the word a user sees) is [hint] on [screen]. */
    private fun field(screen: Activity, hint: String) =
        descendants(screen.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == hint }

    /** The menu's search field given [text]; the header filters once typing pauses. */
    private fun searchTheMenu(activity: ShopDetailActivity, text: String) {
        field(activity, "Search in this shop").apply { requestFocus() }.setText(text)
    }

    @Test
    fun theMenusSearchListsTheProductsWhoseNameHoldsTheText() {
        val activity = openThePizzeria()

        searchTheMenu(activity, "empanada")
        settle(20_000) { productNames(activity).size == 2 }
        assertEquals(listOf("Beef empanada", "Ham and cheese empanada"), productNames(activity))
        // A text no product holds leaves the menu without products.
        searchTheMenu(activity, "sushi")
        settle(20_000) { productNames(activity).isEmpty() }
        assertEquals(emptyList<String>(), productNames(activity))
        // Cancel tapped before typing pauses: the menu lists every product again, also once the pause has passed.
        searchTheMenu(activity, "empanada")
        tap(activity.window.decorView, "Cancel")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("Mozzarella pizza", "Fugazzeta", "Beef empanada", "Ham and cheese empanada"), productNames(activity))
    }

    /**
     * Market Centro's screen as the shop list opens it: its header's search bar opens the shop's search, which finds a
     * product by its name and shows that a text no product holds finds none; back on the shop (stopped while the
     * search covered it), its "Sections" tab lists the shop's sections, a section opens its page with the section's
     * products on screen (and its tab of another section that section's), and "Catalogue" lists the products again. Its
     * rows offer no one-click "Add" while the one-click flag is off (its default), before and after the tabs.
     */
    @Test
    fun theMarketsSearchAndSectionsOpenPagesOfItsProducts() {
        val navArg = ShopDetailNavArg.Builder().withShopId(201).withBusinessType("GROCERIES").withOrigin("shop_list").build()
        val shop = Robolectric.buildActivity(ShopDetailActivity::class.java, ShopDetailActivity.createIntent(RuntimeEnvironment.getApplication(), navArg)).setup()
        val market = shop.get()
        settle(20_000) { "Sections" in texts(market.window.decorView) && "Orange juice 1 l" in texts(market.window.decorView) }
        /** The product named [name] as [page] shows it (laid out, not only in its list's data). */
        fun shown(page: Activity, name: String) =
            descendants(page.window.decorView).any { it is TextView && it.text.toString() == name && it.isShown && it.height > 0 }
        /** The market's rows on screen offer no one-click "Add" (its flag is off by default), once the flag's answer lands. */
        fun rowsWithoutAdd(): Boolean {
            settle(5_000) { shown(market, "Orange juice 1 l") && !shown(market, "Add") }
            return shown(market, "Orange juice 1 l") && !shown(market, "Add")
        }
        assertTrue(texts(market.window.decorView).toString(), rowsWithoutAdd())

        field(market, "Search").performClick()
        settle(20_000) { shadowOf(market).peekNextStartedActivity() != null }
        val search = Robolectric.buildActivity(ShopDetailExtendedActivity::class.java, shadowOf(market).nextStartedActivity)
        shop.pause()
        search.setup()
        shop.saveInstanceState(android.os.Bundle()).stop()
        field(search.get(), "Search").setText("juice")
        settle(20_000) { shown(search.get(), "Orange juice 1 l") }
        assertTrue(texts(search.get().window.decorView).toString(), shown(search.get(), "Orange juice 1 l") && !shown(search.get(), "Bread loaf"))
        field(search.get(), "Search").setText("pizza")
        settle(20_000) { "No results for your search" in texts(search.get().window.decorView) }
        search.pause()
        shop.restart().resume()
        search.stop().destroy()

        tap(market.window.decorView, "Sections")
        settle(20_000) { "Bakery" in texts(market.window.decorView) }
        assertTrue(texts(market.window.decorView).toString(), listOf("Drinks", "Bakery").all { it in texts(market.window.decorView) })
        tap(market.window.decorView, "Bakery")
        settle(20_000) { shadowOf(market).peekNextStartedActivity() != null }
        val page: Activity = Robolectric.buildActivity(ShopDetailExtendedActivity::class.java, shadowOf(market).nextStartedActivity).setup().get()
        settle(20_000) { shown(page, "Bread loaf") }
        assertTrue(texts(page.window.decorView).toString(), shown(page, "Bread loaf"))
        // The page's tab of the other section lists that section's products.
        tap(page.window.decorView, "Drinks")
        settle(20_000) { shown(page, "Orange juice 1 l") }
        assertTrue(texts(page.window.decorView).toString(), shown(page, "Orange juice 1 l") && !shown(page, "Bread loaf"))

        tap(market.window.decorView, "Catalogue")
        settle(20_000) { "Orange juice 1 l" in texts(market.window.decorView) }
        assertTrue(texts(market.window.decorView).toString(), "Orange juice 1 l" in texts(market.window.decorView))
        assertTrue(texts(market.window.decorView).toString(), rowsWithoutAdd())
    }

    /** The data set's user, signed in, taps Sushi Pocitos' "Favourite": its heart fills, the favourites screen lists the shop. */
    @Test
    fun theHeadersFavouriteAddsTheShopToTheUsersFavourites() {
        val user = BackendData(BackendServer.dataFolder()).user
        val login = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials(user.get("email").asString, user.get("password").asString, CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(login)
        val navArg = ShopDetailNavArg.Builder().withShopId(102).withBusinessType("RESTAURANT").withOrigin("shop_list").build()
        val sushi = Robolectric.buildActivity(ShopDetailActivity::class.java, ShopDetailActivity.createIntent(RuntimeEnvironment.getApplication(), navArg)).setup().get()
        settle(20_000) { productNames(sushi).isNotEmpty() && !sushi.isHeaderNull() }

        val toolbar = descendants(sushi.window.decorView).filterIsInstance<Toolbar>().first { it.id == R.id.toolbar }
        tap(toolbar, "Favourite")
        // The heart fills.
        val heart = descendants(toolbar).filterIsInstance<ImageView>().first { it.contentDescription == "Favourite" }
        assertEquals(R.drawable.ic_fc_round_fav_icon_filled, shadowOf(heart.drawable).createdFromResId)
        val favourites: Activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.getIntent(sushi, null)).setup().get()
        settle(20_000) { "Sushi Pocitos" in texts(favourites.window.decorView) }
        assertTrue(texts(favourites.window.decorView).toString(), "Sushi Pocitos" in texts(favourites.window.decorView))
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
        settle(20_000) { shadowOf(shop).peekNextStartedActivity() != null }

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, started).setup().get()
        settle(20_000) { "Extras" in texts(page.window.decorView) }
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
        settle(20_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sizes = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView_ElementPicker_ItemsSingle)
        val rows = (0 until sizes.adapter.count).map { texts(sizes.adapter.getView(it, null, sizes)).joinToString() }
        assertTrue(rows.toString(), rows.size == 2 && "Medium" in rows[0] && "Large" in rows[1])

        // The large size adds its 120 to the 420; two pizzas cost twice that.
        sizes.performItemClick(sizes.adapter.getView(1, null, sizes), 1, sizes.adapter.getItemId(1))
        settle(20_000) { order.value?.totalPrice?.contains("540") == true }
        assertTrue(order.value.toString(), order.value!!.amount == 1 && order.value!!.totalPrice.contains("540"))
        page.findViewById<View>(R.id.buttonPlus).performClick()
        settle(20_000) { order.value?.amount == 2 }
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
        settle(20_000) { shadowOf(shop).peekNextStartedActivity() != null }
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        settle(20_000) { descendants(page.window.decorView).any { it is XxYProgressView } }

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
        settle(20_000) { shadowOf(shop).peekNextStartedActivity() != null }
        assertEquals(ShopInformationActivity::class.java.name, shadowOf(shop).peekNextStartedActivity().component!!.className)

        val reviews: Activity = Robolectric.buildActivity(ShopInformationActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        settle(20_000) { "Lucia" in texts(reviews.window.decorView) }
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
        settle(20_000) { descendants(shop.window.decorView).any { it is RestaurantPickUpShopHeader } }
        val header = descendants(shop.window.decorView).filterIsInstance<RestaurantPickUpShopHeader>().first()
        assertTrue(texts(header).toString(), listOf("Pizzeria Rambla", "Delivery", "Pick up", "Arrives in").all { it in texts(header) })

        header.findViewById<View>(R.id.pickup_clickable_area).performClick()
        settle(20_000) { "Ready in" in texts(header) }

        assertEquals(DeliveryType.PICK_UP, checkout.selectedDeliveryType)
        assertTrue(texts(header).toString(), listOf("Distance", "Ready in", "Walking").all { it in texts(header) })
        // The header lays out as the screen draws it (its pick-up view's constraints resolve).
        header.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        assertTrue(header.measuredHeight > 0)
    }

    @Test
    fun theHeadersInformationEntryOpensTheShopsInformation() {
        val shop = openThePizzeria()
        settle(20_000) { !shop.isHeaderNull() }
        val toolbar = descendants(shop.window.decorView).filterIsInstance<Toolbar>().first { it.id == R.id.toolbar }
        tap(toolbar, "Shop information")
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ShopInformationActivity::class.java.name, started.component!!.className)
        val info: Activity = Robolectric.buildActivity(ShopInformationActivity::class.java, started).setup().get()
        settle(20_000) { "Rambla Gandhi 600" in texts(info.window.decorView).joinToString() }
        assertTrue(texts(info.window.decorView).toString(), texts(info.window.decorView).any { "Rambla Gandhi 600" in it })
    }

    /** The shop header's delivery row (its view model on the app's repositories): with Plus on, a shop that charges
     * shipping shows the Plus fee; once the cart holds Plus' shipping discount, a cart event shows the shop's fee. */
    @Test
    fun theDeliveryRowShowsTheShopsFeeOnceThePlusFeeNoLongerApplies() {
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        runBlocking { shops.setCurrent(Shop().apply { setId(101); shippingAmount = 50.0; deliveryTime = "30 - 45 min" }) }
        val checkout = PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java)
        val viewModel = DeliveryInfoViewModel(PeyaKoinJavaComponent.get(CartRepository::class.java), checkout, shops,
            PeyaKoinJavaComponent.get(LocationDataRepository::class.java), PeyaKoinJavaComponent.get(ResourceHelper::class.java))
        val shown = mutableListOf<DeliveryInfoUI>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { viewModel.viewState.collect { shown += (it as DeliveryInfoViewModel.ViewState.InitialConfiguration).initialConfiguration } }

        viewModel.setInitialConfiguration(DeliveryInfoOrigin.DETAIL, 0, null, isPlusEnabled = true)
        settle(10_000) { shown.size == 1 }
        assertEquals(DeliveryInfoType.SHOW_PDT_WITH_PLUS, shown.single().deliveryInfoType)
        checkout.cartResult = GetCartResult(guid = "cart-1", shippingAmount = 50.0, discounts = arrayListOf(DiscountsResult(type = "PLUS_SHIPPING_COST")))
        viewModel.evaluateCartEvent(CartEvent.Updated("cart-1", 101))
        settle(10_000) { shown.size == 2 }
        scope.cancel()

        assertNull(shown.last().plusDeliveryFee)
        assertEquals(DeliveryInfoType.SHOW_ALL, shown.last().deliveryInfoType)
        assertTrue(shown.last().serviceFee, "50" in shown.last().serviceFee)
    }
}
