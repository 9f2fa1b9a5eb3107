package com.renretix.baseui.di.manual

import com.renretix.baseui.di.EntryPointProvider
import dagger.hilt.EntryPoints

/**
 * The application's singleton Hilt component, for base_ui classes that the system builds and Hilt
 * does not inject (the deprecated MVP activities).
 */
object ManualComponent {
    val component: Any
        get() = EntryPointProvider
}

/** The [type] entry point of this Hilt component. */
fun <T : Any> Any.entryPoint(type: Class<T>): T = EntryPoints.get(this, type)
