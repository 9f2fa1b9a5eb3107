package com.renretix.shoplist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.home.network.Vertical
import com.renretix.home_bdui.businesslogic.entities.HomeComponentsType
import com.renretix.home_bdui.view.fragments.HomeFragment
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.location.repositories.LocationChangeNotifier
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.CurrentState
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.filters.FilterPaymentMethodButton
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment
import com.renretix.shoplist.ui.fragment.LauncherFragment
import com.renretix.shoplist.view.activities.ShopListCategoriesActivity
import com.renretix.shoplist.view.customviews.SearchFiltersBarView
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import com.renretix.testing.enableButterKnifeClicks
import com.renretix.testing.settle
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The shop list at the user's checked-in point, against the backend stand-in: with the flags at their defaults the
 * launcher opens the server-driven home (home_bdui's HomeFragment), which shows the shops and verticals there and opens
 * a shop on a tap; the launcher (LauncherActivity with the
 * classic LauncherFragment, as the new-home flag off selects it) shows the verticals whose shops deliver there, and on
 * a vertical's list a payment method picked in the refine filters (the search bar's filter button)
 * leaves the shops that take it; the categories screen (ShopListCategoriesActivity, as the categories link starts it)
 * shows the food categories of the vertical's shops there.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
class ShopListAtThePointTest : AtThePointOnTheApp() {

    @Before
    fun enableTheDebouncedClicks() {
        // The filter buttons click through ButterKnife.
        enableButterKnifeClicks()
    }

    /** The texts a view shows and the descriptions it reads out (a grocery card names its shop on its logo). */
    private fun texts(view: View): List<String> =
        descendants(view).flatMap { listOfNotNull((it as? TextView)?.text?.toString(), it.contentDescription?.toString()) }.toList()

