package com.renretix.routing

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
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
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import java.io.File
import java.net.URL
import java.time.Duration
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

    /**
     * Runs the main thread until [done] gives something, up to [seconds]: each round moves its clock on by [frame]
     * milliseconds (screens that animate or wait for time to pass). On failure it says what [seen] gives.
     */
    protected fun <T : Any> idleUntil(what: String, frame: Long = 0, seconds: Int = 30, seen: () -> Any? = { null }, done: () -> T?): T {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frame))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing" + (seen()?.let { "; the screen shows $it" } ?: ""))
    }

    /** The semantics nodes of the Compose screen [activity] shows, after the frame's measure and layout (no frame is drawn under Robolectric). */
    @OptIn(ExperimentalComposeUiApi::class)
    protected fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    protected fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun textsUnder(node: SemanticsNode): List<String> = textsOf(node) + node.children.flatMap(::textsUnder)

    /** The texts the screen shows; with [fields], what its fields hold too. */
    protected fun texts(activity: Activity, fields: Boolean = false): List<String> = nodes(activity).flatMap { node ->
        textsOf(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { fields })
    }

    private fun words(node: SemanticsNode): List<String> = textsOf(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun wordsUnder(node: SemanticsNode): List<String> = words(node) + node.children.flatMap(::wordsUnder)

    /** The control a user taps for [word]: the innermost clickable element that shows it, else that is described by it. */
    protected fun control(activity: Activity, word: String): SemanticsNode {
        val controls = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return controls.filter { word in textsUnder(it) }.ifEmpty { controls.filter { word in wordsUnder(it) } }
            .minWithOrNull(compareBy<SemanticsNode> { wordsUnder(it).size }.thenByDescending { generateSequence(it) { node -> node.parent }.count() })
            ?: error("nothing to tap shows \"$word\": ${nodes(activity).flatMap(::words)}")
    }

    protected fun tap(activity: Activity, word: String) = tap(control(activity, word))

    protected fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The products of the stand-in's cart [guid], with their quantities. */
    protected fun cart(guid: String): Map<Long, Int> =
        JsonParser.parseString(URL(System.getProperty("backend.url") + "v1/carts/$guid").readText()).asJsonObject
            .getAsJsonArray("items").associate { it.asJsonObject.get("product").asLong to it.asJsonObject.get("quantity").asInt }

    /** The screen the router starts for [link] (handlers that ask a service first included). */
    protected fun open(link: String): Intent = resolve(link) { shadowOf(it).nextStartedActivity }

    protected fun assertOpens(screen: Class<out Activity>, link: String) =
        assertEquals(link, screen.name, open(link).component!!.className)
}
