package com.renretix.shopdetail

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.detail.views.cell.productlist.ProductListView
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.productdetail.ProductDetailActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The shop's screens against the backend stand-in: ShopDetailActivity, opened as the shop list opens it, fetches the
 * restaurant and its menu and its MenuFragment lists the menu's products; a tapped product opens ProductDetailActivity
 * with the product's option groups; the header's information entry opens ShopInformationActivity on the shop.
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
    fun aTappedProductOpensItsPageWithItsOptionGroups() {
        val shop = openThePizzeria()
        val list = descendants(menuOf(shop)!!.requireView()).filterIsInstance<RecyclerView>().first()
        // The header takes the screen's top: the list is laid out whole to reach the product's row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        val pizza = (0 until list.childCount).map(list::getChildAt).filterIsInstance<ProductListView>()
            .first { "Mozzarella pizza" in texts(it) }
        pizza.findViewById<View>(R.id.clickable_container).performClick()
        idleUntil { shadowOf(shop).peekNextStartedActivity() != null }

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, started.component!!.className)
        val page: Activity = Robolectric.buildActivity(ProductDetailActivity::class.java, started).setup().get()
        idleUntil { "Extras" in texts(page.window.decorView) }
        val shown = texts(page.window.decorView)
        assertTrue(shown.toString(), listOf("Mozzarella pizza", "\$420", "Size", "Extras").all { it in shown })
    }

    @Test
    fun theHeadersInformationEntryOpensTheShopsInformation() {
        val shop = openThePizzeria()
        idleUntil { !shop.isHeaderNull() }
        val toolbar = descendants(shop.window.decorView).filterIsInstance<Toolbar>().first { it.id == R.id.toolbar }
        toolbar.menu.findItem(R.id.menu_information).actionView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(shop).nextStartedActivity
        assertEquals(ShopInformationActivity::class.java.name, started.component!!.className)
        val info: Activity = Robolectric.buildActivity(ShopInformationActivity::class.java, started).setup().get()
        idleUntil { "Rambla Gandhi 600" in texts(info.window.decorView).joinToString() }
        assertTrue(texts(info.window.decorView).toString(), texts(info.window.decorView).any { "Rambla Gandhi 600" in it })
    }
}
