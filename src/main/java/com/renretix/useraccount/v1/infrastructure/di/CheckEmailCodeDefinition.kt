/*
 * Koin definition that builds a CheckEmailCode action from the EmailValidationService resolved in
 * the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.actions.CheckEmailCode
import com.renretix.useraccount.v1.domain.model.EmailValidationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckEmailCodeDefinition : Function2<Scope, DefinitionParameters, CheckEmailCode> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckEmailCode {
        // The module registers EmailValidationService as a single, so every action built here
        // shares that one instance.
        return CheckEmailCode(scope.get<EmailValidationService>())
    }
}
