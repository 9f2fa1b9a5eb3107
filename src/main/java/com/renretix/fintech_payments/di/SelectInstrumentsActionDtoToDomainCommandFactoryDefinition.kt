/*
 * Koin-style definition that returns a new ActionDtoToDomainCommandFactory on each invoke. It
 * needs no dependencies, so scope and parameters go unused, and whether one instance is shared
 * depends on how the definition is registered.
 */
package com.renretix.fintech_payments.di

import com.renretix.fintech_payments.selectinstruments.data.datasource.mapper.actions.command.factory.ActionDtoToDomainCommandFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelectInstrumentsActionDtoToDomainCommandFactoryDefinition :
    (Scope, DefinitionParameters) -> ActionDtoToDomainCommandFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ActionDtoToDomainCommandFactory {
        return ActionDtoToDomainCommandFactory()
    }
}
