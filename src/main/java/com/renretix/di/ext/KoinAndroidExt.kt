package com.renretix.di.ext

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import org.koin.android.ext.koin.androidApplication as koinAndroidApplication
import org.koin.android.ext.koin.androidContext as koinAndroidContext
import org.koin.core.Koin
import org.koin.core.scope.Scope

/** The Android context that [com.renretix.di.startKoinPeya] was given, inside a definition. */
fun Scope.androidContext(): Context = koinAndroidContext()

/** The Application that [com.renretix.di.startKoinPeya] was given, inside a definition. */
fun Scope.androidApplication(): Application = koinAndroidApplication()

val ComponentCallbacks.koin: Koin
    get() = getKoin()
