/*
 * Declares a Koin module that wires the account repositories and services. Singles cover the
 * validation services, address book, countries, auth and compliance state, and are shared across
 * lookups. Factories cover the Fwf adapter, login API, compliance and password repositories, and
 * are rebuilt on every get.
 */
package com.renretix.useraccount.v1.infrastructure.di

import com.renretix.useraccount.repositories.ComplianceRepository
import com.renretix.useraccount.repositories.ComplianceRepositoryImpl
import com.renretix.useraccount.repositories.PasswordRepository
import com.renretix.useraccount.v2.infrastructure.services.utils.FwfRxAdapter
import com.renretix.useraccount.v1.domain.model.AccountValidationService
import com.renretix.useraccount.v1.domain.model.AddressBook
import com.renretix.useraccount.v1.domain.model.CountryRepository
import com.renretix.useraccount.v1.domain.model.EmailValidationService
import com.renretix.useraccount.v1.domain.model.PhoneValidationService
import com.renretix.useraccount.v1.infrastructure.device.service.LoginApi
import com.renretix.useraccount.v1.infrastructure.repositories.AuthRepository
import com.renretix.commons.flows.useraccount.ComplianceStateRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

val repositoriesModule = module {

    // Each Definition object gets the Koin scope and parameters, and resolves its own dependencies
    // when the single is first requested.
    single<AccountValidationService> { AccountValidationServiceDefinition(this, it) }
    single<AddressBook> { AddressBookDefinition(this, it) }
    single<CountryRepository> { CountryRepositoryDefinition(this, it) }
    single<EmailValidationService> { EmailValidationServiceDefinition(this, it) }
    single<PhoneValidationService> { PhoneValidationServiceDefinition(this, it) }
    // The six arguments are positional. The fourth and fifth need scheduler definitions named
    // ioScheduler and threadScheduler.
    single {
        AuthRepository(
            get(),
            get(),
            get(),
            get(named("ioScheduler")),
            get(named("threadScheduler")),
            get()
        )
    }

    factory { FwfRxAdapter(get()) }
    // The API client is built from the current scope on each resolution.
    factory { LoginApi(createApiClient(this), get(), get()) }
    factory<ComplianceRepository> { ComplianceRepositoryImpl(get(), get()) }
    factory<PasswordRepository> { PasswordRepositoryDefinition(this, it) }
    single<ComplianceStateRepository> { ComplianceStateRepositoryDefinition(this, it) }
}
