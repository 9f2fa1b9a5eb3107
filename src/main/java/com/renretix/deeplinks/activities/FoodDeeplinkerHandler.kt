package com.renretix.deeplinks.activities

import android.app.Activity
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.homerefactor.LegacyHomeStateHandler
import com.renretix.models.models.Session
import com.renretix.models.models.deeplinks.DeepLinkType
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * The food links (/comidas, /comidas/{categoria}, /{categoria}): the session's deeplink becomes a
 * food link, of the category the link names when it names one, and the home state opens it.
 */
class FoodDeeplinkerHandler : BaseDeeplinkHandler(), PeyaKoinComponent {

    private val session: Session by inject()
    private val legacyHomeStateHandler: LegacyHomeStateHandler by inject()

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        val category = queryParams[CATEGORY]?.takeIf { it.isNotBlank() }
        session.deepLink?.run {
            completeUrl = uri?.toString()
            foodCategory = category
            type = if (category == null) DeepLinkType.DEEPLINK_FOOD else DeepLinkType.DEEPLINK_CATEGORY_FOOD
        }
        if (!legacyHomeStateHandler.resolveDeeplink(source)) {
            failedEvaluation?.invoke()
        }
    }

    private companion object {
        const val CATEGORY = "categoria"
    }
}
