/*
 * Defines the Koin modules of the age-validation feature. ageValModule bridges Hilt into Koin:
 * each factory fetches the HiltProviderToKoin entry point from the Android context and returns the
 * modal module or validator factory built by Hilt. The handlers module builds the two deeplink
 * handlers, each with one constructor argument resolved from Koin. Every binding is a factory, so
 * each lookup runs its block again.
 */
package com.renretix.age_validation.di

import com.renretix.age_validation.businesslogic.handlers.AgeValidatorModalDeeplinkHandler
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorServiceDeeplinkHandler
import com.renretix.age_validation.businesslogic.managers.AgeValidatorFactory
import com.renretix.age_validation.di.hilt.HiltProviderToKoin
import com.renretix.age_validation.view.customviews.AgeValidationModalModule
import com.renretix.di.ext.androidContext

import dagger.hilt.EntryPoints

import org.koin.dsl.module

val ageValModule = module {
    factory<AgeValidationModalModule> {
        // This runs on every request, so Hilt must be able to serve the entry point from the Koin
        // Android context by the time this binding is first resolved.
        EntryPoints.get(
            androidContext(),
            HiltProviderToKoin::class.java
        ).getAgeValidationModalModule()
    }

    factory<AgeValidatorFactory> {
        EntryPoints.get(
            androidContext(),
            HiltProviderToKoin::class.java
        ).getAgeValidatorFactory()
    }
}

val handlers = module {
    factory<AgeValidatorModalDeeplinkHandler> {
        // get() resolves the constructor argument by its type from Koin at the moment the handler
        // is requested.
        AgeValidatorModalDeeplinkHandler(get())
    }

    factory<AgeValidatorServiceDeeplinkHandler> {
        AgeValidatorServiceDeeplinkHandler(get())
    }
}
