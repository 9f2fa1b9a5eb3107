/*
 * Starts the age-validation feature in two steps. First it adds a modal deeplink loader to the
 * app's existing Koin list named "deeplinkHandlers". Then it starts Koin with the handlers and
 * age-validation modules.
 */
package com.renretix.age_validation.di

import android.app.Application

import com.renretix.age_validation.businesslogic.handlers.AgeValidatorModalDeeplinkModuleLoader
import com.renretix.di.ext.getKoin
import com.renretix.di.startKoinPeya

import org.koin.core.qualifier.named

public class AgeValidationDI {

    public companion object {
        public fun start(
            application: Application,
        ) {
            // The list comes from the Koin instance reached through the application, so a list
            // with that qualifier must already be registered before start runs.
            application.getKoin().get<MutableList<Any>>(named("deeplinkHandlers")).add(
                AgeValidatorModalDeeplinkModuleLoader()
            )
            startKoinPeya {
                androidContext(application)
                modules(
                    modules
                )
            }
        }
    }
}
