/*
 * Supplies the GoogleLoginHelper service interface with GoogleLoginHelperImpl, built without
 * reading the scope; registered as single, so one helper serves the whole Koin context.
 */
package com.renretix.di.koin.modules

import com.renretix.auth.GoogleLoginHelperImpl
import com.renretix.useraccount.v1.infrastructure.services.GoogleLoginHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GoogleLoginHelperDefinition : (Scope, DefinitionParameters) -> GoogleLoginHelper  {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): GoogleLoginHelper {
        return GoogleLoginHelperImpl()
    }
}
