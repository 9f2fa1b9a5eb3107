package com.renretix.user_checkin.orchestrator.domain.usecases

import com.renretix.location_core.businesslogic.usecases.GetCurrentPointImpl
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.core.delivery.utils.LocationUtils

/**
 * What ExecuteTaskPermissionResultImpl serves and its Hilt module binds.
 */
interface ExecuteTaskPermissionResult {
    suspend operator fun invoke(
        onFinish: suspend () -> Unit,
        onPermissionResult: suspend (isLocationEnabled: Boolean) -> Unit,
    )
}
