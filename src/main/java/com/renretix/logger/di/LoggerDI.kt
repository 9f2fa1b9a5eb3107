package com.renretix.logger.di

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.logger.businesslogic.storage.loggerDataBaseModule

class LoggerDI {
    companion object {
        /**
         * Starts Koin with the app context, the logger module, the debug screen's module and the
         * database its event repositories store into.
         */
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(listOf(loggerModule, shakeModule, loggerDataBaseModule))
            }
        }
    }
}
