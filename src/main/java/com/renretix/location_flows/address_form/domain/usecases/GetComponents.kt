/*
 * Contract for loading the address form's content definitions, wrapped in the project's Result
 * type.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.domain.entities.FormContent

interface GetComponents {
    suspend operator fun invoke(): Result<List<FormContent>>
}
