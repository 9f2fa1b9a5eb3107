/*
 * Declares a suspending fetch of the address form's components, returned as a Result of
 * FormContent.
 */
package com.renretix.location_flows.address_form.services.repositories

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.domain.entities.FormContent

interface ComponentsRepository {
    suspend fun getAddressFormComponents(): Result<List<FormContent>>
}
