/*
 * Suspending contract for starting Adjust tracking with the application.
 */
package com.renretix.handlers

import android.app.Application

interface AdjustInitialization {
    suspend fun init(app: Application)
}
