/*
 * Koin definition function that builds a DebugViewModelImpl from a Context, the FwfRepository and
 * five event storages, all taken from the calling scope. Parameters passed at injection time are
 * never read.
 */
package com.renretix.logger.di

import android.content.Context
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestStorage
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingStorage
import com.renretix.logger.businesslogic.viewmodels.debug.DebugViewModel
import com.renretix.logger.businesslogic.viewmodels.debug.DebugViewModelImpl
import com.renretix.models.fwf.FwfRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DebugViewModelDefinition : Function2<Scope, DefinitionParameters, DebugViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): DebugViewModel {
        // The arguments are positional, so their order must match the DebugViewModelImpl
        // constructor: context, repository, then the exception, fwf, request, tracking and
        // performance trace storages. Each get throws if its type has no binding.
        return DebugViewModelImpl(
            scope.get<Context>(),
            scope.get<FwfRepository>(),
            scope.get<EventDataExceptionStorage>(),
            scope.get<EventDataFwfStorage>(),
            scope.get<EventDataRequestStorage>(),
            scope.get<EventDataTrackingStorage>(),
            scope.get<EventDataPerformanceTraceStorage>(),
        )
    }
}
