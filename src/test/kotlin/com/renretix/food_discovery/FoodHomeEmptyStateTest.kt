package com.renretix.food_discovery

import com.renretix.food_discovery.view.activities.FoodHomeActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The food home opened on a cuisine (its link's "category", decoded by the food deeplink router) that no restaurant
 * of the backend stand-in serves: the page holds only the cuisines row, so the home shows the resolver's empty state
 * in its place. Runs in surefire's app-tests execution.
 */
class FoodHomeEmptyStateTest : AppLinksOnTheApp() {

    @Test
    fun aCuisineNoRestaurantServesShowsTheEmptyState() {
        val intent = open("renretix://food-home?businessType=RESTAURANT&category=helados")
        val home = Robolectric.buildActivity(FoodHomeActivity::class.java, intent).setup().get()
        idleUntil("the empty state", frame = 50) { texts(home).takeIf { "No restaurants match your filters" in it } }
        assertFalse("Pizzeria Rambla" in texts(home))
    }
}
