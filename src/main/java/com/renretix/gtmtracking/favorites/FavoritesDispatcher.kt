/*
 * Turns favorites UI events into Intents and queues them on GTMFavoritesService, which reads the
 * same extras back and calls FavoritesTracker when it handles the work.
 */
package com.renretix.gtmtracking.favorites

import android.content.Context
import android.content.Intent

import com.renretix.models.models.shopping.Shop

import javax.inject.Inject

/**
 * Dispatcher for favorites GTM events.
 */
class FavoritesDispatcher
@Inject constructor(private val context: Context) {

    // The action and extra keys must match those read in GTMFavoritesService; if the origin extra
    // is missing, the service fails on its non-null assertion.
    fun clicked(shopId: Long, added: Boolean, origin: String) {
        val work = Intent()
        work.action = GTMFavoritesService.Events.FAV_CLICKED
        work.putExtra(GTMFavoritesService.Constants.SHOP, shopId)
        work.putExtra(GTMFavoritesService.Constants.ADDED, added)
        work.putExtra(GTMFavoritesService.Constants.ORIGIN, origin)
        GTMFavoritesService.enqueueWork(context, work)
    }

    fun loaded(shops: List<Shop>, origin: String, hasCoordinates: Boolean) {
        val work = Intent()
        work.action = GTMFavoritesService.Events.FAV_LOADED
        // The shops go as an array; the service reads this extra as Serializable, casts it to
        // Array<Shop> and turns it back into a list.
        work.putExtra(GTMFavoritesService.Constants.SHOPS, shops.toTypedArray())
        work.putExtra(GTMFavoritesService.Constants.ORIGIN, origin)
        work.putExtra(GTMFavoritesService.Constants.COORDS, hasCoordinates)
        GTMFavoritesService.enqueueWork(context, work)
    }
}
