/*
 * Handles background work queued by FavoritesDispatcher and forwards the Intent extras to the
 * injected FavoritesTracker. onHandleWork chooses a handler by the Intent action and ignores any
 * other action.
 */
package com.renretix.gtmtracking.favorites

import android.content.Context
import android.content.Intent


import com.renretix.models.models.shopping.Shop

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * This class tracks the favorites.
 */
@AndroidEntryPoint
class GTMFavoritesService : Hilt_GTMFavoritesService() {

    @Inject
    lateinit var favoritesTracker: FavoritesTracker

    override fun onHandleWork(intent: Intent) {
        when (intent.action) {
            Events.FAV_LOADED -> loaded(intent)
            Events.FAV_CLICKED -> clicked(intent)
        }
    }

    private fun clicked(intent: Intent) {
        // A missing shop id reads as 0, and a missing origin throws at the non-null assertion.
        val shopId = intent.getLongExtra(Constants.SHOP, 0)
        val origin = intent.getStringExtra(Constants.ORIGIN)!!
        val added = intent.getBooleanExtra(Constants.ADDED, false)
        favoritesTracker.added(shopId, origin, added)
    }

    private fun loaded(intent: Intent) {
        // The cast throws if SHOPS is absent or is not a Shop array.
        val shops = (intent.getSerializableExtra(Constants.SHOPS) as Array<Shop>).toList()
        val origin = intent.getStringExtra(Constants.ORIGIN)!!
        // A missing coords flag defaults to true, while a missing ADDED flag defaults to false.
        val hasDeliveryCoordinate = intent.getBooleanExtra(Constants.COORDS, true)
        favoritesTracker.loaded(shops, origin, hasDeliveryCoordinate)
    }

    companion object {
        fun enqueueWork(context: Context, work: Intent) {
            // All work for this service shares job id 1000.
            enqueueWork(context, GTMFavoritesService::class.java, 1_000, work)
        }
    }

    class Constants {
        companion object {
            const val ADDED = "added"
            const val COORDS = "coords"
            const val ORIGIN = "origin"
            const val SHOP = "shop"
            const val SHOPS = "shops"
        }
    }

    class Events {
        companion object {
            const val FAV_CLICKED = "my_favorites.clicked"
            const val FAV_LOADED = "my_favorites.loaded"
        }
    }
}
