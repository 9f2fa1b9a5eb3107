package com.renretix.new_verticals_home.businesslogic.handlers

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.models.models.location.Coordinates
import com.renretix.new_verticals_home.di.LocationComponent
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import entrypoint.EntryPointLookup
import location.LocationDataRepository

abstract class SharedDeepLinkHandler(private val context: Context?) : BaseDeeplinkHandler(false) {
    private val locationDataRepository: LocationDataRepository by lazy {
        EntryPointLookup.getEntryPoint(LocationComponent::class.java, context).locationDataRepository()
    }

    fun currentCoordinates(): Coordinates = locationDataRepository.getCoordinates()

    /**
     * Only the point (0.0, 0.0) counts as invalid; a zero latitude with a nonzero longitude still
     * passes.
     */
    fun Coordinates.hasValidCoordinates(): Boolean = lat != 0.0 || lng != 0.0

    fun handleDeepLink(source: Activity, url: Uri?) {
        // lastUrl is shared by every handler instance, so the same URL repeated through any
        // subclass is reported as repeated. A null url compares as the string "null".
        if (lastUrl == url.toString()) {
            deepLinkCallback().onRepeatedDeepLink(source)
            return
        }

        lastUrl = url.toString()
        val type = DeepLinkType.DEEP_LINK_RESULTS
        url.toString()
        deepLinkCallback().onNewDeepLink(source)
    }

    companion object {
        // Last handled deep link, used to detect a repeated one.
        private var lastUrl: String? = null

        const val BUSINESS_TYPE = "bt"
        const val CATEGORY = "businessCategoryId"
        const val COMMAND_ID = "commandId"
        const val REFRESH = "refresh"
        const val HASH = "hash"
        const val REDIRECT = "redirect"
        const val HOST = "shop_list"
    }
}
