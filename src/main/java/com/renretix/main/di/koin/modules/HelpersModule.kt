/*
 * Registers PlusHelper, whose one dependency comes from the container, and HelpersConverter as
 * Koin factories, giving a new instance per injection.
 */
package com.renretix.main.di.koin.modules

import com.renretix.main.plus.PlusHelper
import org.koin.core.module.Module
import org.koin.dsl.module
import helpers.HelpersConverter

private val helpersModule = module {
    factory { PlusHelper(get()) }
    factory { HelpersConverter() }
}

fun getHelpersModule(): Module = helpersModule
