package com.renretix.search.suggestions.presentation.view

import android.app.Activity
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.search.suggestions.domain.model.BusinessType
import java.net.URLEncoder

/**
 * Opens the shop list's search for a query through the app's deeplink router (`//shoplist/search`, whose handler
 * reads the query, business type and search origin).
 */
class DeeplinkNavigator(private val deeplinkRouter: DeeplinkRouter) {

    fun goToShopList(activity: Activity, query: String, businessType: BusinessType, searchOrigin: String) {
        val url = DeeplinkBuilder(SHOPLIST_HOST)
            .path(SEARCH_PATH)
            .queryParam(QUERY_KEY, URLEncoder.encode(query, Charsets.UTF_8.name()))
            .queryParam(BUSINESS_TYPE_KEY, businessType.type)
            .queryParam(SEARCH_ORIGIN_KEY, searchOrigin)
            .build()
        deeplinkRouter.resolveDeeplink(activity, url, false)
    }

    private companion object {
        const val SHOPLIST_HOST = "shoplist"
        const val SEARCH_PATH = "search"
        const val QUERY_KEY = "query"
        const val BUSINESS_TYPE_KEY = "businessType"
        const val SEARCH_ORIGIN_KEY = "searchOrigin"
    }
}
