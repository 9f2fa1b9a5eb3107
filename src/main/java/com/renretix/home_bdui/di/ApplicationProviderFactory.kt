package com.renretix.home_bdui.di

import android.app.Application
import android.content.Context

/**
 * Gives the home's DI the application behind a context, as HomeBDUIModuleDI.init asks for it.
 */
internal object ApplicationProviderFactory {
    fun create(context: Context): Application = context.applicationContext as Application
}
