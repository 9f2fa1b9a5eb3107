package com.renretix.shoplist

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.InitializationManager
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.home.network.Vertical
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.shoplist.ui.activity.SwimlaneDetailActivity
import com.renretix.shoplist.ui.adapter.SwimlanePartnerAdapter
import com.renretix.shoplist.ui.vo.PartnersViewModel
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A swimlane's screen against the backend stand-in: SwimlaneDetailActivity, opened as the launcher opens a swimlane's
 * "see all", lists the swimlane's shops (swimlanes/{code}) that deliver to the user's point, and shows its empty view,
 * which leads back, for a swimlane without shops.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SwimlaneDetailScreenTest {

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
        // The user chose the data set's country and stands in Montevideo's Pocitos.
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
        }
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

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** The names of the shops the swimlane's list holds. */
    private fun listed(activity: Activity): List<String> {
        val adapter = descendants(activity.window.decorView).filterIsInstance<RecyclerView>()
            .mapNotNull { it.adapter as? SwimlanePartnerAdapter }.firstOrNull() ?: return emptyList()
        return (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? PartnersViewModel)?.shop?.name }
    }

    /** The swimlane [code]'s screen, opened as the launcher opens a restaurants swimlane's "see all". */
    private fun openTheSwimlane(code: String): Activity {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tracking = TrackingSwimlane().apply { name = code }
        val intent = SwimlaneDetailActivity.getIntent(launcher, code, Vertical(name = "Restaurants", businessType = "RESTAURANT"), tracking)
        return Robolectric.buildActivity(SwimlaneDetailActivity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done] or 20 seconds. */
    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun aSwimlanesScreenListsItsShops() {
        val activity = openTheSwimlane("Pizza")
        idleUntil { listed(activity).isNotEmpty() }

        assertEquals(listOf("Pizzeria Rambla"), listed(activity))
    }

    @Test
    fun aSwimlaneWithoutShopsShowsTheEmptyViewThatLeadsBack() {
        val activity = openTheSwimlane("Tacos")
        // Once the empty answer is in, the empty view's button leads back (a failed call's would retry instead).
        val empty = activity.findViewById<View>(R.id.home_empty_view)
        idleUntil { empty.visibility == View.VISIBLE }
        tap(empty, "Change address")
        idleUntil { activity.isFinishing }

        assertTrue(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.home_empty_view).visibility)
        assertEquals(emptyList<String>(), listed(activity))
    }
}
