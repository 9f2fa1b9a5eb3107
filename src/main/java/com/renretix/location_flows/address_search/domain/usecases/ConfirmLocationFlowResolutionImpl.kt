/*
 * Picks the next step after a location is confirmed. The choice depends on where the flow started,
 * a save-address feature flag and whether the user is logged in.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.location_flows.address_search.domain.entities.ConfirmLocationFlowType
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddress
import javax.inject.Inject

public class ConfirmLocationFlowResolutionImpl @Inject internal constructor(
    private val checkIfUserIsLogged: CheckIfUserIsLogged,
    private val isFwfEnabledSaveAddress: IsFwfEnabledSaveAddress
) : ConfirmLocationFlowResolution {

    override suspend operator fun invoke(origins: Origins): ConfirmLocationFlowType {
        // Only the ON_BOARDING and HEADER origins check the flag and the login state. Every other
        // origin goes straight to additional address information.
        return if (origins == Origins.ON_BOARDING || origins == Origins.HEADER) {
            when {
                // The flag is checked first, so when it is off even logged-in users get
                // GoToAddressConfirmation. Login is only queried when the flag is on.
                !isFwfEnabledSaveAddress() -> ConfirmLocationFlowType.GoToAddressConfirmation
                checkIfUserIsLogged() -> ConfirmLocationFlowType.GoToAddressForm
                else -> ConfirmLocationFlowType.SaveLocationAndGoHome
            }
        } else {
            ConfirmLocationFlowType.GoToAdditionalAddressInformation
        }
    }
}
