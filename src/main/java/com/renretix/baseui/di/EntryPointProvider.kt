package com.renretix.baseui.di

import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hands the application's Hilt component to EntryPoints.get, for base_ui classes that are not
 * injected themselves. The application is the one BaseUIInitializer stores in ApplicationHolder.
 */
object EntryPointProvider : GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any =
        (ApplicationHolder.application as GeneratedComponentManager<*>).generatedComponent()!!
}
