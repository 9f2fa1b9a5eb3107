/*
 * Starts dependency injection for the tips feature with the application context and the tips and
 * network modules. It must run before anything is resolved from those modules.
 */
package com.renretix.tips.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.di.core.PeyaKoinComponent
import kotlin.collections.listOf

object TipsDI : PeyaKoinComponent {
    fun init(application: Application) {
        startKoinPeya {
            androidContext(application.applicationContext)
            modules(listOf(tipsModule, networkModule))
        }
    }
}
