package com.renretix.shoplist.navigation

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shoplist.di.ShopListComponent
import components.ComponentLocator
import deeplink.DeepLinkInfo

/**
 * Both lazy properties look up the shop-list component only on first use, so building a handler
 * does no lookup and the context must still be usable then.
 */
abstract class SharedDeepLinkHandler(private val context: Context) : BaseDeeplinkHandler(false) {

    private val locationDataRepository by lazy {
        (ComponentLocator.get(ShopListComponent::class.java, context) as ShopListComponent).locationDataRepository()
    }

    private val session by lazy {
        (ComponentLocator.get(ShopListComponent::class.java, context) as ShopListComponent).session()
    }

    val currentCoordinates: Coordinates
        get() = locationDataRepository.getCoordinate()

    fun openDeepLink(source: Activity, uri: Uri?) {
        // A null uri becomes the string "null", so repeated null uris also count as the same URL.
        val trackinUrl = uri.toString()
        // The same URL twice in a row is not stored again as a deferred deep link
        if (lastUrl == trackinUrl) {
            finishHandler().handleRepeated(source)
        } else {
            lastUrl = trackinUrl
            val t = DeepLinkInfo()
            t.type = DeepLinkType.DEEPLINK_DEFERRED
            t.url = trackinUrl
            session.setDeepLink(t)
            finishHandler().handleNew(source)
        }
    }

    /**
     * These constants are the expected deep-link host and query parameter names.
     */
    companion object {
        /**
         * Kept in the companion, so the last URL is shared by every handler instance and lives as
         * long as the process.
         */
        private var lastUrl: String? = null

        const val CATEGORY = "businessCategoryId"
        const val REFRESH = "refresh"
        const val REDIRECT = "redirect"
        const val BUSINESS_TYPE = "bt"
        const val HASH = "hash"
        const val HOST = "shop_list"
        const val COMMAND_ID = "commandId"
    }
}
