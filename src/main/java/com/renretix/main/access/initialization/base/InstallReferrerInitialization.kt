/*
 * Registers install-referrer setup with the module initializer, which on startup passes the
 * Application to InstallReferrerHandler at priority zero, like PerimeterXInitialization.
 */
package com.renretix.main.access.initialization.base

import android.app.Application
import com.renretix.peya_module_initializer.businesslogic.handlers.BaseInitializable
import installreferrer.InstallReferrerHandler

internal class InstallReferrerInitialization : BaseInitializable {

    override fun initialize(application: Application) {
        InstallReferrerHandler.initialize(application)
    }

    override fun priority(): Int = 0
}
