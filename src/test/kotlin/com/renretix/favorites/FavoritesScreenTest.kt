package com.renretix.favorites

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
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The user's favourite shops against the backend stand-in: signed in by e-mail through the app's login service and
 * session, FavoritesActivity lists the shops the account marked (user.json's favourites), and a tap on one opens its page.
 * Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class FavoritesScreenTest {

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
        // The user chose the data set's country and stands in Montevideo's Pocitos.
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
        }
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

    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aSignedInUsersFavouriteShopsAreListed() {
        val user = PeyaKoinJavaComponent.get(LoginService::class.java)
            .loginWithEmail(EmailCredentials("ana@example.com", "secret12", CountryId(3L))).blockingGet()
        PeyaKoinJavaComponent.get(UserSessionUpdater::class.java).update(user)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        val activity = Robolectric.buildActivity(FavoritesActivity::class.java, FavoritesActivity.getIntent(caller, "my_account")).setup().get()
        val list = recyclers(activity.window.decorView).first()
        val until = System.currentTimeMillis() + 20_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)

        val shown = texts(list)
        assertTrue(shown.toString(), "Pizzeria Rambla" in shown)
        assertFalse(shown.toString(), "Sushi Pocitos" in shown)

        // A tap on the shop opens its page.
        tap(list, "Pizzeria Rambla")
        val opened = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < opened) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(ShopDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
