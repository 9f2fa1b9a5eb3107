/*
 * Holds an optional Koin module; while it is null, OnBoardingDI falls back to
 * ProdOnBoardingModule.
 */
package com.renretix.onboarding.di

import org.koin.core.module.Module

internal object ContextModuleProvider {
    val contextModule: Module? = null
}
