package com.renretix.dish_stories.businesslogic.contracts

import com.renretix.dish_stories.businesslogic.models.DishStories
import com.renretix.dish_stories.businesslogic.models.LocationInfo

/** The dish stories of a business type at a point, narrowed by a search [query] when one is given. */
interface DishStoriesService {
    suspend fun getDishStories(businessId: Int, latitude: Double, longitude: Double, query: String?): DishStories
}

/** Marks or unmarks a shop's product as a favourite; true when it was done. */
interface FavoritesService {
    suspend fun addFavoriteProduct(partnerId: String, itemId: String): Boolean
    suspend fun removeFavoriteProduct(partnerId: String, itemId: String): Boolean
}

/** The user's place, null while the user has none. */
interface LocationService {
    suspend fun getLocationInfo(): LocationInfo?
}
