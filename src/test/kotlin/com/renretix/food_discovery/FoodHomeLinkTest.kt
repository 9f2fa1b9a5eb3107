package com.renretix.food_discovery

import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/**
 * food_discovery's native food home as its link opens it (renretix://food-home, food_home's handler and
 * GoToActivity): it lists the restaurants the backend stand-in's resolver answers for the business type
 * (data/shops.json) under the cuisines row (data/food.json), and a cuisine tapped narrows the list to its
 * restaurants. Runs in surefire's app-tests execution (one test: the app keeps some modules of the first app a JVM
 * starts).
 */
class FoodHomeLinkTest : AppLinksOnTheApp() {

    private fun home() = open("renretix://food-home?businessType=RESTAURANT").let { intent ->
        assertEquals(FoodHomeActivity::class.java.name, intent.component!!.className)
        Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup()
    }

    @Test
    fun theHomeListsTheRestaurantsAndACuisineTappedNarrowsThem() {
        val home = home().get()
        idleUntil("the restaurants", frame = 50) { texts(home).takeIf { "Pizzeria Rambla" in it && "Sushi Pocitos" in it } }
        assertFalse("a market is no restaurant", "Market Centro" in texts(home))

        tap(home, "Sushi")

        idleUntil("the sushi restaurants", frame = 50) { texts(home).takeIf { "Pizzeria Rambla" !in it && "Sushi Pocitos" in it } }
    }
}
