/*
 * Koin factory function that builds a fresh AgeValidationListenerImp with no dependencies; the
 * scope and definition parameters are accepted but never read.
 */
package com.renretix.detail.di

import com.renretix.detail.entities.ui.AgeValidationListener
import com.renretix.detail.entities.ui.AgeValidationListenerImp
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AgeValidationListenerFactory : (Scope, DefinitionParameters) -> AgeValidationListener {
    override fun invoke(scope: Scope, it: DefinitionParameters): AgeValidationListener =
        AgeValidationListenerImp()
}
