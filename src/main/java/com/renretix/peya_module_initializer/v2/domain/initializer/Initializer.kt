package com.renretix.peya_module_initializer.v2.domain.initializer

import android.app.Application

/** A start-up step of the v2 initialization, run by [com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer] in its [stage]. */
interface Initializer {
    val stage: InitializerStage

    suspend fun initialize(application: Application)
}
