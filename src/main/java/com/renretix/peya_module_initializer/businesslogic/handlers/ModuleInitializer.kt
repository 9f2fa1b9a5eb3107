package com.renretix.peya_module_initializer.businesslogic.handlers

import android.app.Application

/**
 * A module's setup step, run once at start-up; higher [getPriority] values run first
 * (see [InitializerPriorityComparator]).
 */
interface ModuleInitializer {
    fun getPriority(): Int

    fun initialize(application: Application)
}
