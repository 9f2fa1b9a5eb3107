package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.compliance.usescases.RecordAgreement
import com.renretix.useraccount.compliance.usescases.ReviewAgreement
import com.renretix.useraccount.v1.domain.actions.CheckEmailCode
import com.renretix.useraccount.v1.domain.actions.CheckPhoneCode
import com.renretix.useraccount.v1.domain.actions.EnsureAccountIsValidated
import com.renretix.useraccount.v1.domain.actions.GetAccountValidationStatus
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration
import com.renretix.useraccount.v1.domain.actions.GetUserAddresses
import com.renretix.useraccount.v1.domain.actions.LoginWithSocialProvider
import com.renretix.useraccount.v1.domain.actions.SendCodeViaEmail
import com.renretix.useraccount.v1.domain.actions.SendCodeViaSMS
import com.renretix.useraccount.v1.domain.actions.SendCodeViaWhatsApp
import com.renretix.useraccount.v1.domain.actions.VerifySuspiciousEmail
import org.koin.dsl.module

/**
 * Koin module for the account use cases. Each get() is resolved by type from other loaded modules,
 * so a constructor parameter with no matching definition fails only when that use case is first
 * requested.
 */
val useCasesModule = module {

    // single keeps one instance for the whole Koin context, so these use cases must hold no
    // per-call state.
    single {
        CheckEmailCode(
            get(),
            get()
        )
    }
    single { CheckPhoneCode(get()) }

    // factory builds a new instance on every injection, so callers never share one.
    factory { EnsureAccountIsValidated(get()) }

    factory { GetAccountValidationStatus(get()) }

    single { GetCountriesConfiguration(get(), get()) }
    single { GetUserAddresses(get()) }

    single { LoginWithSocialProvider(get()) }

    single { SendCodeViaEmail(get()) }
    single { SendCodeViaSMS(get()) }
    single {
        SendCodeViaWhatsApp(
            get(),
            get()
        )
    }

    single {
        VerifySuspiciousEmail(
            get(),
            get()
        )
    }

    factory { ReviewAgreement(get(), get()) }
    factory { RecordAgreement(get()) }
}
