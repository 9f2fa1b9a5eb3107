/*
 * Routes the legacy search deep link. It reads the business type, keyword and vertical name from
 * the link's query. When coordinates are set and the business type is not food or courier, it
 * opens the expanded search flow with a vertical built from those values; otherwise it falls back
 * to legacy navigation.
 */
package com.renretix.shoplist.navigation

import android.app.Activity
import android.net.Uri

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.SearchExpandedFlows
import com.renretix.models.extensions.empty
import com.renretix.models.models.ChannelData
import com.renretix.home.enums.VerticalGender
import com.renretix.home.network.Vertical
import com.renretix.shoplist.view.utils.isFoodOrCourier

import kotlin.LazyThreadSafetyMode

@WebDeepLink(["/search/legacy"])
@NoHostDeepLink(["//search/legacy"])
@AppDeepLink(["/search/legacy"])
class ShopListSearchDeepLinkHandler : SharedDeepLinkHandler() {

    /**
     * The lookup is resolved from Koin on first access without synchronization, so it happens only
     * when the expanded-search branch runs.
     */
    private val searchExpandedFlows: SearchExpandedFlows by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SearchExpandedFlows>()
    }

    companion object {
        private const val SEARCH_ORIGIN = "shoplist_new_verticals_bdui"
        private const val BUSINESS_TYPE_PARAM = "businessType"
        private const val KEYWORD = "keyword"
        private const val VERTICAL_NAME = "verticalName"

        private const val VERTICAL_SINGULAR = "local"
        private const val VERTICAL_PLURAL = "locales"
    }

    /**
     * Builds a placeholder vertical around the link's business type and vertical name, with a zero
     * id given as both a number and a string and the fixed local/locales labels.
     */
    private fun getCurrentVertical(businessType: String, verticalName: String): Vertical =
        Vertical(
            0,
            0.toString(),
            String.empty(),
            verticalName,
            VerticalGender.MALE,
            String.empty(),
            businessType,
            VERTICAL_PLURAL,
            VERTICAL_SINGULAR,
        )

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing parameter, or a null uri, becomes an empty string instead of null.
        val businessType = uri?.getQueryParameter(BUSINESS_TYPE_PARAM).orEmpty()
        val keyword = uri?.getQueryParameter(KEYWORD).orEmpty()
        val verticalName = uri?.getQueryParameter(VERTICAL_NAME).orEmpty()
        val hasCoordinates = currentCoordinates.isNonDefaultValue()

        // Both checks must pass; a link with coordinates but a food or courier business type still
        // takes the legacy route.
        if (hasCoordinates && !isFoodOrCourier(businessType)) {
            searchExpandedFlows.navigateToSearchExpandedFlow(
                sourceActivity = source,
                currentVertical = getCurrentVertical(businessType, verticalName),
                channelData = ChannelData(),
                query = keyword,
                deeplink = uri.toString(),
                searchOrigin = SEARCH_ORIGIN,
            )
        } else {
            navigateUsingLegacyDeepLink(source, uri)
        }
    }
}
