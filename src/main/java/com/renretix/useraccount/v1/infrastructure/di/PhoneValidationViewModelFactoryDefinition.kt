/*
 * Provides a Koin definition that builds a PhoneValidationViewModelFactory from the same eleven
 * scope-resolved dependencies, in the same order, that PhoneValidationViewModelDefinition passes
 * straight to PhoneValidationViewModel. Every dependency is fetched on each invocation and the
 * definition parameters are never read, so a change to either constructor's parameter list has to
 * be mirrored in both definitions.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModelFactory
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.infrastructure.RxBus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneValidationViewModelFactoryDefinition: Function2<Scope, DefinitionParameters, PhoneValidationViewModelFactory> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PhoneValidationViewModelFactory {
        // Arguments are positional, so the order must match the factory constructor; a missing
        // binding throws here, before the factory is created.
        return PhoneValidationViewModelFactory(
            scope.get<GetCountriesConfiguration>(),
            scope.get<SendCodeViaSMS>(),
            scope.get<SendCodeViaWhatsApp>(),
            scope.get<CheckPhoneCode>(),
            scope.get<LocationDataRepository>(),
            scope.get<PhoneValidationGTMHandler>(),
            scope.get<FwfExecutor>(),
            scope.get<FwfManagerInterface>(),
            scope.get<ResourceHelper>(),
            scope.get<RxBus>(),
            scope.get<DispatcherProvider>()
        )
    }
}
