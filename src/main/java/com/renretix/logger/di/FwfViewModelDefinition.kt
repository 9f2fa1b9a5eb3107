/*
 * Koin definition function that builds an FwfViewModelImpl from the fwf event storage and the
 * FilterManager registered for EventFwf.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventFwf
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.viewmodels.fwf.FwfViewModel
import com.renretix.logger.businesslogic.viewmodels.fwf.FwfViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FwfViewModelDefinition : Function2<Scope, DefinitionParameters, FwfViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FwfViewModel {
        // Koin keys bindings by erased class, so the named<EventFwf>() qualifier is what separates
        // this FilterManager from those for other event types.
        return FwfViewModelImpl(
            scope.get<EventDataFwfStorage>(),
            scope.get<FilterManager<EventFwf>>(named<EventFwf>()),
        )
    }
}
