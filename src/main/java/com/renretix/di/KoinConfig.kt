package com.renretix.di

import android.content.Context
import org.koin.core.module.Module

/**
 * What a [startKoinPeya] call hands to Koin: the Android context, the modules, the properties and
 * the logger's level.
 */
class KoinConfig {
    var androidContext: Context? = null
        private set
    var level: Level = Level.ERROR
    val properties: MutableMap<String, String> = mutableMapOf()
    // Not named `modules`: a caller's `modules(modules)` inside the block must read its own list.
    internal val moduleList: MutableList<Module> = mutableListOf()

    fun androidContext(context: Context) {
        androidContext = context
    }

    fun modules(modules: List<Module>) {
        moduleList += modules
    }

    fun modules(vararg modules: Module) {
        moduleList += modules
    }
}
