/*
 * Holds the Application set by RoutingDI.init. Reading it before that throws
 * UninitializedPropertyAccessException.
 */
package com.renretix.routing.di.hilt

import android.app.Application

internal object RoutingContext {

    private lateinit var internalApplication: Application

    var application: Application
        get() = internalApplication
        set(value) {
            internalApplication = value
        }
}
