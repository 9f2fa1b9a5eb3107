package com.renretix.alchemist

import android.app.Application
import registry.TypeRegistry
import com.renretix.alchemist.di.getAdapterDefinitionModule
import com.renretix.alchemist.di.getAlchemistLiteModule
import com.renretix.alchemist.di.getComponentDefinitionModule
import com.renretix.alchemist.di.getComponentProviderModule
import com.renretix.alchemist.di.getLiteProviderModule
import com.renretix.alchemist.di.getViewDefinitionModule
import com.renretix.alchemist.di.getViewModelDefinitionModule
import com.renretix.alchemist.di.getViewProviderModule
import com.renretix.di.startAppKoin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.module.Module
import kotlin.LazyThreadSafetyMode

class Alchemist {
    companion object : KoinComponent {
        private val modules: List<Module> = listOf(
            getAdapterDefinitionModule(),
            getViewModelDefinitionModule(),
            getComponentDefinitionModule(),
            getViewDefinitionModule(),
            getComponentProviderModule(),
            getViewProviderModule(),
            getLiteProviderModule(),
            getAlchemistLiteModule(),
        )

        /**
         * Must run before any injection from these modules, since the registry lookup below needs
         * Koin already started with them.
         */
        fun init(app: Application) {
            startAppKoin {
                androidContext(app)
                modules(Alchemist.modules)
            }

            // NONE mode is enough because the lazy is read only here, on the calling thread, right
            // after Koin starts.
            val typeRegistry: Lazy<TypeRegistry> = inject(mode = LazyThreadSafetyMode.NONE)
            // Both type sets are registered on every call; calling init twice registers them
            // again.
            typeRegistry.value.register(com.renretix.alchemist.ui.AlchemistTypes.values().toList())
            typeRegistry.value.register(com.renretix.alchemist.ui.view.AlchemistLiteTypes.values().toList())
        }
    }
}
