package com.renretix.routing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.StandInOnTheApp
import com.renretix.testing.composeNodes
import com.renretix.testing.subtreeTexts
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as its link tests start it: the app's own application with the feature modules and the backend stand-in
 * ([StandInOnTheApp]), a signed-in user checked in at a point of Montevideo (the data set's country) in Pocitos' area,
 * and the app's router over the loaders the feature modules add. Some feature modules keep the loader list of the first app a JVM
 * starts, so a class whose links go to such a module's loader holds one test (surefire's app-tests execution runs
 * each class in a JVM of its own).
 */
abstract class AppLinksOnTheApp : StandInOnTheApp() {

    protected val app = RuntimeEnvironment.getApplication()

    @Before
    fun signInAtTheUsersPoint() {
        koin().get<Session>().userHash = "hash"
        val countries = backend.data.country.getAsJsonArray("countries")
        koin().get<LocationDataRepository>().apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
            setAreaId(11)
        }
    }

    protected fun koin() = PeyaGlobalContext.get().koin

    /** Resolves [link] through the app's router from a plain screen, and runs the main thread until [done]. */
    protected fun <T : Any> resolve(link: String, done: (Activity) -> T?): T {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin().get<DeeplinkRouter>().resolveDeeplink(source, link, false)
        return idleUntil(link) { done(source) }
    }

    /** testing's [com.renretix.testing.idleUntil], for the link tests. */
    protected fun <T : Any> idleUntil(what: String, frame: Long = 0, seconds: Int = 30, seen: () -> Any? = { null }, done: () -> T?): T =
        com.renretix.testing.idleUntil(what, frame, seconds, seen, done)

    protected fun nodes(activity: Activity): List<SemanticsNode> = composeNodes(activity)

    protected fun textsOf(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun textsUnder(node: SemanticsNode): List<String> = subtreeTexts(node)

    /** The texts the screen shows; with [fields], what its fields hold too. */
    protected fun texts(activity: Activity, fields: Boolean = false): List<String> = nodes(activity).flatMap { node ->
        textsOf(node) + listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { fields })
    }

    /** The saved state [screen], opened by [intent] and showing what [shown] asks, leaves when the system ends it in the background. */
    protected fun <A : Activity> restoredState(screen: Class<A>, intent: Intent, shown: (List<String>) -> Boolean): Bundle {
        val first = Robolectric.buildActivity(screen, intent).setup()
        idleUntil("the form before the app ends", frame = 50) { texts(first.get(), fields = true).takeIf(shown) }
        return Bundle().also { first.pause().stop().saveInstanceState(it).destroy() }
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

    /** The stand-in's cart of the shop [vendorId] (the one the app starts for it), once it holds [count] products. */
    protected fun shopsCart(vendorId: Long, count: Int = 1): Map<Long, Int> {
        val guid = (runBlocking { koin().get<GroceriesCartRepository>().getOrStartCart(vendorId) } as GetOrStartCartResult.Success).cartGuid
        return idleUntil("the products in the cart") { cart(guid).takeIf { it.size >= count } }
    }

    /** The product page [screen] that [link] opens, once it shows all of [shown]. */
    protected fun <A : Activity> productPage(screen: Class<A>, link: String, shown: List<String>): A {
        val intent = open(link)
        assertEquals(screen.name, intent.component!!.className)
        val page = Robolectric.buildActivity(screen, intent).setup().get()
        idleUntil("the product's page", seen = { texts(page) }) { texts(page).takeIf { it.containsAll(shown) } }
        return page
    }

    /** The screen the router starts for [link] (handlers that ask a service first included). */
    protected fun open(link: String): Intent = resolve(link) { shadowOf(it).nextStartedActivity }

    protected fun assertOpens(screen: Class<out Activity>, link: String) =
        assertEquals(link, screen.name, open(link).component!!.className)
}
