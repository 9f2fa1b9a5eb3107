/*
 * Declares the Koin modules that wire the user account feature: shared resources and dispatchers,
 * Retrofit API clients, data sources, tracking and error handlers, use cases, view models and
 * login services. Each definition resolves its constructor arguments from the container with
 * get(), so these modules are meant to be loaded together. A definition fails when it is created
 * if any type it asks for, such as RetrofitGenerator here, has no registered definition. A single
 * is built once and cached by the container, while a factory builds a new instance on every
 * request. The *Definition objects receive the scope and the caller's parameters (this, it) and
 * build the instance from them.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.renretix.countryselection.delivery.CountrySelectionEvents
import com.renretix.countryselection.delivery.RxCountrySelectionEvents
import com.renretix.countryselection.delivery.UserCountrySelectionViewModel
import com.renretix.countryselection.domain.actions.GetSelectableCountries
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import com.renretix.useraccount.common.resources.PhoneLoginResourceWrapper
import com.renretix.useraccount.common.resources.ResourceWrapper
import com.renretix.useraccount.common.resources.ResourceWrapperImpl
import com.renretix.useraccount.compliance.tracking.ComplianceTracking
import com.renretix.useraccount.deeplink.DeepLinkParamsParser
import com.renretix.useraccount.deeplink.UserAccountDeepLinkHandler
import com.renretix.useraccount.compliance.usescases.RecordAgreement
import com.renretix.useraccount.services.apiclient.ComplianceApiClient
import com.renretix.useraccount.services.apiclient.PasswordApiClient
import com.renretix.useraccount.services.error.ComplianceErrorHandler
import com.renretix.useraccount.services.error.ComplianceErrorHandlerImpl
import com.renretix.useraccount.services.error.UserAccountErrorHandler
import com.renretix.useraccount.services.error.UserAccountErrorHandlerImpl
import com.renretix.useraccount.v1.delivery.accountValidation.AccountValidationInteractor
import com.renretix.useraccount.v1.delivery.utils.tracking.AuthLandingGTMHandler
import com.renretix.useraccount.v1.delivery.utils.tracking.EmailValidationGTMHandler
import com.renretix.useraccount.v1.delivery.utils.tracking.PhoneValidationGTMHandler
import com.renretix.useraccount.v2.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v1.domain.actions.EnsureAccountIsValidated
import com.renretix.useraccount.v1.domain.actions.GetAccountValidationStatus
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.GetUserAddresses
import com.renretix.useraccount.v1.domain.actions.LoginWithSocialProvider
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.model.AccountValidationCoordinator
import com.renretix.useraccount.v1.infrastructure.RxBus
import com.renretix.useraccount.v1.infrastructure.apiClients.AuthClient
import com.renretix.useraccount.v1.infrastructure.services.SetupGoogleLogin
import com.renretix.useraccount.v2.delivery.landing.resources.LandingResourceWrapper
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Builds the AuthClient through AuthClientFactory, passing one dependency that the receiver scope
 * resolves from the parameter type the factory expects.
 */
internal fun Scope.createApiClient(): AuthClient = AuthClientFactory.createAuthClient(get())

/**
 * Both functions compile to a static createApiClient(Scope), so this one needs its own JVM name to
 * avoid a signature clash.
 */
@JvmName("createApiClientIn")
internal fun createApiClient(scope: Scope): AuthClient = scope.createApiClient()

val commonModule: Module = module {
    // A single, so every consumer shares one dispatcher provider; tests can swap it by overriding
    // this binding.
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    // Each request gets a new wrapper, bound to the application context rather than an activity,
    // plus one dependency resolved from the container.
    factory<ResourceWrapper> { ResourceWrapperImpl((androidApplication()), get()) }
    factory<LandingResourceWrapper> { LandingResourceWrapper((androidApplication()), get()) }
    factory<PhoneLoginResourceWrapper> { PhoneLoginResourceWrapper((androidApplication()), get()) }
}

val apiClientsModule: Module = module {
    // A factory, so each injection asks RetrofitGenerator for a new service implementation of the
    // interface.
    factory<ComplianceApiClient> {
        get<RetrofitGenerator>().createRetrofit(ComplianceApiClient::class.java)
    }

    factory<PasswordApiClient> {
        get<RetrofitGenerator>().createRetrofit(PasswordApiClient::class.java)
    }
}

