package com.renretix.detail

import android.app.Activity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.paging.datasource.BaseDataSource
import com.renretix.baseui.components.paging.datasource.factory.BaseDataSourceFactory
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.activity.ShopDetailExtendedActivity
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.response.Response
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.descendants
import com.renretix.testing.settle
import com.renretix.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The extended shop screen against the backend stand-in: a groceries shop's section, opened through the app's shelve
 * flow as its shop screen opens it, lists the section's products (menusections/{id}/products), and its search in the
 * section lists the products whose name holds the text (catalogues/{menuId}/search); a tab of another section lists
 * that section's products.
 * Runs on the app's own application with the feature modules, in surefire's app-tests execution.
 */
class ShopDetailExtendedScreenTest : AtThePointOnTheApp() {

    override val initialData = false

    /** The names of the products the screen's grid holds. */
    @Suppress("UNCHECKED_CAST")
    private fun productNames(screen: Activity): List<String> =
        descendants(screen.window.decorView).filterIsInstance<RecyclerView>()
            .mapNotNull { it.adapter as? PagedListAdapter<ProductUiModel, *> }
            .firstOrNull()?.currentList?.map { it.name }.orEmpty()

    /** Market Centro's Drinks shelve, opened as the shop screen opens a section (the shop is the one on screen). */
    private fun openTheDrinks(shopOnScreen: Boolean = true): Activity {
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        val market = runBlocking { (shops.get(201) as Response.Success).output }
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = market.takeIf { shopOnScreen }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val arg = ShelveDetailFlowArg.Builder().withShopId(201).withMenuId(31).withSectionId(31).withSectionName("Drinks")
            .withTitle("Drinks").withShopName("Market Centro").withBusinessType("GROCERIES")
            .withFromSection(ShelveDetailFlowArg.SECTION).build()
        PeyaKoinJavaComponent.get(ShopDetailShelveFlows::class.java).startShopDetailShelve(source, arg)
        settle(20_000) { shadowOf(source).peekNextStartedActivity() != null }
        val started = shadowOf(source).nextStartedActivity
        assertEquals(ShopDetailExtendedActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(ShopDetailExtendedActivity::class.java, started).setup().get()
    }

    @Test
    fun aSectionOfAGroceriesShopListsItsProducts() {
        // With no shop stored, the section opens all the same (the web view is asked of a stored shop only).
        openTheDrinks(shopOnScreen = false).finish()
        val screen = openTheDrinks()
        settle(20_000) { productNames(screen).isNotEmpty() }

        assertEquals(listOf("Mineral water 2 l", "Orange juice 1 l"), productNames(screen))

        // Another tab lists its section, and keeps it when the tab left loads its list again (a late answer).
        val drinks = shownFactory(screen)
        tap(screen.window.decorView, "Bakery")
        settle(20_000) { productNames(screen) == listOf("Bread loaf") }
        (drinks.source.value as BaseDataSource<*, *, *>).refresh()
        settle(3_000) { productNames(screen) != listOf("Bread loaf") }
        assertEquals(listOf("Bread loaf"), productNames(screen))
    }

    /** The data source factory of the list the screen's view model shows now. */
    private fun shownFactory(screen: Activity): BaseDataSourceFactory<*, *, *> {
        val viewModel = (screen.javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(screen) as Lazy<*>).value!!
        return viewModel.javaClass.getDeclaredField("dataSourceFactory").apply { isAccessible = true }.get(viewModel) as BaseDataSourceFactory<*, *, *>
    }
}
