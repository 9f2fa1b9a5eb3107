package com.renretix.useraccount.v1.infrastructure.di

import com.facebook.CallbackManager
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.services.datasources.ComplianceDataSource
import com.renretix.useraccount.services.datasources.PasswordDataSource
import com.renretix.useraccount.services.error.ComplianceErrorHandler
import com.renretix.useraccount.services.error.ComplianceErrorHandlerImpl
import com.renretix.useraccount.services.error.UserAccountErrorHandler
import com.renretix.useraccount.services.error.UserAccountErrorHandlerImpl
import com.renretix.useraccount.v1.delivery.accountValidation.AccountValidationInteractor
import com.renretix.useraccount.v1.delivery.utils.tracking.AuthLandingGTMHandler
import com.renretix.useraccount.v1.delivery.utils.tracking.EmailValidationGTMHandler
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v1.domain.model.AccountValidationCoordinator
import com.renretix.useraccount.v1.infrastructure.services.SetupGoogleLogin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * New instance per injection; nothing is shared between callers.
 */
private val dataSourcesModule: Module = module {

    factory { ComplianceDataSource() }
    factory { PasswordDataSource() }
}

private val handlersModule: Module = module {
    factory {
        AuthLandingGTMHandler()
    }

    factory {
        EmailValidationGTMHandler()
    }

    factory {
        PhoneValidationGTMHandler()
    }

    factory {
        // The constructor argument is resolved by type from the modules loaded with these.
        ComplianceTracking(get())
    }

    factory<ComplianceErrorHandler> {
        ComplianceErrorHandlerImpl()
    }

    factory<UserAccountErrorHandler> {
        UserAccountErrorHandlerImpl()
    }
}

private val othersModule: Module = module {
    // Single instance, so every injection point shares the same SetupGoogleLogin; its two
    // dependencies are resolved once, on first request.
    single {
        SetupGoogleLogin(get(), get())
    }

    // Factory: each injection gets a new coordinator, so no validation state is shared between
    // screens.
    factory {
        AccountValidationCoordinator(get(), get(), get(), get())
    }

    factory {
        AccountValidationInteractor(get())
    }

    // Factory, so each request gets a new CallbackManager; login results must be routed through
    // the same instance that registered the callback.
    factory<CallbackManager> {
        CallbackManager.Factory.create()
    }
}
