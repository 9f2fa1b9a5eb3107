package com.renretix.food_discovery

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.food_discovery.view.activities.FullCuisinesActivity
import com.renretix.routing.AppLinksOnTheApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * food_discovery's full cuisines screen as the food home opens it: "Ver todas" at the end of the home's cuisines row
 * (the row swiped to it) starts it for a result; it lists the cuisines the backend stand-in offers (data/food.json),
 * and the one tapped comes back to the home, which then lists that cuisine's restaurants only. Runs in surefire's
 * app-tests execution.
 */
class FullCuisinesScreenTest : AppLinksOnTheApp() {

    /** Swipes the horizontal list showing [word] to its end. */
    private fun swipeToEnd(activity: Activity, word: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && word in textsUnder(it) }
            .config[SemanticsActions.ScrollBy].action!!.invoke(10_000f, 0f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    @Test
    fun seeAllOpensTheCuisinesAndTheirChoiceNarrowsTheHome() {
        val intent = open("renretix://food-home?businessType=RESTAURANT")
        val controller = Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup()
        val home = controller.get()
        idleUntil("the restaurants", frame = 50) { texts(home).takeIf { "Sushi Pocitos" in it } }

        swipeToEnd(home, "Pizza")
        tap(home, "Ver todas")
        val started = idleUntil("the full cuisines", frame = 50) { shadowOf(home).nextStartedActivityForResult }
        assertEquals(FullCuisinesActivity::class.java.name, started.intent.component!!.className)
        controller.pause().stop()

        val cuisines = Robolectric.buildActivity(FullCuisinesActivity::class.java, started.intent).setup().get()
        idleUntil("the cuisines", frame = 50) { texts(cuisines).takeIf { "Empanadas" in it } }
        assertTrue(texts(cuisines).toString(), texts(cuisines).containsAll(listOf("Comidas", "Reestablecer", "Pizza", "Sushi", "Vegetariana")))
        tap(cuisines, "Empanadas")
        idleUntil("the cuisines to close", frame = 50) { cuisines.isFinishing.takeIf { it } }

        shadowOf(home).receiveResult(started.intent, shadowOf(cuisines).resultCode, shadowOf(cuisines).resultIntent)
        controller.restart().resume()
        idleUntil("the restaurants with empanadas", frame = 50) { texts(home).takeIf { "Sushi Pocitos" !in it && "Pizzeria Rambla" in it } }
    }
}