val dataSourcesModule: Module = module {

    // The definition object gets the scope, to resolve dependencies, and the parameters that the
    // caller passed with parametersOf.
    factory { ComplianceDataSourceDefinition(this, it) }
    factory { PasswordDataSourceDefinition(this, it) }
}

val handlersModule: Module = module {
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
        // Its single argument is resolved from the container by the constructor's parameter type.
        ComplianceTracking(get())
    }

    factory<ComplianceErrorHandler> {
        ComplianceErrorHandlerImpl()
    }

    factory<UserAccountErrorHandler> {
        UserAccountErrorHandlerImpl()
    }

    // The sign-in link's handler (UserAccountDeepLinkModuleLoader's entries), which the router builds by its class.
    factory {
        // The parser is constructed here rather than resolved, so each handler gets its own
        // instance.
        UserAccountDeepLinkHandler(get(), DeepLinkParamsParser())
    }
}

val useCasesModule = module {

    // As a single, only the parameters given at the first resolution take effect; later requests
    // get the cached instance and their parameters are ignored.
    single { CheckEmailCodeDefinition(this, it) }
    single { CheckPhoneCode(get(), get()) }

    // A factory, unlike the singles around it, so each caller gets a fresh instance.
    factory { EnsureAccountIsValidated(get()) }

    factory { GetAccountValidationStatus(get()) }

    single { GetCountriesConfiguration(get(), get()) }
    single { GetUserAddresses(get()) }

    single { LoginWithSocialProvider(get()) }

    single { SendCodeViaEmail(get()) }
    single { SendCodeViaSMS(get()) }
    single { SendCodeViaWhatsAppDefinition(this, it) }

    single { VerifySuspiciousEmailDefinition(this, it) }

    factory { ReviewAgreementDefinition(this, it) }
    factory { RecordAgreement(get()) }
    factory { GetSelectableCountries(get(), get()) }
}

/**
 * The account screens' view models, each built by its definition object from the scope.
 */
val viewModelsModule: Module = module {
    // Koin keeps one instance per ViewModelStoreOwner, so a screen gets the same view model back
    // after a configuration change.
    viewModel { AuthLandingViewModelDefinition(this, it) }
    viewModel { CountrySelectionViewModelDefinition(this, it) }
    viewModel { CheckCodeViewModelDefinition(this, it) }
    viewModel { CheckYourEmailViewModelDefinition(this, it) }
    viewModel { PhoneValidationViewModelDefinition(this, it) }
    // Registered as a plain factory rather than a view model, so a new object is built on every
    // request and is not tied to any owner's lifecycle.
    factory { PhoneValidationViewModelFactoryDefinition(this, it) }
    viewModel { RegisterEmailViewModelDefinition(this, it) }
    viewModel { ValidationConfirmationViewModelDefinition(this, it) }
    viewModel { ComplianceViewModelDefinition(this, it) }
    viewModel { RecordAgreementViewModelDefinition(this, it) }
    // The landing's country sheet (CountrySelectionBottomSheetFragment).
    viewModel { UserCountrySelectionViewModel(get(), get()) }
}

val othersModule: Module = module {
    single {
        SetupGoogleLogin(get(), get())
    }

    factory {
        // All four arguments are resolved from the container by the constructor's parameter types.
        AccountValidationCoordinator(get(), get(), get(), get())
    }

    factory {
        AccountValidationInteractor(get())
    }

    factory<CallbackManager> {
        // A factory, so each injecting class gets its own callback manager, and callbacks
        // registered by one screen do not reach another.
        CallbackManager.Factory.create()
    }
    // The explicit type parameter binds the instance as LoginManager, so consumers must ask for
    // that type.
    single<LoginManager> { LoginManagerDefinition(this, it) }
    single<RxBus> { RxBusDefinition(this, it) }
    // A factory, so each request for UserActivationFlows builds a new instance through its
    // definition object.
    factory<UserActivationFlows> { UserActivationFlowsDefinition(this, it) }
    // Single, like the bus: the country sheet publishes the pick that the sign-in landing listens for.
    single<CountrySelectionEvents> { RxCountrySelectionEvents() }
}
