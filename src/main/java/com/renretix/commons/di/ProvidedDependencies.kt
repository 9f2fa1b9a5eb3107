package com.renretix.commons.di

import deeplinks.supportedDeeplinks
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val APPBOY_SUPPORTED_DEEPLINKS = "appboysupportedDeeplinks"

private val providedDependencies = module {
    // Factory scope builds a fresh deeplink list on every injection under this qualifier name.
    factory(named(APPBOY_SUPPORTED_DEEPLINKS)) {
        supportedDeeplinks()
    }
}

fun getProvidedDependencies() = providedDependencies
