package com.renretix.food_discovery

import com.renretix.food_discovery.view.activities.FoodSearchVerticalActivity
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The food search opened by its link before the user has a point (the location's coordinates unset, 0, 0): the
 * pre-search asks the resolver nothing and shows the search's error page in its place, whose "Go back" closes the
 * search.
 */
class FoodSearchWithoutAPointTest : AppLinksOnTheApp() {

    @Test
    fun withoutAPointThePreSearchShowsTheErrorPageWhoseButtonClosesTheSearch() {
        koin().get<LocationDataRepository>().apply {
            latitude = 0.0
            longitude = 0.0
        }
        val intent = open("renretix://food_discovery/search-vertical?origin=home")
        assertEquals(FoodSearchVerticalActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FoodSearchVerticalActivity::class.java, intent).setup().get()

        idleUntil("the error page", frame = 100, seen = { texts(screen) }) { texts(screen).takeIf { "Something went wrong" in it } }
        assertFalse("no category without a point", "Pizza" in texts(screen))

        tap(screen, "Go back")
        assertTrue(screen.isFinishing)
    }
}
