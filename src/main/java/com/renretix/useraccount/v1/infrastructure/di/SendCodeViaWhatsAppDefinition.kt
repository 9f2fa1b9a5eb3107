/*
 * Koin definition that builds a SendCodeViaWhatsApp action around the PhoneValidationService
 * resolved from the calling scope.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.domain.model.PhoneValidationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SendCodeViaWhatsAppDefinition : Function2<Scope, DefinitionParameters, SendCodeViaWhatsApp> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SendCodeViaWhatsApp {
        // PhoneValidationService is declared as a single, so every action built here talks to the
        // same shared service.
        return SendCodeViaWhatsApp(scope.get<PhoneValidationService>())
    }
}
