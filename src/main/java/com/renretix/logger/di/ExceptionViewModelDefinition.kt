/*
 * Koin definition function that builds an ExceptionViewModelImpl from the exception storage and
 * the exception FilterManager, both resolved from the scope.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventException
import com.renretix.logger.businesslogic.filter.FilterManager
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionStorage
import com.renretix.logger.businesslogic.viewmodels.exception.ExceptionViewModel
import com.renretix.logger.businesslogic.viewmodels.exception.ExceptionViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ExceptionViewModelDefinition : Function2<Scope, DefinitionParameters, ExceptionViewModel> {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ExceptionViewModel {
        // The FilterManager is looked up with the named<EventException>() qualifier, so it must be
        // registered under that qualifier. A FilterManager binding without a qualifier would not
        // satisfy this lookup.
        return ExceptionViewModelImpl(
            scope.get<EventDataExceptionStorage>(),
            scope.get<FilterManager<EventException>>(named<EventException>()),
        )
    }
}
