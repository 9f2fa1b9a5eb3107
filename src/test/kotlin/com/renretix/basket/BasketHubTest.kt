package com.renretix.basket

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendData
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.basket.view.activities.baskethub.BasketHubActivity
import com.renretix.cart_x.view.activities.CartXActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.testing.startTheApp
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The basket hub (BasketHubActivity, the user's carts in a sheet) on the app's own application (its Hilt graph and
 * Koin modules) with the backend stand-in: it lists the carts the stand-in answers (baskets.json's saved carts), each
 * with its shop, products and subtotal, and a cart's tap opens that cart through the app's router (cart-x's link);
 * a user with no carts gets the empty page, a hub that fails to load the error page, whose "Try again" loads it again.
 * For a user checked in (a country chosen) the hub sends the location service's point and country; a cart's delete
 * button takes it out of the hub and, once the undo has passed, out of the user's carts.
 * Nothing in the app opens the hub, so the tests start it by its intent with the origin extra its callers pass.
 * Runs in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class BasketHubTest {

    private val app = RuntimeEnvironment.getApplication()
    private var backend: BackendServer? = null

    private fun startBackend(data: File = BackendServer.dataFolder()) {
        backend = BackendServer(BackendData(data), 0).start()
        System.setProperty("backend.url", backend!!.url)
    }

    private fun startApp() {
        startTheApp(backend!!.url)
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        backend?.stop()
        System.clearProperty("backend.url")
    }

    private fun openHub(): BasketHubActivity = hubController().get()

    private fun hubController() = Robolectric.buildActivity(
        BasketHubActivity::class.java,
        Intent(app, BasketHubActivity::class.java).putExtra(BasketHubActivity.PARAM_ORIGIN, "home"),
    ).setup()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable element that shows [text], as a user's finger on it does. */
    private fun tap(activity: BasketHubActivity, text: String) {
        val target = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
            .minByOrNull { textsUnder(it).size } ?: error("nothing to tap shows \"$text\": ${texts(activity)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theHubListsTheUsersCartsAndACartsTapOpensIt() {
        startBackend()
        startApp()
        val controller = hubController()
        val hub = controller.get()

        idleUntil { "Sushi Pocitos" in texts(hub) }
        val shown = texts(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("Market Centro", "3 products", "$ 280.00", "Sushi Pocitos", "1 product", "$ 500.00")))

        tap(hub, "Market Centro")
        idleUntil { shadowOf(hub).peekNextStartedActivity() != null }
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(CartXActivity::class.java.name, intent.component!!.className)

        // The cart screen comes on top of the hub and shows that cart's products.
        controller.pause().stop()
        val cart = Robolectric.buildActivity(CartXActivity::class.java, intent).setup().get()
        idleUntil { "Bread loaf" in texts(cart) }
        assertTrue(texts(cart).toString(), texts(cart).containsAll(listOf("Market Centro", "Mineral water 2 l", "Bread loaf")))
    }

    @Test
    fun aCheckedInUsersHubListsTheCartsAndACartsDeleteTakesItOut() {
        startBackend()
        startApp()
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
        val hub = openHub()

        idleUntil { "Sushi Pocitos" in texts(hub) }
        assertTrue(texts(hub).toString(), texts(hub).containsAll(listOf("Market Centro", "Sushi Pocitos")))
        tap(hub, "Delete cart")
        idleUntil { texts(hub).count { it == "Delete cart" } == 1 }
        val kept = listOf("Market Centro", "Sushi Pocitos").filter { it in texts(hub) }
        assertEquals(texts(hub).toString(), 1, kept.size)

        // Once the undo has passed the cart is deleted: a hub opened again shows the other cart only.
        idleUntil { (backend!!.data.stored["carts"] as Map<*, *>).size == 1 }
        val again = openHub()
        idleUntil { kept[0] in texts(again) }
        assertEquals(kept, listOf("Market Centro", "Sushi Pocitos").filter { it in texts(again) })
    }

    @Test
    fun aUserWithNoCartsGetsTheEmptyPage() {
        val data = Files.createTempDirectory("baskets").toFile()
        BackendServer.dataFolder().listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        File(data, "baskets.json").writeText("""{"baskets": []}""")
        startBackend(data)
        startApp()
        val hub = openHub()

        idleUntil { "You have no carts yet" in texts(hub) }
        assertTrue(texts(hub).toString(), "You have no carts yet" in texts(hub))
    }

    @Test
    fun aHubThatFailsToLoadShowsTheErrorPageAndTryAgainLoadsIt() {
        startBackend()
        backend!!.stop()
        startApp()
        val hub = openHub()

        idleUntil { "Try again" in texts(hub) }
        assertTrue(texts(hub).toString(), "Something is not working" in texts(hub))

        startBackend()
        tap(hub, "Try again")
        idleUntil { "Market Centro" in texts(hub) }
        assertTrue(texts(hub).toString(), "Market Centro" in texts(hub))
    }
}
