package com.renretix.logger.di

import android.app.Application
import com.renretix.di.startKoinPeya

class LoggerDI {
    companion object {
        /**
         * Starts Koin with the app context and only the logger module, so anything else Koin
         * resolves must come from that module.
         */
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(loggerModule))
            }
        }
    }
}
