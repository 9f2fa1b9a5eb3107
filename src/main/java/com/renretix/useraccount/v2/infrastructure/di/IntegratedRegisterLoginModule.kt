package com.renretix.useraccount.v2.infrastructure.di

import com.renretix.useraccount.common.UserAccountFlow
import com.renretix.useraccount.extensions.repository.InMemorySingleValueRepository
import com.renretix.useraccount.extensions.repository.SingleValueRepository
import com.renretix.useraccount.v2.delivery.countrySelection.PhoneMobileCountryEvents
import com.renretix.useraccount.v2.delivery.countrySelection.PhoneMobileCountrySelectionViewModel
import com.renretix.useraccount.v2.delivery.countrySelection.RxPhoneMobileCountryEvents
import com.renretix.useraccount.v2.delivery.legal.CountryDisclaimer
import com.renretix.useraccount.v2.delivery.legal.LegalUrlProvider
import com.renretix.useraccount.v2.delivery.legal.baseurl.BaseUrlProvider
import com.renretix.useraccount.v2.delivery.legal.baseurl.MWebBaseUrlProvider
import com.renretix.useraccount.v2.delivery.legal.proactive.LegalEvents
import com.renretix.useraccount.v2.delivery.login.mail.LoginWithEmailViewModel
import com.renretix.useraccount.v2.delivery.phoneValidation.HttpExceptionMapper
import com.renretix.useraccount.v2.delivery.legal.proactive.ProactiveLegalsViewModel
import com.renretix.useraccount.v2.delivery.legal.proactive.RxLegalEvents
import com.renretix.useraccount.v2.delivery.legal.view.LegalsViewController
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.FacebookLoginProvider
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.GoogleLoginProvider
import com.renretix.useraccount.v2.delivery.linkaccount.social.provider.SocialLoginProviders
import com.renretix.useraccount.v2.delivery.login.buttons.LoginButtonLabelProvider
import com.renretix.useraccount.v2.delivery.login.buttons.ResourceButtonLabelProvider
import com.renretix.useraccount.v2.delivery.login.buttons.UiLoginButtonFactory
import com.renretix.useraccount.v2.delivery.login.landing.v2.LoginViewModel
import com.renretix.useraccount.v2.delivery.register.CompletePasswordViewModel
import com.renretix.useraccount.v2.delivery.register.FindLoginMethodsViewModel
import com.renretix.useraccount.v2.delivery.register.RegisterByEmailViewModel
import com.renretix.useraccount.v2.delivery.utils.AppboyHelper
import com.renretix.useraccount.v2.delivery.utils.tracking.Tracker
import com.renretix.useraccount.v2.domain.actions.FindLoginMethods
import com.renretix.useraccount.v2.domain.actions.GetCountries
import com.renretix.useraccount.v2.domain.actions.GetUserAddresses
import com.renretix.useraccount.v2.domain.actions.RegisterByEmail
import com.renretix.useraccount.v2.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v2.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import com.renretix.useraccount.v2.domain.actions.login.LoginWithPhone
import com.renretix.useraccount.v2.domain.actions.login.SocialLogin
import com.renretix.useraccount.v2.domain.flag.FlagUrlBuilder
import com.renretix.useraccount.v2.domain.model.CountryService
import com.renretix.useraccount.v2.domain.model.PhoneValidationService
import com.renretix.useraccount.v2.domain.repository.LoginMethodsRepository
import com.renretix.useraccount.v2.domain.repository.PhoneMobileCountryRepository
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository
import com.renretix.useraccount.v2.domain.repository.configurable.ButtonsConfigurationRepository
import com.renretix.useraccount.v2.domain.service.AddressBook
import com.renretix.useraccount.v2.domain.service.BuildInfoProvider
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.RegistrationService
import com.renretix.useraccount.v2.infrastructure.repositories.ApiLoginMethodsRepository
import com.renretix.useraccount.v2.infrastructure.repositories.CachePhoneMobileCountryRepository
import com.renretix.useraccount.v2.infrastructure.repositories.InMemoryPhoneMobileCountryRepository
import com.renretix.useraccount.v2.infrastructure.repositories.InMemoryValidationTokenRepository
import com.renretix.useraccount.v2.infrastructure.repositories.NetworkCountryService
import com.renretix.useraccount.v2.infrastructure.repositories.NetworkPhoneValidator
import com.renretix.useraccount.v2.infrastructure.repositories.configurable.InMemoryButtonsConfigurationRepository
import com.renretix.useraccount.v2.infrastructure.services.ApiLoginService
import com.renretix.useraccount.v2.infrastructure.services.ApiRegistrationService
import com.renretix.useraccount.v2.infrastructure.services.BlackListedMethods
import com.renretix.useraccount.v2.infrastructure.services.DeviceBlackListedMethods
import com.renretix.useraccount.v2.infrastructure.services.LocationCountryProvider
import com.renretix.useraccount.v2.infrastructure.services.MainAppBuildInfoProvider
import com.renretix.useraccount.v2.infrastructure.services.NetworkAddressBook
import com.renretix.useraccount.v2.infrastructure.services.device.AppPropertiesDeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.device.DeviceDataProvider
import com.renretix.useraccount.v2.infrastructure.services.mapper.LoggedUserMapper
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renretix.useraccount.v2.delivery.SocialErrorMessageProvider
import com.renretix.useraccount.v2.delivery.configuration.ButtonConfigurationParser
import com.renretix.useraccount.v2.domain.actions.configurable.GetLoginButtonsConfiguration
import com.renretix.useraccount.v2.domain.service.configurable.ButtonsConfigurationService
import com.renretix.useraccount.v2.infrastructure.services.configurable.FwfButtonsConfigurationService
import com.renretix.useraccount.v2.delivery.events.GreenRobotStickyPublisher
import com.renretix.useraccount.v2.delivery.greeting.GreetingPublisher
import com.renretix.useraccount.v2.delivery.phoneValidation.StickyPublisher
import com.renretix.useraccount.v2.delivery.snackbar.FeedbackBar
import com.renretix.useraccount.v2.delivery.linkaccount.password.LinkPasswordAccountViewModel
import com.renretix.useraccount.v2.delivery.linkaccount.social.presentation.LinkSocialAccountViewModel
import com.renretix.useraccount.v2.delivery.phoneValidation.PhoneValidationViewModel
import com.renretix.useraccount.v2.domain.actions.linkaccount.LinkPasswordAccount
import com.renretix.useraccount.v2.domain.actions.linkaccount.LinkSocialAccount
import com.renretix.useraccount.v2.domain.service.LinkAccountService
import com.renretix.useraccount.v2.infrastructure.services.ApiLinkAccountService
import com.renretix.useraccount.v2.infrastructure.services.LinkAccountRequestFactory
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The integrated register-and-login (v2) bindings that UserAccountDI loads first: the account
 * flow the screens share, the v2 API clients, services, repositories, actions and the view models
 * and helpers that the v2 screens get from Koin. The shared ApiClient, AppProperties,
 * LocationDataRepository, MWebUrlProvider, GoogleLoginHelper, UserSessionUpdater and OnBoardingFlows
 * come from the app's modules, Facebook's LoginManager and CallbackManager from the account module's othersModule. Written from the v2 classes' constructors.
 */
