/*
 * Koin factory resolving app utilities from AppComponent on each lookup.
 */
package com.renretix.models.koin

import com.renretix.models.di.AppComponent
import org.koin.dsl.module

private val utilsModule = module {
    factory { get<AppComponent>().appUtils() }
}

fun getUtilsModule() = utilsModule
