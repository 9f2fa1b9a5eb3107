/*
 * Gives applications one entry point to start the infosec dependency graph: init passes the
 * Application as the Android context and loads infosecModule through startKoinPeya.
 */
package com.renretix.infosec.provider

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.infosec.injection.infosecModule

public class InfosecDI {
    public companion object {
        public fun init(app: Application){
            startKoinPeya {
                androidContext(app)
                modules(
                    listOf(
                        infosecModule
                    )
                )
            }

        }
    }
}
