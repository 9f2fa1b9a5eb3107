/*
 * A Koin module that builds a new AppWrapper for each request.
 */
package com.renretix.main.di.koin.modules

import org.koin.dsl.module
import wrappers.AppWrapper

private val wrappersModule =
    module {
        factory { AppWrapper() }
    }

fun getWrappersModule() = wrappersModule
