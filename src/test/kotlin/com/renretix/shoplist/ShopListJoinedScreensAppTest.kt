package com.renretix.shoplist

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.view.activities.TabbedSearchActivity
import com.renretix.shoplist.view.activities.UndecidedCustomerActivity
import com.renretix.shoplist.view.event.ShopListEvent
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import com.renretix.testing.settle
import fwfd.com.fwfsdk.FunWithFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The shop list's joined screens and rows, at the user's checked-in point, against the backend
 * stand-in: the undecided customer banner of a vertical's list (its flag on) opens the undecided customers' screen,
 * which shows the restaurants that deliver there with their count (the discount banner row: ShopListDiscountBannerAppTest);
 * the tabbed search shows a tab a vertical and hands a query of four letters or more, entered with the keyboard's search
 * key, to its tabs' shop lists (on the screen's event bus, where they receive it).
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class ShopListJoinedScreensAppTest : AtThePointOnTheApp() {

    @After
    fun eraseTheFlags() = FunWithFlags.getInstance().eraseData()

    private fun texts(view: View): List<String> = descendants(view).mapNotNull { (it as? TextView)?.text?.toString() }.toList()

    /** The list under [root] laid out on a tall screen, so each of its rows is bound. */
    private fun layOut(root: View): RecyclerView {
        val list = descendants(root).filterIsInstance<RecyclerView>().first()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    private fun FragmentActivity.shown(): View? =
        (this as? VerticalDetailActivity)?.currentFragment()?.view ?: supportFragmentManager.fragments.firstOrNull()?.view

    private fun restaurants(): ActivityController<VerticalDetailActivity> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = VerticalDetailActivity.getIntent(from, Vertical(name = "Restaurants", businessType = "RESTAURANT"), OpenOrigin.LAUNCHER)
        return Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup()
    }

    @Test
    fun theUndecidedCustomerBannerOpensTheRestaurantsThatDeliverToThePoint() {
        // The banner's flag on, as the flags service stores it.
        PeyaKoinJavaComponent.get(FwfExecutor::class.java).getFeature(ShopListFlags.AND_SHOPLIST_SHOW_BANNER_UNDECIDED_CUSTOMER.flagName, true) { }
        val controller = restaurants()
        val list = controller.get()
        val banner = { list.shown()?.let { root -> descendants(layOut(root)).firstOrNull { it.hasOnClickListeners() && it.isShown && BANNER in texts(it) } } }
        settle(20_000) { banner() != null }

        banner()!!.performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(UndecidedCustomerActivity::class.java.name, started.component?.className)
        // The list is paused and stopped while the undecided customers' screen is on top.
        controller.pause().stop()
        val screen = Robolectric.buildActivity(UndecidedCustomerActivity::class.java, started).setup().get()
        val names = { screen.shown()?.let { root -> texts(layOut(root)).filter { it in RESTAURANTS } }.orEmpty() }
        settle(20_000) { names().size == 2 }

        // Pizzeria Rambla and Sushi Pocitos deliver to Pocitos (the market is another vertical), best rated first.
        assertEquals(listOf("Pizzeria Rambla", "Sushi Pocitos"), names())
        assertTrue(texts(screen.shown()!!).toString(), "2 shops you might like" in texts(screen.shown()!!))
    }

    @Test
    fun theTabbedSearchHandsTheQueryEnteredToItsTabs() {
        val screen = Robolectric.buildActivity(TabbedSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), TabbedSearchActivity::class.java))
            .setup().get()
        val heard = mutableListOf<ShopListEvent>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch {
            EventBusImpl.factory(screen).subscribe(ShopListEvent::class).collect { heard += it }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(screen.window.decorView).toString(), texts(screen.window.decorView).containsAll(listOf("Restaurantes", "Mercados")))

        val field = descendants(screen.window.decorView).filterIsInstance<EditText>().first { it.hint == "Search shops and dishes" }
        field.setText("piz")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        field.setText("pizza")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(20_000) { heard.isNotEmpty() }
        listening.cancel()

        // Three letters are too few to search; the tabs hear the five-letter query once.
        assertEquals(listOf(ShopListEvent.Search("pizza")), heard)
    }

    private companion object {
        const val BANNER = "Can't decide? See the shops picked for you"
        val RESTAURANTS = setOf("Pizzeria Rambla", "Sushi Pocitos")
    }
}
