package com.renretix.food_discovery

import android.app.Activity
import android.app.Application
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.FoodSearchMultiVerticalActivity
import com.renretix.peya_module_initializer.v2.domain.initializer.Initializer
import com.renretix.peya_module_initializer.v2.domain.initializer.InitializerStage
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The restaurants and markets search from its link (renretix://food_discovery/search-multivertical) on the app: the
 * link's handler opens the search (the searchx migration flag answers off), whose pre-search lists the food categories
 * of the shops around the user's point; a typed text searched shows the results under a restaurants tab and a markets
 * tab: bottled water, which only the market sells, finds no restaurant and finds the market on its tab.
 */
class FoodSearchMultiVerticalLinkTest : AppLinksOnTheApp() {

    @Test
    fun theRestaurantsAndMarketsSearchShowsEachShopUnderItsTab() {
        val intent = open("renretix://food_discovery/search-multivertical?origin=home")
        assertEquals(FoodSearchMultiVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchMultiVerticalActivity::class.java, intent).setup().get()

        idleUntil("the pre-search", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Market" in it && "Pizza" in it } }

        type(screen, "water")
        search(screen)
        idleUntil("the restaurants of water", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Restaurants" in it && "No results for \"water\"" in it } }
        assertFalse(texts(screen).contains("Market Centro"))

        tap(screen, "Markets")
        idleUntil("the markets of water", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Market Centro" in it } }
    }

    @Test
    fun aSecondSearchOpenedWhileTheAppStartsClosesToo() {
        // The app's start waits on a step until the test lets it end.
        val step = CompletableDeferred<Unit>()
        val start = CoroutineScope(Dispatchers.Unconfined).launch {
            AppInitializer.initialize(RuntimeEnvironment.getApplication(), listOf(object : Initializer {
                override val stage = InitializerStage.Core
                override suspend fun initialize(application: Application) = step.await()
            }))
        }
        try {
            val intent = open("renretix://food_discovery/search-multivertical?origin=home")
            val first = Robolectric.buildActivity(FoodSearchMultiVerticalActivity::class.java, intent).setup().get()
            val second = Robolectric.buildActivity(FoodSearchMultiVerticalActivity::class.java, intent).setup().get()
            assertTrue("the first search hands over to the splash", first.isFinishing)
            assertTrue("the second search stays open without content", second.isFinishing)
        } finally {
            step.complete(Unit)
            runBlocking { start.join() }
        }
    }

    /** Presses the keyboard's search key on the search bar. */
    private fun search(activity: Activity) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Types [text] into the search bar. */
    private fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idleUntil("the search bar showing \"$text\"", frame = 100, seconds = 15, seen = { texts(activity) }) {
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        }
    }
}
