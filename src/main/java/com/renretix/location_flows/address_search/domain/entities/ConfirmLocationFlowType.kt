/*
 * Lists the four destinations a location flow can resolve to; being sealed, a `when` over them can
 * be exhaustive.
 */
package com.renretix.location_flows.address_search.domain.entities

sealed class ConfirmLocationFlowType {
    object SaveLocationAndGoHome : ConfirmLocationFlowType()
    object GoToAddressConfirmation : ConfirmLocationFlowType()
    object GoToAddressForm : ConfirmLocationFlowType()
    object GoToAdditionalAddressInformation : ConfirmLocationFlowType()
}
