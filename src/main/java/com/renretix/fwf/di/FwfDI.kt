package com.renretix.fwf.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.fwf.di.hilt.HiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

class FwfDI {
    companion object {
        /**
         * Hands the Hilt-built executor and manager to Koin, so both containers share them.
         */
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(fwfKoinModule))
            }
        }

        /**
         * The heavier start-up work, run by the app after init: configures the flag SDK.
         */
        fun setup(app: Application) {
            EntryPoints.get(app, HiltProviderToKoin::class.java).getFwfManagerInterface().init(app)
        }

        private val fwfKoinModule = module {
            single<FwfExecutor> { EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getFwfExecutor() }
            single<FwfManagerInterface> {
                EntryPoints.get(androidContext(), HiltProviderToKoin::class.java).getFwfManagerInterface()
            }
        }
    }
}
