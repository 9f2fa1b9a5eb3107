package com.renretix.shoplist

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.renretix.commons.flows.InitializationManager
import com.renretix.models.models.ChannelData
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.shoplist.ui.activity.SearchExpandedActivity
import com.renretix.shoplist.databinding.LayoutSearchFiltersBarShoplistBinding
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.shoplist.view.customviews.SearchFiltersBarView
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
 * The expanded shop search against the backend stand-in: a text searched from its bar lists the shops near the user's
 * point whose name or cuisine holds it; the search bar of a groceries list opens it. Runs on the app's own application (Hilt graph) with the feature modules, in
 * surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SearchExpandedSearchTest {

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
        // The user chose the data set's country and stands in Montevideo's Pocitos, within both restaurants' delivery radius.
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
        }
        // The app's start loads the country's initial data (the channels the list's rows read).
        val loaded = CountDownLatch(1)
        PeyaKoinJavaComponent.get(InitializationManager::class.java).resolveInitialData({ loaded.countDown() }, null, null)
        assertTrue(loaded.await(20, TimeUnit.SECONDS))
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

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
