package com.renretix.my_account.di

import com.google.gson.Gson
import com.renretix.di.ext.androidContext
import com.renretix.my_account.changepassword.domain.actions.ChangePassword
import com.renretix.my_account.changepassword.domain.actions.ChangePasswordService
import com.renretix.my_account.changepassword.infrastructure.services.ApiChangePasswordService
import com.renretix.my_account.changepassword.presentation.viewmodel.ChangePasswordViewModel
import com.renretix.my_account.common.baseurl.BaseUrlProvider
import com.renretix.my_account.common.baseurl.MWebBaseUrlProvider
import com.renretix.my_account.common.deeplink.InternalDeepLinkNavigation
import com.renretix.my_account.common.deeplink.InternalDeepLinkNavigationImpl
import com.renretix.my_account.common.interfaces.DefaultDispatcherProvider
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.legal.LegalUrlProvider
import com.renretix.my_account.common.legal.LegalUrlProviderImpl
import com.renretix.my_account.common.navigation.HomeNavigation
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.common.resources.ResourceWrapperImpl
import com.renretix.my_account.core.infrastructure.FwfFeatureFlagService
import com.renretix.my_account.core.presentation.viewmodel.MyAccountViewModel
import com.renretix.my_account.core.service.FeatureFlagService
import com.renretix.my_account.deeplink.DeleteAccountDeepLinkHandler
import com.renretix.my_account.deeplink.MyAccountDeepLinkHandler
import com.renretix.my_account.deeplink.PersonalDataDeepLinkHandler
import com.renretix.my_account.deeplink.PersonalInfoDeepLinkHandler
import com.renretix.my_account.deeplink.PrivacyPolicyDeepLinkHandler
import com.renretix.my_account.deeplink.TermsAndConditionsDeepLinkHandler
import com.renretix.my_account.deleteaccount.domain.actions.DeleteAccount
import com.renretix.my_account.deleteaccount.domain.actions.IsUserLogged
import com.renretix.my_account.deleteaccount.domain.actions.IsUserLoggedImpl
import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService
import com.renretix.my_account.deleteaccount.infrastructure.client.DeleteAccountClient
import com.renretix.my_account.deleteaccount.infrastructure.service.RemoteDeleteAccountService
import com.renretix.my_account.deleteaccount.infrastructure.service.tracking.DeleteAccountTracker
import com.renretix.my_account.deleteaccount.infrastructure.service.tracking.DeleteAccountTrackerImpl
import com.renretix.my_account.deleteaccount.presentation.DeleteAccountTextsProvider
import com.renretix.my_account.deleteaccount.presentation.DeleteAccountTextsProviderImpl
import com.renretix.my_account.deleteaccount.presentation.viewmodel.DeleteAccountViewModel
import com.renretix.my_account.di.ExternalDependencies.getDeepLinkRouter
import com.renretix.my_account.di.ExternalDependencies.getFwfExecutor
import com.renretix.my_account.di.ExternalDependencies.getMWebUrlProvider
import com.renretix.my_account.di.ExternalDependencies.getUserDataRepository
import com.renretix.my_account.info.name.domain.actions.EditName
import com.renretix.my_account.info.name.domain.service.EditNameService
import com.renretix.my_account.info.name.infrastrucure.services.ApiEditNameService
import com.renretix.my_account.info.name.presentation.publisher.EditedNamePublisher
import com.renretix.my_account.info.name.presentation.publisher.FlowEditedNamePublisher
import com.renretix.my_account.info.photo.presentation.viewModel.PhotoSourceViewModel
import com.renretix.my_account.repositories.PasswordRepository
import com.renretix.my_account.repositories.PasswordRepositoryImpl
import com.renretix.my_account.repositories.UserRepository
import com.renretix.my_account.repositories.UserRepositoryImpl
import com.renretix.my_account.services.apiclient.MyAccountApiClient
import com.renretix.my_account.services.datasources.MyAccountDataSource
import com.renretix.my_account.services.datasources.MyAccountDataSourceImpl
import com.renretix.my_account.services.error.MyAccountErrorHandler
import com.renretix.my_account.services.error.MyAccountErrorHandlerImpl
import com.renretix.my_account.ui.account.personaldata.usecases.PersonalDataUseCase
import com.renretix.my_account.ui.account.personaldata.util.PersonalDataParser
import com.renretix.my_account.ui.account.usecases.LogoutAllSessionsUseCase
import com.renretix.my_account.ui.account.usecases.LogoutUseCase
import com.renretix.my_account.ui.password.reset.deeplink.ResetPasswordActivityDeeplinkHandler
import com.renretix.my_account.ui.password.usecases.ChangePasswordUseCase
import com.renretix.my_account.ui.password.usecases.PasswordRulesUseCase
import com.renretix.my_account.ui.common.tracking.MyAccountTracking
import com.renretix.my_account.ui.password.usecases.PasswordStateUseCase
import com.renretix.my_account.ui.password.usecases.ResetPasswordUseCase
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The account part's Koin modules, in the order MyAccountDI loads them. What comes from other
 * parts (the user's data, the session, the web URLs, the deep link router, the flags, the app's
 * flows, MyAccountFlows and UserLogout from the app shell's modules) is read through
 * ExternalDependencies or by type.
 */

val commonModule: Module = module {
    single<DispatcherProvider> { DefaultDispatcherProvider() }
    factory<ResourceWrapper> { ResourceWrapperImpl(androidContext(), get()) }
    factory<BaseUrlProvider> { MWebBaseUrlProvider(getMWebUrlProvider()) }
    factory<LegalUrlProvider> { LegalUrlProviderImpl(get()) }
    factory<InternalDeepLinkNavigation> { InternalDeepLinkNavigationImpl(getDeepLinkRouter()) }
    factory<FeatureFlagService> { FwfFeatureFlagService(getFwfExecutor()) }
    factory { HomeNavigation(get()) }
    // One publisher, so the landing sees the name the edit screen publishes.
    single<EditedNamePublisher> { FlowEditedNamePublisher() }
}

val deeplinkModule: Module = module {
    factory { DeleteAccountDeepLinkHandler() }
    factory { PersonalDataDeepLinkHandler() }
    factory { PersonalInfoDeepLinkHandler(get(), get()) }
    factory { MyAccountDeepLinkHandler(get(), getFwfExecutor()) }
    factory { PrivacyPolicyDeepLinkHandler(get()) }
    factory { TermsAndConditionsDeepLinkHandler(get()) }
    factory { ResetPasswordActivityDeeplinkHandler() }
}

val apiClientsModule: Module = module {
    factory { ApiClientFactory.createEditNameClient(get()) }
    factory { ApiClientFactory.createLoginMethodsClient(get()) }
    factory<DeleteAccountClient> { get<ApiClient>().create(DeleteAccountClient::class, DeleteAccountClient::invoke) }
    factory<MyAccountApiClient> { get<RetrofitGenerator>().createRetrofit(MyAccountApiClient::class.java) }
}

val dataSourcesModule: Module = module {
    factory<MyAccountDataSource> { MyAccountDataSourceImpl(get()) }
}

val repositoriesModule: Module = module {
    factory<UserRepository> { UserRepositoryImpl(get(), PersonalDataParser(), get()) }
    factory<PasswordRepository> { PasswordRepositoryImpl(get(), get()) }
    factory<DeleteAccountService> { RemoteDeleteAccountService(get()) }
    factory<ChangePasswordService> { ApiChangePasswordService(get()) }
    factory<EditNameService> { ApiEditNameService(get()) }
}

val handlersModule: Module = module {
    factory<MyAccountErrorHandler> { MyAccountErrorHandlerImpl(Gson()) }
    factory<DeleteAccountTracker> { DeleteAccountTrackerImpl(getUserDataRepository()) }
    factory<DeleteAccountTextsProvider> { DeleteAccountTextsProviderImpl() }
    factory<IsUserLogged> { IsUserLoggedImpl(getUserDataRepository()) }
}

val useCasesModule: Module = module {
    factory { DeleteAccount(get()) }
    factory { ChangePassword(get()) }
    factory { EditName(get()) }
    factory { PersonalDataUseCase(get()) }
    factory { LogoutUseCase(get()) }
    factory { LogoutAllSessionsUseCase(get()) }
    factory { ChangePasswordUseCase(get()) }
    factory { PasswordRulesUseCase(get()) }
    factory { PasswordStateUseCase(get()) }
    factory { ResetPasswordUseCase(get()) }
}

val viewModelsModule: Module = module {
    viewModel { DeleteAccountViewModel(get(), get(), get(), get(), get()) }
    viewModel { ChangePasswordViewModel(get()) }
    // The change-password screen that PasswordActivity opens (ui.password.change), beside the older screen's view model.
    factory { MyAccountTracking() }
    viewModel {
        com.renretix.my_account.ui.password.change.ChangePasswordViewModel(get(), get(), get(), get(), get(), get())
    }
    // The personal information screen that AccountActivity's graph opens (ui.account.personalinformation).
    factory<com.renretix.my_account.common.infrastructure.FeatureFlagService> {
        com.renretix.my_account.common.infrastructure.FeatureFlagServiceImpl(getFwfExecutor())
    }
    factory { com.renretix.my_account.ui.account.personaldata.tracking.PersonalDataTracking() }
    viewModel {
        com.renretix.my_account.ui.account.personalinformation.PersonalInformationViewModel(get(), get(), get(), get(), get())
    }
    // The personal data screen (ui.account.personaldata), the graph's next step and the deep link's start.
    factory { com.renretix.my_account.ui.account.personaldata.usecases.EditPersonalDataUseCase(get()) }
    viewModel {
        com.renretix.my_account.ui.account.personaldata.PersonalDataViewModel(get(), get(), get(), get(), get())
    }
    // The password reset that PasswordActivity's reset flow opens (ui.password.reset).
    factory { com.renretix.my_account.ui.password.common.tracking.PasswordTracking() }
    viewModel { com.renretix.my_account.ui.password.reset.ResetPasswordViewModel(get(), get(), get(), get(), get()) }
    // The account screen (ui.account.myaccount, AccountActivity's first screen) and its edit-name form (ui.edit), with
    // the user information, the configured groups and the name publisher they read.
    single<com.renretix.my_account.ui.account.common.publisher.EditedNamePublisher> {
        com.renretix.my_account.ui.account.common.publisher.FlowEditedNamePublisher()
    }
    factory<com.renretix.my_account.services.datasources.UserInformationDataSource> {
        com.renretix.my_account.services.datasources.LocalUserInformationDataSource(getUserDataRepository(), get(), get())
    }
    factory { com.renretix.my_account.services.datasources.ConfigurationRawDataSource() }
    factory<com.renretix.my_account.services.datasources.ConfigurationDataSource> {
        com.renretix.my_account.services.datasources.LocalConfigurationDataSource(get(), Gson())
    }
    factory<com.renretix.my_account.ui.account.myaccount.util.TextProvider> {
        com.renretix.my_account.ui.account.myaccount.util.TextProviderImpl(get())
    }
    factory { com.renretix.my_account.ui.account.myaccount.util.ConfigurationParser(get(), get()) }
    factory { com.renretix.my_account.ui.edit.usecases.GetUserDataUseCase(get()) }
    factory { com.renretix.my_account.ui.edit.usecases.GetConfigurationUseCase(get(), get()) }
    factory { com.renretix.my_account.ui.edit.usecases.GetNameUseCase(get()) }
    factory { com.renretix.my_account.ui.edit.usecases.EditNameUseCase(get()) }
    factory { com.renretix.my_account.ui.edit.usecases.EditPhotoUseCase(get()) }
    viewModel {
        com.renretix.my_account.ui.account.myaccount.MyAccountViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { com.renretix.my_account.ui.edit.name.EditNameViewModel(get(), get(), get(), get(), get(), get()) }
    // The account screen's photo bottom sheet (ui.edit.photo).
    viewModel { com.renretix.my_account.ui.edit.photo.EditPhotoViewModel(get()) }
    viewModel { MyAccountViewModel() }
    viewModel { PhotoSourceViewModel() }
}
