package com.renretix.shoplist

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.R
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.ChannelData
import com.renretix.shoplist.databinding.LayoutSearchFiltersBarShoplistBinding
import com.renretix.shoplist.ui.activity.SearchExpandedActivity
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.view.customviews.SearchFiltersBarView
import com.renretix.testing.AtThePointOnTheApp
import com.renretix.testing.texts
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The expanded shop search against the backend stand-in: a text searched from its bar lists the shops near the user's
 * point whose name or cuisine holds it; the search bar of a groceries list opens it. Runs on the app's own application (Hilt graph) with the feature modules, in
 * surefire's app-tests execution.
 */
class SearchExpandedSearchTest : AtThePointOnTheApp() {

    @Test
    fun aGroceriesListsSearchBarOpensTheSearch() {
        val verticals = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject
            .getAsJsonObject("initialData").getAsJsonArray("verticals")
        val groceries = Gson().fromJson(verticals.first { it.asJsonObject.get("businessType").asString == "GROCERIES" }, Vertical::class.java)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = Robolectric.buildActivity(VerticalDetailActivity::class.java,
            VerticalDetailActivity.getIntent(caller, groceries, OpenOrigin.VERTICAL)).setup().get()
        // The groceries list keeps its search bar among its rows (only the restaurants' one goes up to the app bar).
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        val until = System.currentTimeMillis() + 20_000
        fun bar() = (0 until rows.childCount).map { rows.getChildAt(it) }.filterIsInstance<SearchFiltersBarView>().firstOrNull()
        while (bar() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        DataBindingUtil.getBinding<LayoutSearchFiltersBarShoplistBinding>(bar()!!.getChildAt(0))!!.searchBarClicked.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(SearchExpandedActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    @Test
    fun aSearchedTextListsTheShopsThatHoldIt() {
        val activity = Robolectric.buildActivity(SearchExpandedActivity::class.java,
            SearchExpandedActivity.getIntent(RuntimeEnvironment.getApplication(), null, ChannelData())).setup().get()
        val bar = activity.findViewById<EditText>(R.id.searchExtendedBar)
        val results = activity.findViewById<RecyclerView>(R.id.results_recycler_view)

        bar.setText("sushi")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val until = System.currentTimeMillis() + 20_000
        while ("Sushi Pocitos" !in texts(results) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val shown = texts(results)
        assertTrue(shown.toString(), "Sushi Pocitos" in shown)
        assertTrue(shown.toString(), "Pizzeria Rambla" !in shown)
    }

    @Test
    fun aTextThatMatchesNoShopShowsTheNoResultsMessage() {
        val activity = Robolectric.buildActivity(SearchExpandedActivity::class.java,
            SearchExpandedActivity.getIntent(RuntimeEnvironment.getApplication(), null, ChannelData())).setup().get()
        val bar = activity.findViewById<EditText>(R.id.searchExtendedBar)
        val empty = activity.findViewById<View>(R.id.search_empty_view)

        bar.setText("zzqx")
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val until = System.currentTimeMillis() + 20_000
        while (empty.visibility != View.VISIBLE && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        assertEquals(View.VISIBLE, empty.visibility)
        assertTrue(texts(empty).toString(), "No results for your search" in texts(empty))
    }
}
