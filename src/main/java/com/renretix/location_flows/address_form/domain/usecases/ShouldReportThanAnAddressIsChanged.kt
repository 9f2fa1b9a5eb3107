/*
 * Contract deciding whether a change to the address being saved should be reported.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_flows.address_form.domain.entities.AddressToSave

interface ShouldReportThanAnAddressIsChanged {
    suspend operator fun invoke(addressToSave: AddressToSave): Boolean
}