val integratedRegisterLoginModule: Module = module {
    // One account flow for the whole app: the screens store where the flow began and read it back.
    single<SingleValueRepository<UserAccountFlow>> { InMemorySingleValueRepository() }
    // Held once so that the token of a validation survives between the screens of a flow.
    single<ValidationTokenRepository> { InMemoryValidationTokenRepository() }
    single { InMemoryPhoneMobileCountryRepository() }
    single<ButtonsConfigurationRepository> { InMemoryButtonsConfigurationRepository() }
    // Event buses are singles: publishers and subscribers must share one instance.
    single<LegalEvents> { RxLegalEvents() }
    single<PhoneMobileCountryEvents> { RxPhoneMobileCountryEvents() }
    single<StickyPublisher> { GreenRobotStickyPublisher() }

    factory { ApiClientFactory.createRegistrationClient(get()) }
    factory { ApiClientFactory.createLoginMethodsClient(get()) }
    factory { ApiClientFactory.createLinkAccountClient(get()) }

    factory { LoggedUserMapper() }
    factory<DeviceDataProvider> { AppPropertiesDeviceDataProvider(get()) }
    factory<BuildInfoProvider> { MainAppBuildInfoProvider(get()) }
    factory<BlackListedMethods> { DeviceBlackListedMethods() }
    factory<CountryProvider> { LocationCountryProvider(get()) }
    factory<CountryService> { NetworkCountryService(get()) }
    factory<PhoneMobileCountryRepository> { CachePhoneMobileCountryRepository(get(), get()) }
    factory<PhoneValidationService> { NetworkPhoneValidator(get(), get()) }
    factory<AddressBook> { NetworkAddressBook(get(), get()) }
    // The login-method finder reads its error replies with a Gson of its own (no app module gives one).
    factory<LoginMethodsRepository> { ApiLoginMethodsRepository(get(), Gson()) }
    factory<LoginService> { ApiLoginService(get(), get(), get(), get()) }
    factory<RegistrationService> { ApiRegistrationService(get(), get(), get(), get()) }
    factory { FlagUrlBuilder(get()) }

    factory { FindLoginMethods(get(), get(), get()) }
    factory { GetCountries(get(), get()) }
    factory { GetUserAddresses(get()) }
    factory { RegisterByEmail(get(), get(), get(), get()) }
    factory { SendCodeViaSMS(get()) }
    factory { SendCodeViaWhatsApp(get()) }
    factory { LoginWithEmail(get(), get(), get()) }
    factory { LoginWithPhone(get(), get(), get()) }
    factory { SocialLogin(get(), get(), get()) }

    factory { Tracker() }
    factory { GreetingPublisher(get()) }
    factory { FeedbackBar(androidContext(), SocialErrorMessageProvider()) }
    // The sign-in buttons' layout comes from the IRL v3 flag's variation, kept once fetched.
    factory { ButtonConfigurationParser() }
    factory<ButtonsConfigurationService> { FwfButtonsConfigurationService(get(), get(), get()) }
    factory { GetLoginButtonsConfiguration(get(), get()) }
    factory { AppboyHelper() }
    factory { GoogleLoginProvider(get()) }
    // Facebook's LoginManager and CallbackManager come from the v1 othersModule that UserAccountDI loads with this one.
    factory { FacebookLoginProvider(get(), get()) }
    factory { SocialLoginProviders(listOf(get<GoogleLoginProvider>(), get<FacebookLoginProvider>())) }
    factory<LoginButtonLabelProvider> { ResourceButtonLabelProvider(androidContext()) }
    factory { UiLoginButtonFactory(get()) }
    factory<BaseUrlProvider> { MWebBaseUrlProvider(get()) }
    factory { LegalUrlProvider(get()) }
    factory { CountryDisclaimer(get()) }
    factory { LegalsViewController(get(), get(), get()) }
    // The proactive legals fragment injects its view model (not by viewModel), so it is a factory.
    factory { ProactiveLegalsViewModel(get(), get()) }

    viewModel { PhoneMobileCountrySelectionViewModel(get(), get(), get()) }
    viewModel { FindLoginMethodsViewModel(get(), get(), get()) }
    viewModel { RegisterByEmailViewModel(get(), get()) }
    viewModel { LoginViewModel(get(), get(), get(), get(), get()) }
    // The v3 sign-in sheet's view model (its LandingResourceWrapper comes from UserAccountDI's module).
    viewModel {
        com.renretix.useraccount.v2.delivery.login.landing.v3.LoginViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { CompletePasswordViewModel(get(), get(), get(), get(), get(), get(), get(), Dispatchers.IO) }
    factory { HttpExceptionMapper() }
    viewModel { LoginWithEmailViewModel(get(), get(), get(), get(), get(), get()) }
    // The phone sign-in: its number and code screens' view model (its code check, the account bus,
    // the country selection events and the dispatchers come from UserAccountDI's module), and the
    // linking of a validated phone to an account found by its e-mail.
    viewModel {
        PhoneValidationViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    factory<LinkAccountService> { ApiLinkAccountService(get(), get(), LinkAccountRequestFactory(), get(), get()) }
    factory { LinkPasswordAccount(get(), get(), get(), get()) }
    factory { LinkSocialAccount(get(), get(), get(), get()) }
    viewModel { LinkPasswordAccountViewModel(get(), get(), get(), get(), get(), get()) }
    // The social linking screen injects its view model (not by viewModel), so it is a factory.
    factory { LinkSocialAccountViewModel(get(), get(), get()) }
}
