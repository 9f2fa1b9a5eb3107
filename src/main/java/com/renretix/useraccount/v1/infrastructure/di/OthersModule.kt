/*
 * Registers seven bindings on a given Koin module. Each binding delegates to a definition object,
 * called with the lambda's receiver scope and its parameters. SetupGoogleLogin, LoginManager and
 * RxBus are singles, created once and then reused. The coordinator, the interactor,
 * CallbackManager and UserActivationFlows are factories, rebuilt on every request.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.useraccount.v1.delivery.accountValidation.AccountValidationInteractor
import com.renretix.useraccount.v1.domain.model.AccountValidationCoordinator
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v1.infrastructure.services.SetupGoogleLogin
import org.koin.core.module.Module

internal object OthersModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<SetupGoogleLogin> { SetupGoogleLoginDefinition(this, it) }
        module.factory<AccountValidationCoordinator> { AccountValidationCoordinatorDefinition(this, it) }
        module.factory<AccountValidationInteractor> { AccountValidationInteractorDefinition(this, it) }
        module.factory<CallbackManager> { CallbackManagerDefinition(this, it) }
        module.single<LoginManager> { LoginManagerDefinition(this, it) }
        // Registering RxBus as a single means every injector shares one bus, whereas a factory
        // would give each injector a separate bus.
        module.single<RxBus> { RxBusDefinition(this, it) }
        module.factory<UserActivationFlows> { UserActivationFlowsDefinition(this, it) }
    }
}
