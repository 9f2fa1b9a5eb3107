/*
 * Turns favorites intents into tracking events. A load action sends shop counts by state, plus the
 * origin. A click action sends the shop id, the origin and whether the shop was added or deleted.
 * Each event is created through TrackingManager, gets attributes as value then key name, and is
 * sent; an exception while building or sending is passed to GtmErrorHandler with the event type.
 */
package com.renretix.main.gtmtracking.favorites

import android.content.Intent
import com.renretix.models.models.shopping.Shop
import com.renretix.tracking.core.Events
import gtm.FavoritesTracker
import gtm.GtmIntentService
import gtmerrors.GtmErrorHandler
import javax.inject.Inject
import tracking.TrackingManager

class GTMFavoritesService : GtmIntentService() {

    @Inject
    lateinit var favoritesTracker: FavoritesTracker

    override fun handleIntent(intent: Intent) {
        when (intent.action) {
            "my_favorites.loaded" -> {
                // The extra must be a serialized Array<Shop>; the cast throws otherwise.
                val shopsLoaded = intent.getSerializableExtra("shops").let { (it as Array<Shop>).toList() }
                // The origin is required, and !! throws if it is absent; these reads sit outside
                // the try, so such errors do not reach GtmErrorHandler.
                val originLoaded = intent.getStringExtra("origin")!!
                // A missing coords flag defaults to true, so the delivering count is sent.
                val hasCoordinates = intent.getBooleanExtra("coords", true)

                try {
                    val attributes = TrackingManager.createEvent(Events.FAVORITES_LOADED.value)
                    attributes.addAttribute(shopsLoaded.size.toString(), FavoritesValues.QUANTITY.value)
                    attributes.addAttribute(
                        shopsLoaded.filter { it.isOpen }.size.toString(),
                        FavoritesValues.OPEN_QUANTITY.value
                    )
                    // Closed-now counts the shops for which willOpenLater is true.
                    attributes.addAttribute(
                        shopsLoaded.filter { it.willOpenLater() }.size.toString(),
                        FavoritesValues.CLOSED_NOW_QUANTITY.value
                    )
                    attributes.addAttribute(
                        shopsLoaded.filter { it.isClosed }.size.toString(),
                        FavoritesValues.CLOSED_TODAY_QUANTITY.value
                    )
                    // Without coordinates the attribute value is null rather than a count.
                    attributes.addAttribute(
                        if (hasCoordinates) shopsLoaded.filter { it.isDeliversToCoordinates }.size.toString() else null,
                        FavoritesValues.DELIVER_TO_LOCATION_QUANTITY.value
                    )
                    attributes.addAttribute(originLoaded, FavoritesValues.ORIGIN.value)
                    attributes.send(true)
                } catch (e: Exception) {
                    GtmErrorHandler.logError(e, Events.FAVORITES_LOADED)
                }
            }

            "my_favorites.clicked" -> {
                // A missing shop id is sent as 0.
                val shopClickedId = intent.getLongExtra("shop", 0)
                val originClicked = intent.getStringExtra("origin")!!
                val isAdded = intent.getBooleanExtra("added", false)

                try {
                    val attributes = TrackingManager.createEvent(Events.FAVORITES.value)
                    attributes.addAttribute(shopClickedId.toString(), "shopId")
                    attributes.addAttribute(originClicked, FavoritesValues.ORIGIN.value)
                    // The boolean becomes the action string add or delete.
                    attributes.addAttribute(if (isAdded) "add" else "delete", FavoritesValues.ACTION.value)
                    attributes.send(true)
                } catch (e: Exception) {
                    GtmErrorHandler.logError(e, Events.FAVORITES)
                }
            }
        }
    }

    companion object
}