    /** The shop names among what the rows of the list under [root] show, each row bound by the list's adapter. */
    @Suppress("UNCHECKED_CAST")
    private fun listed(root: View?): List<String> {
        val list = root?.let { descendants(it).filterIsInstance<RecyclerView>().firstOrNull() } ?: return emptyList()
        val adapter = list.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return emptyList()
        val shown = (0 until adapter.itemCount).flatMap { position ->
            texts(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
        }
        return shown.filter { it in SHOPS }
    }

    /** What the rows of the list under [root] show once the list is laid out (data-bound rows bind on a frame). */
    private fun laidOut(root: View?): List<String> {
        val list = root?.let { descendants(it).filterIsInstance<RecyclerView>().firstOrNull() } ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 3000)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.isNotBlank() }
    }

    @Test
    fun theLauncherAtTheUsersPointShowsTheVerticalsThatDeliverThere() {
        PeyaKoinJavaComponent.get(CurrentState::class.java).setNewHomeExperiment(false)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, LauncherActivity.getIntent(from, OpenOrigin.LAUNCHER))
            .setup().get() as FragmentActivity
        val home = { launcher.supportFragmentManager.fragments.filterIsInstance<LauncherFragment>().firstOrNull()?.view }
        settle(20_000) { "Market" in laidOut(home()) }

        // The search of no vertical answers the verticals with shops there (the restaurants and the market, no pharmacy),
        // named as the country's initial data names them.
        val shown = laidOut(home())
        assertTrue(shown.toString(), "Restaurants" in shown && "Market" in shown)
    }

    @Test
    fun theDefaultHomeAtTheUsersPointIsTheServerDrivenHomeWithTheShopsThere() {
        // A signed-in user (an anonymous one is sent to the onboarding) checked in at the point, in Pocitos' area.
        val user = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials("ana@example.com", "secret12", CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(user)
        val location = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply { setAreaId(11) }
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, LauncherActivity.getIntent(from, OpenOrigin.LAUNCHER))
            .setup().get() as FragmentActivity
        // The check-in's last step: it tells the app the user's location changed.
        runBlocking { (location as LocationChangeNotifier).notifyLocationChange() }
        val home = { launcher.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()?.view }
        settle(20_000) { laidOut(home()).any { it in SHOPS } }

        // The shops there, open ones first, then the best rated; the verticals with shops there, as the initial data names them.
        val list = descendants(home()!!).filterIsInstance<RecyclerView>().first()
        assertEquals(listOf("Pizzeria Rambla", "Market Centro", "Sushi Pocitos"), laidOut(home()).filter { it in SHOPS })
        val verticals = (list.adapter as UiComponentListAdapter<*>).currentList.map { it as Component }
            .first { it.componentType == HomeComponentsType.HORIZONTAL_LIST }.children.map { it.content.title }
        assertEquals(listOf("Restaurants", "Market"), verticals)

        // A tap on a shop's card opens the shop.
        val card = descendants(list).last { it.hasOnClickListeners() && "Sushi Pocitos" in texts(it) }
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        card.performClick()
        settle(20_000) { shadowOf(launcher).peekNextStartedActivity() != null }
        val opened = shadowOf(launcher).nextStartedActivity
        assertEquals(ShopDetailActivity::class.java.name, opened.component?.className)
        assertEquals("102", opened.extras?.get("extra_shop_id").toString())
        assertEquals("RESTAURANT", opened.getStringExtra("extra_business_type"))
    }

    @Test
    fun aPaymentMethodPickedInTheFiltersLeavesTheShopsThatTakeIt() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = VerticalDetailActivity.getIntent(from, Vertical(name = "Restaurants", businessType = "RESTAURANT"), OpenOrigin.LAUNCHER)
        val activity = Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup().get()
        settle(20_000) { listed(activity.currentFragment().view).size >= 2 }
        assertEquals(listOf("Pizzeria Rambla", "Sushi Pocitos"), listed(activity.currentFragment().view))

        // The search bar's filter button opens the refine filters; the user picks cash and applies.
        tap(descendants(activity.window.decorView).filterIsInstance<SearchFiltersBarView>().first(), "Filters")
        val refine = { activity.supportFragmentManager.fragments.filterIsInstance<FiltersRefineFragment>().firstOrNull()?.view }
        settle(20_000) { refine() != null && descendants(refine()!!).any { it is FilterPaymentMethodButton } }
        tap(refine()!!, "Cash")
        tap(refine()!!, "Apply")
        settle(20_000) { listed(activity.currentFragment().view) == listOf("Pizzeria Rambla") }

        assertEquals(listOf("Pizzeria Rambla"), listed(activity.currentFragment().view))
    }

    @Test
    fun theVerticalsScreenRotatedWithTheFiltersOpenStillListsItsShops() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = VerticalDetailActivity.getIntent(from, Vertical(name = "Restaurants", businessType = "RESTAURANT"), OpenOrigin.LAUNCHER)
        val screen = Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup()
        settle(20_000) { listed(screen.get().currentFragment().view).size >= 2 }
        tap(descendants(screen.get().window.decorView).filterIsInstance<SearchFiltersBarView>().first(), "Filters")
        settle(20_000) { screen.get().supportFragmentManager.fragments.any { it is FiltersRefineFragment && it.view != null } }

        // A rotation saves the screens' state and builds them again from it.
        screen.recreate()
        settle(20_000) { listed(screen.get().currentFragment().view).size >= 2 }

        assertEquals(listOf("Pizzeria Rambla", "Sushi Pocitos"), listed(screen.get().currentFragment().view))
    }

    @Test
    fun theCategoriesScreenShowsTheFoodCategoriesOfTheVerticalsShopsThere() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShopListCategoriesActivity.start(from, "RESTAURANT", null)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(ShopListCategoriesActivity::class.java.name, started.component?.className)
        val screen = Robolectric.buildActivity(ShopListCategoriesActivity::class.java, started).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        @Suppress("UNCHECKED_CAST")
        val shown = {
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            (0 until adapter.itemCount).flatMap { position ->
                texts(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }.filter { it.isNotBlank() }
        }
        settle(20_000) { shown().isNotEmpty() }

        // Pizzeria Rambla's and Sushi Pocitos' categories; the market's are another vertical's.
        assertEquals(listOf("Empanadas", "Pizza", "Sushi"), shown())
    }

    private companion object {
        val SHOPS = setOf("Pizzeria Rambla", "Sushi Pocitos", "Market Centro")
    }
}
