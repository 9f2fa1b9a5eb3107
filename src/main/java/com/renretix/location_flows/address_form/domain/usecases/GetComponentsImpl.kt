/*
 * Loads the address form's content by delegating straight to the components repository and
 * returning its Result unchanged.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_flows.address_form.services.repositories.ComponentsRepository

import javax.inject.Inject

class GetComponentsImpl @Inject constructor(
    private val componentsRepository: ComponentsRepository
) : GetComponents {
    override suspend operator fun invoke() = componentsRepository.getAddressFormComponents()
}
