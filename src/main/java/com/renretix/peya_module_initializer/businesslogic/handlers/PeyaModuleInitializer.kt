package com.renretix.peya_module_initializer.businesslogic.handlers

import android.app.Application

/**
 * Runs the registered base and feature initializables, highest priority first.
 */
class PeyaModuleInitializer(
    private val application: Application,
    private val baseInitializables: Set<BaseInitializable>,
    private val featureInitializables: Set<FeatureInitializable>,
) {
    fun initBase() = run(baseInitializables)

    fun initFeature() = run(featureInitializables)

    private fun run(initializables: Set<ModuleInitializer>) {
        initializables.sortedWith(InitializerPriorityComparator()).forEach { it.initialize(application) }
    }
}
