/*
 * Binds the DraftAddressInterface contract to DraftAddressInterfaceImpl for Koin. Each invoke
 * resolves TemporaryAddressRepository from the same scope and passes it to the constructor, so
 * that repository needs its own definition reachable from this scope or resolution fails.
 */
package com.renretix.di.koin.modules

import com.renretix.courier.services.repositories.DraftAddressInterface
import com.renretix.location.DraftAddressInterfaceImpl
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DraftAddressInterfaceFactory : Function2<Scope, DefinitionParameters, DraftAddressInterface> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DraftAddressInterface = DraftAddressInterfaceImpl(scope.get<TemporaryAddressRepository>())
}
