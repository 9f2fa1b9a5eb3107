/*
 * Supplies AddressBook as a NetworkAddressBook whose apiClient and sessionProperties come from the
 * Koin scope that resolves it.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.model.AddressBook
import com.renretix.useraccount.v1.infrastructure.repositories.NetworkAddressBook
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressBookDefinition : (Scope, DefinitionParameters) -> AddressBook {
    /**
     * If either dependency has no definition in that scope, Koin throws when it creates the
     * binding, not when it loads the module.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): AddressBook =
        NetworkAddressBook(
            apiClient = scope.get(),
            sessionProperties = scope.get()
        )
}
