package com.renretix.food_discovery.businesslogic.usecases.favorite

import com.renretix.food_discovery.businesslogic.viewmodels.FavoriteUpdateState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import maputils.MapValueExtractor

/**
 * Marks or unmarks as favourite the partner of a component's favourite button ("partnerId",
 * "isFavorite") and publishes the change for the home's tracking.
 */
class FavoriteToggleUseCase(private val toggleFavoritePartner: ToggleFavoritePartner) {

    private val _updatedFavoriteState = MutableStateFlow(FavoriteUpdateState(null, null))
    val updatedFavoriteState: StateFlow<FavoriteUpdateState> = _updatedFavoriteState.asStateFlow()

    suspend fun execute(properties: Map<String, Any>) {
        val partnerId = properties[PARTNER_ID]?.let { (it as? Number)?.toLong()?.toString() ?: it.toString() } ?: return
        val isFavorite = MapValueExtractor.getBoolean(IS_FAVORITE, properties) ?: return
        toggleFavoritePartner.setFavorite(partnerId, isFavorite)
        _updatedFavoriteState.value = FavoriteUpdateState(partnerId, isFavorite)
    }

    private companion object {
        const val PARTNER_ID = "partnerId"
        const val IS_FAVORITE = "isFavorite"
    }
}
