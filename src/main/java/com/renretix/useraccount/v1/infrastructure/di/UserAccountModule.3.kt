/*
 * Registers with Koin how to build each account, phone, email and compliance ViewModel, plus one
 * phone-validation factory, by resolving every constructor argument from the container. Each get()
 * is resolved by parameter type only when the instance is first requested, so a missing binding
 * fails at that moment, not when the module loads. Two ViewModels read values from their
 * SavedStateHandle arguments and fall back to defaults when those are absent. Three others receive
 * the handle itself.
 */
package com.renretix.useraccount.v1.infrastructure.di

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.renretix.useraccount.compliance.ui.common.ComplianceViewModel
import com.renretix.useraccount.compliance.ui.record.RecordAgreementViewModel
import com.renretix.useraccount.v1.delivery.auth.AuthLandingViewModel
import com.renretix.useraccount.v1.delivery.countrySelection.CountrySelectionViewModel
import com.renretix.useraccount.v1.delivery.emailValidation.CheckCodeViewModel
import com.renretix.useraccount.v1.delivery.emailValidation.CheckYourEmailViewModel
import com.renretix.useraccount.v1.delivery.emailValidation.RegisterEmailViewModel
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModel
import com.renretix.useraccount.v1.delivery.phoneValidation.PhoneValidationViewModelFactory
import com.renretix.useraccount.v1.delivery.phoneValidation.ValidationConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Kept as a lambda with a Module receiver rather than a built Module, so nothing is registered
 * until it is applied inside a module builder.
 */
internal val viewModelsModule: Module.() -> Unit = {

    viewModel<AuthLandingViewModel> {
        // The email comes from the saved navigation argument under EMAIL. When that key is absent
        // or null, PhoneValidationDataConstants.EMAIL_DEFAULT_VALUE is used instead.
        AuthLandingViewModel(
            validationRepository = get(),
            email = get<SavedStateHandle>().get<String>(EMAIL) ?: PhoneValidationDataConstants.EMAIL_DEFAULT_VALUE,
            tracker = get(),
            logManager = get(),
        )
    }

    viewModel<CountrySelectionViewModel> {
        CountrySelectionViewModel(
            repository = get(),
            tracker = get(),
        )
    }
    viewModel<CheckCodeViewModel> {
        CheckCodeViewModel(
            repository = get(),
            sessionManager = get(),
            navigator = get(),
            tracker = get(),
            logManager = get(),
        )
    }
    viewModel<CheckYourEmailViewModel> {
        CheckYourEmailViewModel(
            repository = get(),
            tracker = get(),
            onboardingUseCase = get(),
        )
    }
    viewModel<PhoneValidationViewModel> {
        // Uses the SavedStateHandle twice: once to read the flag under
        // LAUNCH_FOR_VALIDATE_ACCOUNT_FACEBOOK, which defaults to false when missing, and once
        // passed whole to the constructor.
        PhoneValidationViewModel(
            phoneValidationRepository = get(),
            sessionManager = get(),
            validationRepository = get(),
            launchForValidateFacebook = get<SavedStateHandle>().get<Boolean>(
                LAUNCH_FOR_VALIDATE_ACCOUNT_FACEBOOK,
            ) ?: false,
            tracker = get(),
            getAccountStatusUseCase = get(),
            logManager = get(),
            savedStateHandle = get(),
        )
    }
    // Plain factory definition, not registered as a ViewModel
    factory<PhoneValidationViewModelFactory> {
        // Resolved anew on every request, so each caller gets its own factory. Unlike the
        // PhoneValidationViewModel definition, no SavedStateHandle is passed here.
        PhoneValidationViewModelFactory(
            phoneValidationRepository = get(),
            sessionManager = get(),
            validationRepository = get(),
            launchForValidateFacebook = bundleOf().getBoolean(
                LAUNCH_FOR_VALIDATE_ACCOUNT_FACEBOOK,
                false,
            ),
            tracker = get(),
            getAccountStatusUseCase = get(),
            logManager = get(),
        )
    }
    viewModel<RegisterEmailViewModel> {
        RegisterEmailViewModel(
            validationRepository = get(),
            changeEmailRepository = get(),
            onboardingRepository = get(),
            tracker = get(),
            savedStateHandle = get(),
            userManager = get(),
            getAccountStatusUseCase = get(),
        )
    }
    viewModel<ValidationConfirmationViewModel> {
        ValidationConfirmationViewModel(
            logNameRepository = get(),
            logCallCenterRepository = get(),
            userManager = get(),
            tracker = get(),
            logManager = get(),
            getAccountStatusUseCase = get(),
        )
    }
    viewModel<ComplianceViewModel> {
        ComplianceViewModel(
            complianceRepository = get(),
            tracker = get(),
            savedStateHandle = get(),
            logManager = get(),
        )
    }
    viewModel<RecordAgreementViewModel> {
        // The navigator is resolved from the container like the two use cases, so it must be bound
        // in some module for this ViewModel to build.
        RecordAgreementViewModel(
            getDocumentsDataUseCase = get(),
            patchDocumentsDataUseCase = get(),
            userAccountNavigator = get(),
        )
    }
}
