/*
 * Opens the search screen for no-host deeplinks matching //search and passes along any business
 * type codes from the link's query.
 */
package com.renretix.search.deeplink

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.search.suggestions.presentation.view.RawBusinessTypes
import com.renretix.search.suggestions.presentation.view.SearchActivity

@NoHostDeepLink(["//search"])
class SearchDeepLinkHandler : BaseDeeplinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A value such as "a,b" becomes ["a", "b"]. A missing parameter gives an empty list, while
        // an empty value gives [""].
        val businessTypesJoined = queryParams[BUSINESS_TYPES_KEY] as String?
        val businessTypes = businessTypesJoined?.split(",") ?: emptyList<String>()
        source.startActivity(SearchActivity.getIntent(activity = source, businessTypesCode = RawBusinessTypes(listRawOptions = businessTypes)))
    }

    companion object {
        const val BUSINESS_TYPES_KEY = "businessTypes"
    }
}
