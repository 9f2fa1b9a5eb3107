package com.renretix.food_discovery

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The food search from its link (renretix://food_discovery/search-vertical) on the app: the link's handler opens the
 * search screen (the searchx migration flag answers off), whose pre-search lists the food categories of the shops that
 * deliver to the user's point; a category tapped shows the shops that serve it; what the user types is suggested from
 * the shops' menus, and the typed text searched shows the shop whose menu holds it (with its delivery fee), whose card
 * opens the shop; the searches made come back as the pre-search's recent ones, and a search nothing answers shows the
 * null page.
 */
class FoodSearchLinkTest : AppLinksOnTheApp() {

    @Test
    fun theFoodSearchFromItsLinkFindsTheDataShopsAndOpensOne() {
        val intent = open("renretix://food_discovery/search-vertical?origin=home")
        assertEquals(FoodSearchVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchVerticalActivity::class.java, intent).setup().get()

        // The pre-search: the categories of the shops delivering to the point (Pocitos: the pizzeria and the sushi bar).
        idleUntil("the pre-search", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Sushi" in it && "Pizza" in it } }
        assertFalse(texts(screen).contains("Pizzeria Rambla"))

        // A category tapped searches it: the sushi bar, not the pizzeria.
        tap(screen, "Sushi")
        idleUntil("the results of Sushi", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Sushi Pocitos" in it } }
        assertFalse(texts(screen).contains("Pizzeria Rambla"))

        // Typing suggests the pizzeria's fugazzeta; the typed text searched finds the pizzeria.
        type(screen, "fuga")
        idleUntil("the suggestions of fuga", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Fugazzeta" in it } }
        tap(screen, "Search for \"fuga\"")
        idleUntil("the results of fuga", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Pizzeria Rambla" in it && "Fugazzeta" !in it } }
        assertFalse(texts(screen).contains("Sushi Pocitos"))
        assertTrue(texts(screen).toString(), texts(screen).contains("Delivery \$ 60"))

        // The shop's card opens the shop.
        tap(screen, "Pizzeria Rambla")
        val shop = idleUntil("the shop", frame = 100, seconds = 15, seen = { texts(screen) }) { shadowOf(screen).nextStartedActivity }
        assertTrue(shop.toString(), shop.dataString.orEmpty().contains("101") || shop.extras?.toString().orEmpty().contains("101"))

        // Back on an empty search bar, the pre-search lists the searches made as recent ones.
        type(screen, "")
        idleUntil("the recent searches", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "fuga" in it } }

        // A search nothing answers shows the null page.
        type(screen, "tacos")
        idleUntil("the search of tacos offered", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "Search for \"tacos\"" in it } }
        tap(screen, "Search for \"tacos\"")
        idleUntil("the null page of tacos", frame = 100, seconds = 15, seen = { texts(screen) }) { texts(screen).takeIf { "No results for \"tacos\"" in it } }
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
