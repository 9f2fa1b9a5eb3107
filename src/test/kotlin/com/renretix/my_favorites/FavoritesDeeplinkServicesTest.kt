package com.renretix.my_favorites

import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.my_favorites.domain.usecases.favorites.add.AddFavoritePartnerUseCase
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoriteItemUseCase
import com.renretix.my_favorites.domain.usecases.favorites.delete.DeleteFavoritePartnerUseCase
import com.renretix.my_favorites.domain.usecases.navigation.NavigateToCheckInUseCase
import com.renretix.my_favorites.domain.usecases.suggestion.RaiseFavoritesFlagUseCase
import com.renretix.my_favorites.extensions.Result
import com.renretix.my_favorites.extensions.Result2
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Favourites and the discovery's location are asked of other features as deeplink services: the use cases build
 * renretix:// deeplinks with routing's DeeplinkBuilder and read the router's answer.
 */
class FavoritesDeeplinkServicesTest {

    private val asked = mutableListOf<String>()

    private fun router(answer: () -> Any?) = object : DeeplinkServiceRouter {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked += deeplink
            // The app's router parses the service's answer into responseType with Gson; here it is already that type.
            return answer() as T?
        }
    }

    @Test
    fun addingOrRemovingAFavouriteRoutesItsDeeplink() = runBlocking {
        assertEquals(Result.Success(true), AddFavoritePartnerUseCase(router { true })(12L))
        assertEquals(Result.Success(Unit), DeleteFavoritePartnerUseCase(router { true })(12L))
        assertEquals(Result.Success(Unit), DeleteFavoriteItemUseCase(router { true })(12L, 345L))
        assertEquals(
            listOf(
                "renretix://addFavoritePartner?partnerId=12",
                "renretix://removeFavoritePartner?partnerId=12",
                "renretix://removeFavoriteItem?partnerId=12&itemId=345"
            ),
            asked
        )
    }

    @Test
    fun aFalseOrMissingAnswerOrAFailingRouterIsAFailure() = runBlocking {
        assertTrue(DeleteFavoritePartnerUseCase(router { false })(1L) is Result.Failure)
        assertTrue(DeleteFavoriteItemUseCase(router { null })(1L, 2L) is Result.Failure)
        val failure = DeleteFavoritePartnerUseCase(router { throw IllegalStateException("down") })(1L)
        assertEquals("down", (failure as Result.Failure).error.message)
    }

    @Test
    fun locationParamsNeedUsableCoordinatesAndACountry() = runBlocking {
        val country = GetLocationParams.Country(1, "uy", "UYU")
        fun located(lat: Double, lng: Double, country: GetLocationParams.Country?) = GetLocationParams.AllLocation(
            GetLocationParams.Location(GetLocationParams.Coordinates(lat, lng), country, areaId = null)
        )

        assertEquals(
            GetLocationParams.LocationParams("null", "uy", 1L, "UYU", -34.9, -56.1),
            GetLocationParams(router { located(-34.9, -56.1, country) })()
        )
        assertNull(GetLocationParams(router { located(0.0, -56.1, country) })())
        assertNull(GetLocationParams(router { located(-34.9, -56.1, null) })())
        assertNull(GetLocationParams(router { null })())
        assertEquals("renretix://location/all", asked.first())
    }

    @Test
    fun theCheckInAndTheSuggestionFlagAreAskedByTheirLinksAndAFailingRouterIsAFailure() = runBlocking {
        assertEquals(Result2.Success(true), NavigateToCheckInUseCase(router { true }).navigateToCheckIn("Favorites"))
        assertEquals(Result2.Success(false), NavigateToCheckInUseCase(router { null }).navigateToCheckIn("home"))
        assertEquals(Result2.Success(Unit), RaiseFavoritesFlagUseCase(router { null }).raiseFavoritesFlag())
        assertEquals(
            listOf(
                "renretix://location/on_boarding_location?origin=favorites",
                "renretix://location/on_boarding_location?origin=home",
                "renretix://raise-suggested-favorites-flag"
            ),
            asked
        )
        assertTrue(NavigateToCheckInUseCase(router { throw IllegalStateException("down") }).navigateToCheckIn("x") is Result2.Failure)
        assertTrue(RaiseFavoritesFlagUseCase(router { throw IllegalStateException("down") }).raiseFavoritesFlag() is Result2.Failure)
    }
}
