/*
 * Starts the tracking dependency container and initializes TrackingManager in one call, while the
 * heavier Perseus start-up is a separate call.
 */
package com.renretix.tracking.provider

import android.app.Application
import com.renretix.di.startKoinPeya
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.injection.trackingModules

class TrackingDI {
    companion object {
        fun init(app: Application) {
            // The Android context and tracking modules are registered here, before
            // TrackingManager.init runs on the next step.
            startKoinPeya {
                androidContext(app)
                modules(trackingModules())
            }

            TrackingManager.init(app)
        }

        /**
         * The heavier start-up work, run by the app after init: starts Perseus.
         */
        fun setup(app: Application) {
            TrackingManager.initializePerseus(app)
        }
    }
}
