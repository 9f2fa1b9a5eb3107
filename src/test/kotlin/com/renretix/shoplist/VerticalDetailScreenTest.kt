package com.renretix.shoplist

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.InitializationManager
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.home.network.Vertical
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import org.junit.After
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
 * A vertical's screen against the backend stand-in: VerticalDetailActivity, opened as the launcher opens a tapped
 * vertical, lists the shops of that vertical that deliver to the user's point (with their delivery time), and no shop
 * of another vertical.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class VerticalDetailScreenTest {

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

    /** The texts a view shows and the descriptions it reads out (a grocery card names its shop on its logo). */
    private fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString()) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun descendants(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /** What the rows of the shop list show, each row bound by the list's adapter and laid out. */
    @Suppress("UNCHECKED_CAST")
    private fun listed(activity: VerticalDetailActivity): List<String> {
        val list = descendants(activity.currentFragment().view ?: return emptyList()).filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter as? RecyclerView.Adapter<RecyclerView.ViewHolder> ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { position ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
            row.layout(0, 0, 480, row.measuredHeight)
            texts(row)
        }
    }

    @Test
    fun aTappedVerticalListsItsShops() {
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()
        val groceries = Vertical(name = "Markets", businessType = "GROCERIES")
        val intent = VerticalDetailActivity.getIntent(launcher, groceries, OpenOrigin.LAUNCHER)
        val activity = Robolectric.buildActivity(VerticalDetailActivity::class.java, intent).setup().get()

        val until = System.currentTimeMillis() + 20_000
        while ("Market Centro" !in listed(activity) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        val shown = listed(activity)
        assertTrue(shown.toString(), "Market Centro" in shown)
        // Its card tells its delivery time.
        assertTrue(shown.toString(), "20 - 35 min" in shown)
        assertTrue(shown.toString(), "Pizzeria Rambla" !in shown && "Sushi Pocitos" !in shown)
    }
}
