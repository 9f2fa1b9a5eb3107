/*
 * Turns a shop's favorite flag held in the screen state into a flow, and reports favorite actions,
 * clicks and impressions through the event handler taken from a broker. setEventHandler must run
 * before any track call, because reading the unset lateinit handler throws
 * UninitializedPropertyAccessException.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import androidx.lifecycle.ViewModel
import com.renretix.alchemist_one.businesslogic.entities.Entity
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.fenix_bdui.patterns.vendorcard.FavoriteState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import screenstate.ScreenStateHolder

class FenixVendorCardViewModel(
    private val screenState: ScreenStateHolder
) : ViewModel() {

    /**
     * Set only by setEventHandler; a later call replaces the handler used by every track method.
     */
    private lateinit var eventHandler: EventHandler

    private companion object {
        /**
         * The screen-state key is this prefix plus the shop id, so shop 42 is read from
         * "shopId-42".
         */
        const val EVENT_KEY_PREFIX = "shopId-"
        const val FAVORITE_KEY = "isFavorite"
        const val SHOP_ID = "shopId"
        const val SHOP_IS_FAVORITE = "shopIsFavorite"
        const val FAVORITE_ACTION = "favoriteAction"
        const val FAVORITE_COMPONENT_ACTION_ID = "favorite"
        /**
         * Sent in place of a null favorite flag, so the shopIsFavorite key is present in click and
         * impression events either way.
         */
        const val NOT_SET = "(not set)"
        const val ADD_ACTION = "add"
        const val DELETE_ACTION = "delete"
    }

    // Favorite state published on the screen state for the given shop; entries without a flag are skipped.
    fun favoritesState(shopId: String): Flow<FavoriteState> =
        screenState.getValue("$EVENT_KEY_PREFIX$shopId")
            .filterIsInstance<Map<*, *>>()
            .mapNotNull { stateMap ->
                val isFavorite = stateMap[FAVORITE_KEY] as Boolean?
                if (isFavorite != null) FavoriteState(isFavorite) else null
            }

    fun setEventHandler(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    /**
     * Sends an UPDATED event tagged with the favorite component action; true becomes "add" and
     * false becomes "delete".
     */
    fun trackFavoriteAction(entity: Entity?, vendorId: String, isFavorite: Boolean) {
        eventHandler.send(
            entity = entity,
            eventTrigger = EventTrigger.UPDATED,
            contextData = mapOf(
                SHOP_ID to vendorId,
                FAVORITE_ACTION to when (isFavorite) {
                    true -> ADD_ACTION
                    false -> DELETE_ACTION
                }
            ),
            componentActionId = FAVORITE_COMPONENT_ACTION_ID
        )
    }

    /**
     * Sends a CLICKED event carrying the shop id and the flag as text, for example "true".
     */
    fun trackFavoriteClick(entity: Entity?, vendorId: String, isFavorite: Boolean?) {
        eventHandler.send(
            entity = entity,
            eventTrigger = EventTrigger.CLICKED,
            contextData = mapOf(SHOP_ID to vendorId, SHOP_IS_FAVORITE to (isFavorite?.toString() ?: NOT_SET))
        )
    }

    /**
     * Sends an IMPRESSION event like the click event but with no shop id in its context data.
     */
    fun trackFavoriteImpression(entity: Entity?, isFavorite: Boolean?) {
        eventHandler.send(
            entity = entity,
            eventTrigger = EventTrigger.IMPRESSION,
            contextData = mapOf(SHOP_IS_FAVORITE to (isFavorite?.toString() ?: NOT_SET))
        )
    }

}
