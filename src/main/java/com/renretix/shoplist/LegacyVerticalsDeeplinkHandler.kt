/*
 * Matches shoplist deep links in app, host-less and web form, resolves the bt query value to a
 * vertical through InitialDataManager, logs the match and opens that vertical with a launcher-logo
 * origin. When nothing matches, the failure callback runs instead. Its three collaborators come
 * from Koin on first use, with no locking.
 */
package com.renretix.shoplist

import com.renretix.di.core.PeyaKoinComponent
import android.app.Activity
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.enums.OpenOrigin
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.shoplist.ui.presenter.managers.InitialDataManager

@AppDeepLink(["/shoplist"])
@NoHostDeepLink(["//shoplist"])
@WebDeepLink(["/shoplist"])
class LegacyVerticalsDeeplinkHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    /**
     * With LazyThreadSafetyMode.NONE the first access resolves from Koin without locking, so two
     * threads racing on first access could each resolve it.
     */
    private val navigationCommandI: NavigationCommandI by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val initialDataManager: InitialDataManager by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val reportHandlerInterface: ReportHandlerInterface by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    /**
     * An empty string stands in for a null business type so every value in the logged map is
     * non-null.
     */
    private fun logCustomMessageForDeeplink(businessType: String?, url: String) {
        reportHandlerInterface
            .logCustomMessageHandler(
                SHOPLIST_URL_LEGACY_VERTICAL,
                mutableMapOf(
                    KEY_DEEPLINK_URL to url,
                    KEY_BUSINESS_TYPE to businessType.orEmpty()
                )
            )
    }

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing bt parameter gives null here, and that null is still handed to getVertical to
        // resolve.
        val businessTypeParameter = queryParams[BUSINESS_TYPE] as String?
        val vertical = initialDataManager.getVertical(businessTypeParameter)
        if (vertical != null) {
            // Logs the resolved vertical's own business type, not the raw query value, together
            // with the full link URI.
            logCustomMessageForDeeplink(vertical.businessType, uri.toString())
            navigationCommandI.gotoVertical(source, vertical, OpenOrigin.LAUNCHER_VERTICAL_LOGO)
        } else {
            // Without a callback, an unmatched link does nothing.
            failedEvaluation?.invoke()
        }
    }

    // The source activity is never finished, whatever the caller asks for.
    override fun evaluateAndExecute(
        source: Activity?,
        failedEvaluation: (() -> Unit)?,
        uri: String?,
        fromIntent: Boolean,
        finishActivity: Boolean?
    ) {
        super.evaluateAndExecute(source, failedEvaluation, uri, fromIntent, false)
    }

    companion object {
        const val SHOPLIST_URL_LEGACY_VERTICAL = "SHOPLIST_URL_LEGACY_VERTICAL"
        const val BUSINESS_TYPE = "bt"
        const val KEY_DEEPLINK_URL = "SHOPLIST_DEEPLINK_LEGACY_URL"
        const val KEY_BUSINESS_TYPE = "SHOPLIST_DEEPLINK_LEGACY_BT"
    }
}
