/*
 * Answers the initial location status deeplink by running the use case and returning its result,
 * ignoring all query parameters.
 */
package com.renretix.location_flows.deeplinks

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.location_flows.core.domain.entities.InitialLocationState
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

/**
 * Only the host-less form is declared, while the countries handler also declares app and web
 * forms.
 */
@NoHostDeepLink(["//location_flows/initial_location_status"])
class GetInitialLocationStatusDeeplinkHandler(
    private val getInitialLocationState: GetInitialLocationState,
) : DeeplinkServiceHandler<InitialLocationState> {
    override suspend fun execute(params: Map<String, String>): InitialLocationState? {
        return getInitialLocationState()
    }
}
