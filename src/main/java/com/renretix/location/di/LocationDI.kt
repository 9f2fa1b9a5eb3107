/*
 * Starts the Koin container with the application as Android context, loading mapsModule and
 * locationServicesModule in one call.
 */
package com.renretix.location.di

import android.app.Application

import com.renretix.di.startKoinPeya

class LocationDI {
    companion object {
        fun init(app: Application) {
            startKoinPeya {
                androidContext(app)
                modules(
                    listOf(
                        mapsModule,
                        locationServicesModule
                    )
                )
            }
        }
    }
}
