/*
 * Handles the root, restaurant-list and verticals deep links in the app, no-host and web schemes,
 * and hands them to the legacy home flow. When a URI is present, gotoActivity first writes the
 * full URL, the refine filters and a result type onto the session's deep link, then logs that
 * link. It then asks LegacyHomeStateHandler to resolve the link, and falls back to the launcher if
 * it cannot.
 */
package com.renretix.deeplinks.activities

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.deeplinks.helpers.HelperMethods
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.homerefactor.LegacyHomeStateHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shoplist.ui.activity.LauncherActivity
import kotlin.Unit

@AppDeepLink(["", "/restaurantes", "/restaurantes/{cityName}", "/verticals"])
@NoHostDeepLink(["//restaurantes", "//restaurantes/{cityName}", "//verticals"])
@WebDeepLink(["", "/restaurantes", "/restaurantes/{cityName}", "/verticals"])
class RestaurantNewBasicSearchDeeplinkerActivity : BaseDeeplinkHandler(), PeyaKoinComponent {
    /**
     * Public and mutable; gotoActivity uses it to copy the link's query parameters onto the
     * session deep link as refine filters.
     */
    var helperMethods: HelperMethods = HelperMethods()
    private val legacyHomeStateHandler: LegacyHomeStateHandler by inject()
    private val session: Session by inject()
    private val locationDataRepository: LocationDataRepository by inject()
    private val reportHandlerInterface: ReportHandlerInterface by inject()

    /**
     * The launcher is opened with the DEEPLINK origin, and then the pending session deep link is
     * cleared.
     */
    private fun error(context: Activity) {
        context.startActivity(LauncherActivity.getIntent(context, OpenOrigin.DEEPLINK))
        session.deepLink?.clear()
    }

    /**
     * Does nothing when the session holds no deep link; a null URL or business type is reported as
     * an empty string.
     */
    private fun logCustomMessageForDeeplink() {
        session.deepLink?.run {
            reportHandlerInterface.logCustomMessageHandler(
                TAG_SHOPLIST_DEEPLINK_LEGACY,
                mutableMapOf(
                    KEY_DEEPLINK_URL to (completeUrl ?: String.empty()),
                    KEY_BUSINESS_TYPE to (businessType ?: String.empty()),
                    KEY_DEEPLINK to this.toString()
                )
            )
        }
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Without a uri the session link is left unchanged and nothing is logged, but
        // resolveDeeplink below still runs.
        uri?.let { link ->
            session.deepLink?.run {
                completeUrl = link.toString()

                // Runs before the type is chosen, so the check below sees whatever this call wrote
                // onto the deep link.
                helperMethods.setRefineFilterOptions(this, queryParams)

                // For example, no channels, no payment methods and no sorting give
                // DEEPLINK_BASIC_RESULTS, while a sorting option alone is enough for
                // DEEPLINK_FILTER_RESULTS.
                type = if (channels.isEmpty() && paymentMethods.isEmpty() && sortingOption == null) {
                    DeepLinkType.DEEPLINK_BASIC_RESULTS
                } else {
                    DeepLinkType.DEEPLINK_FILTER_RESULTS
                }
            }

            // Logged only after the fields above are set, so the report carries the new URL and
            // type.
            logCustomMessageForDeeplink()
        }

        if (!legacyHomeStateHandler.resolveDeeplink(source)) {
            error(source)
        }
    }

    // Initialization is needed unless a location point with a known area is set.
    override fun preinitialize() =
        if (locationDataRepository.hasPoint()) {
            // An areaId of 0 counts as no known area. A point in area 12 returns false, and a
            // point in area 0 returns true.
            locationDataRepository.areaId == 0
        } else {
            true
        }

    /**
     * The tag and map keys used for the custom log message in logCustomMessageForDeeplink.
     */
    companion object {
        const val KEY_BUSINESS_TYPE = "SHOPLIST_DEEPLINK_LEGACY_BT"
        const val KEY_DEEPLINK = "SHOPLIST_DEEPLINK_LEGACY_INFO"
        const val KEY_DEEPLINK_URL = "SHOPLIST_DEEPLINK_LEGACY_URL"
        const val TAG_SHOPLIST_DEEPLINK_LEGACY = "SHOPLIST_DEEPLINK_LEGACY"
    }
}
