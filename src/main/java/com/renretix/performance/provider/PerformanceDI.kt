/*
 * Holds the Application in a companion lateinit field; reading app before init runs throws.
 */
package com.renretix.performance.provider

import android.app.Application
import androidx.annotation.Keep

class PerformanceDI {

    companion object {

        lateinit var app: Application

        @Keep
        fun init(app: Application) {
            this.app = app
        }
    }
}
