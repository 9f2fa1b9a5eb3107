/*
 * Starts the dependency container for the library and then registers the built-in component types
 * with the type provider it resolves from that container. The provider lookup only works once the
 * modules are loaded, so the registration must follow the start call. Anything that asks the
 * container for these definitions has to run after init.
 */
package com.renretix.alchemist

import android.app.Application
import com.renretix.alchemist.di.getAdapterDefinitionModule
import com.renretix.alchemist.di.getAlchemistLiteModule
import com.renretix.alchemist.di.getComponentDefinitionModule
import com.renretix.alchemist.di.getComponentProviderModule
import com.renretix.alchemist.di.getHelpersModule
import com.renretix.alchemist.di.getLiteProviderModule
import com.renretix.alchemist.di.getViewDefinitionModule
import com.renretix.alchemist.di.getViewModelDefinitionModule
import com.renretix.alchemist.di.getViewProviderModule
import com.renretix.alchemist.core.manager.ComponentTypeProvider
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import org.koin.core.module.Module
import kotlin.LazyThreadSafetyMode

class Alchemist {
    companion object : PeyaKoinComponent {
        /**
         * Every module in this list is loaded in one start call, so a definition in one module can
         * be resolved by definitions in the others.
         */
        private val modules: List<Module> = listOf(
            getAdapterDefinitionModule(),
            getViewModelDefinitionModule(),
            getComponentDefinitionModule(),
            getViewDefinitionModule(),
            getComponentProviderModule(),
            getViewProviderModule(),
            getLiteProviderModule(),
            getAlchemistLiteModule(),
            // The renderers that the card and header views inject.
            getHelpersModule(),
        )

        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(Alchemist.modules)
            }

            // The lazy resolves the provider on the first .value read and hands the same instance
            // to the second call; NONE skips locking because both reads happen on the thread
            // running init.
            val typeRegistry: Lazy<ComponentTypeProvider> = lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
            // The core types are added first and the lite types second, both on the same provider
            // instance.
            typeRegistry.value.addComponentTypes(com.renretix.alchemist.ui.AlchemistTypes.values().toList())
            typeRegistry.value.addComponentTypes(com.renretix.alchemist.ui.view.AlchemistLiteTypes.values().toList())
        }
    }
}
