/*
 * Serves the address form use case by passing the components request straight to the components
 * repository and returning its Result unchanged.
 */
package com.renretix.location_flows.businesslogic.usecases.address_form

import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.services.repositories.address_form.ComponentsRepository

internal class GetComponentsImpl(
    private val componentsRepository: ComponentsRepository
) : GetComponents {

    override suspend fun invoke(): Result<List<FormContent>> =
        componentsRepository.getComponents()
}
