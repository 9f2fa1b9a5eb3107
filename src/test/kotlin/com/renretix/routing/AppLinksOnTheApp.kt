package com.renretix.routing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.activities.RenreTix
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as its link tests start it: the app's own application with the feature modules and the backend stand-in,
 * a signed-in user checked in at a point of Montevideo (the data set's country) in Pocitos' area, and the app's
 * router over the loaders the feature modules add. Some feature modules keep the loader list of the first app a JVM
 * starts, so a class whose links go to such a module's loader holds one test (surefire's app-tests execution runs
 * each class in a JVM of its own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
abstract class AppLinksOnTheApp {

    protected val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        System.setProperty("backend.url", backend.url)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        koin().get<Session>().userHash = "hash"
        val countries = JsonParser.parseString(File(BackendServer.dataFolder(), "country.json").readText()).asJsonObject.getAsJsonArray("countries")
        koin().get<LocationDataRepository>().apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
            setAreaId(11)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    protected fun koin() = PeyaGlobalContext.get().koin

    /** Resolves [link] through the app's router from a plain screen, and runs the main thread until [done]. */
    protected fun <T : Any> resolve(link: String, done: (Activity) -> T?): T {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin().get<DeeplinkRouter>().resolveDeeplink(source, link, false)
        return idleUntil(link) { done(source) }
    }

    /** Runs the main thread (up to ten seconds) until [done] gives something. */
    protected fun <T : Any> idleUntil(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    /** The screen the router starts for [link] (handlers that ask a service first included). */
    protected fun open(link: String): Intent = resolve(link) { shadowOf(it).nextStartedActivity }

    protected fun assertOpens(screen: Class<out Activity>, link: String) =
        assertEquals(link, screen.name, open(link).component!!.className)
}
