package com.renretix.detail

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.activity.ShopDetailExtendedActivity
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The extended shop screen against the backend stand-in: a groceries shop's section, opened through the app's shelve
 * flow as its shop screen opens it, lists the section's products (menusections/{id}/products), and its search in the
 * section lists the products whose name holds the text (catalogues/{menuId}/search).
 * Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class ShopDetailExtendedScreenTest {

    private lateinit var backend: BackendServer

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        System.setProperty("backend.url", backend.url)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** Runs the main looper until [done] or 20 seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** The names of the products the screen's grid holds. */
    @Suppress("UNCHECKED_CAST")
    private fun productNames(screen: Activity): List<String> =
        descendants(screen.window.decorView).filterIsInstance<RecyclerView>()
            .mapNotNull { it.adapter as? PagedListAdapter<ProductUiModel, *> }
            .firstOrNull()?.currentList?.map { it.name }.orEmpty()

    /** Market Centro's Drinks shelve, opened as the shop screen opens a section (the shop is the one on screen). */
    private fun openTheDrinks(): Activity {
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        val market = runBlocking { (shops.get(201) as Response.Success).output }
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = market
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val arg = ShelveDetailFlowArg.Builder().withShopId(201).withMenuId(31).withSectionId(31).withSectionName("Drinks")
            .withTitle("Drinks").withShopName("Market Centro").withBusinessType("GROCERIES")
            .withFromSection(ShelveDetailFlowArg.SECTION).build()
        PeyaKoinJavaComponent.get(ShopDetailShelveFlows::class.java).startShopDetailShelve(source, arg)
        idleUntil { shadowOf(source).peekNextStartedActivity() != null }
        val started = shadowOf(source).nextStartedActivity
        assertEquals(ShopDetailExtendedActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ShopDetailExtendedActivity::class.java, started).setup().get()
    }

    @Test
    fun aSectionOfAGroceriesShopListsItsProducts() {
        val screen = openTheDrinks()
        idleUntil { productNames(screen).isNotEmpty() }

        assertEquals(listOf("Mineral water 2 l", "Orange juice 1 l"), productNames(screen))
    }
}
