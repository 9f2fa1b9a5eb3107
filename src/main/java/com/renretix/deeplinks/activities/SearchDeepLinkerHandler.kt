/*
 * Opens the expanded search screen for the no-host shoplist search deep link. It reads the query,
 * the search origin and the business type from the link's query parameters. The business type is
 * resolved to a Vertical through VerticalTextManager, and all three values go to
 * SearchExpandedActivity with an empty ChannelData.
 */
package com.renretix.deeplinks.activities

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.models.models.ChannelData
import com.renretix.home.network.Vertical
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shoplist.ui.activity.SearchExpandedActivity
import java.util.Locale
import kotlin.Unit

@NoHostDeepLink(["//shoplist/search"])
class SearchDeepLinkerHandler(
    private val verticalManager: VerticalTextManager
) : BaseDeeplinkHandler() {

    /**
     * Returns null when no business type is given. Otherwise the type is uppercased with
     * Locale.ENGLISH, so the lookup key does not depend on the device locale.
     */
    private fun findVertical(businessType: String?): Vertical? {
        businessType?.let {
            return verticalManager.getVerticalByBusinessType(businessType.uppercase(Locale.ENGLISH))
        }
        return null
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Any parameter missing from the link is passed on as null.
        val query = queryParams[QUERY_KEY] as String?
        val searchOrigin = queryParams[SEARCH_ORIGIN] as String?
        val vertical = findVertical(queryParams[BUSINESS_TYPE_KEY] as String?)
        val intent = SearchExpandedActivity.getIntent(source, vertical, ChannelData(), query, searchOrigin)
        source.startActivity(intent)
    }

    companion object {
        const val BUSINESS_TYPE_KEY = "businessType"
        const val QUERY_KEY = "query"
        const val SEARCH_ORIGIN = "searchOrigin"
    }
}
