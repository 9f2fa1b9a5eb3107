/*
 * Starts a Koin context bound to the given Application with the suggester module loaded, so
 * suggester dependencies can be resolved afterwards.
 */
package com.renretix.suggester.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.di.core.PeyaKoinComponent

class SuggesterDI {
    companion object : PeyaKoinComponent {
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(getSuggesterModule()))
            }
        }
    }
}
