/*
 * Provides a Koin definition that builds a PhoneValidationViewModel by resolving eleven
 * collaborators from the calling scope, covering country configuration, SMS and WhatsApp code
 * sending, code checking, location data, tracking, FwfExecutor and FwfManagerInterface, resources,
 * an RxBus and a dispatcher provider. Each is looked up again on every invocation, and the
 * definition parameters are never read. PhoneValidationViewModelFactoryDefinition resolves the
 * same list in the same order for the factory type.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.infrastructure.RxBus

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PhoneValidationViewModelDefinition : Function2<Scope, DefinitionParameters, PhoneValidationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PhoneValidationViewModel {
        // Arguments are positional and must follow the constructor order; the first missing
        // binding throws before the view model exists.
        return PhoneValidationViewModel(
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
