/*
 * Starts the dependency-injection container for the shop list with the application context and
 * five definition modules. The companion object holds the module list and exposes init. Code that
 * injects from these modules can only resolve them after init has run with the Application.
 */
package com.renretix.shoplist.alchemist

import android.app.Application

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.startKoinPeya
import com.renretix.shoplist.alchemist.di.adapterDefinitionModule
import com.renretix.shoplist.alchemist.di.componentDefinitionModule
import com.renretix.shoplist.alchemist.di.componentProviderModule
import com.renretix.shoplist.alchemist.di.viewDefinitionModule
import com.renretix.shoplist.alchemist.di.viewModelDefinitionModule

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

import org.koin.core.module.Module

@ExperimentalCoroutinesApi
@FlowPreview
class Alchemist {

    companion object : PeyaKoinComponent {

        private val modules: List<Module> = listOf(
            adapterDefinitionModule,
            viewModelDefinitionModule,
            componentDefinitionModule,
            viewDefinitionModule,
            componentProviderModule
        )

        fun init(app: Application) {
            startKoinPeya {
                // This gives module definitions that need a Context access to the Application.
                androidContext(app)
                modules(modules)
            }
        }
    }
}
