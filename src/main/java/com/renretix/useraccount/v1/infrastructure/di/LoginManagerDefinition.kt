/*
 * Hands Koin the Facebook SDK's shared LoginManager instead of constructing a new one.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.facebook.login.LoginManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginManagerDefinition : (Scope, DefinitionParameters) -> LoginManager {
    /**
     * getInstance returns the SDK-wide instance, so every injection receives that same object.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginManager = LoginManager.getInstance()
}
