/*
 * Builds the Koin module for the infosec utilities, handing out a new FileUtils or ZipUtils on
 * every request and one shared Infosec instance.
 */
package com.renretix.infosec.injection

import com.renretix.infosec.utils.FileUtils
import com.renretix.infosec.utils.Infosec
import com.renretix.infosec.utils.InfosecImpl
import com.renretix.infosec.utils.ZipUtils
import org.koin.core.module.Module
import org.koin.dsl.module

public val infosecModule : Module = module {
    // Relies on the interface's default implementations
    factory<FileUtils> {
        object : FileUtils {

        }
    }

    // Relies on the interface's default implementations
    factory<ZipUtils> {
        object : ZipUtils {

        }
    }

    single<Infosec> {
        // Koin resolves each get() by that constructor parameter's type, so every type used must
        // be registered in a loaded module or resolving Infosec fails.
        InfosecImpl(
            get(),
            get(),
            get(),
            get()
        )
    }
}
