/*
 * Opens the country selection screen for the /countries path in its app, web or host-less form,
 * passing a moveTaskToBack flag read from the query string.
 */
package com.renretix.location_flows.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.location_flows.country_selection.delivery.views.activities.CountrySelectionActivity
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(["/countries"])
@WebDeepLink(["/countries"])
@NoHostDeepLink(["//countries"])
internal class SelectionCountryDeeplinkHandler : BaseDeeplinkHandler() {
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // Only the text "true", in any case, gives true; a missing parameter or any other value
        // gives false.
        val moveTaskToBack = queryParams[QS_MOVE_TASK_TO_BACK].toBoolean()
        source.startActivity(CountrySelectionActivity.getIntent(source, moveTaskToBack))
    }

    companion object {
        private const val QS_MOVE_TASK_TO_BACK = "moveTaskToBack"
    }
}
